/*
 * Small delayed actions on a TileGridView2, chosen by kind. Kind 0 flashes the tile at index for
 * 600 ms, kind 1 ends the game by switching to IDLE and passing index to onGameOver, and any other
 * kind gives a short 110 ms flash.
 */
package unnamed;

public final class TileFeedbackTask implements Runnable {
    public final int index;
    public final byte kind;
    public final TileGridView2 view;

    public TileFeedbackTask(TileGridView2 tileGridView2, int i10, byte b10) {
        this.kind = b10;
        this.view = tileGridView2;
        this.index = i10;
    }

    public final void run() {
        byte b10 = this.kind;
        Object obj = this.view;
        switch (b10) {
            case 0:
                ((TileGridView2) obj).flashTile(this.index, 600L);
                return;
            case 1:
                TileGridView2 tileGridView2 = (TileGridView2) obj;
                tileGridView2.mode = MemoryMode.IDLE;
                // The listener is optional; the mode becomes IDLE even when none is set.
                Transformer transformer = tileGridView2.onGameOver;
                if (transformer != null) {
                    transformer.apply(Integer.valueOf(this.index));
                    return;
                }
                return;
            default:
                ((TileGridView2) obj).flashTile(this.index, 110L);
                return;
        }
    }
}
