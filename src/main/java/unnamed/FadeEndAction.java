/*
 * The win flourish of the sliding puzzle, posted 130 ms after the last slide (kind 5): every tile
 * flashes in the diagonal cascade.
 */
package unnamed;

public final class FadeEndAction implements Runnable {
    public final byte kind;
    public final TileGridView view;

    public FadeEndAction(TileGridView view, byte kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final void run() {
        view.flashAll();
    }
}
