/*
 * Button callback that switches the BrowserPanel to the tab at its stored step index and returns
 * Unit.
 */
package unnamed;

import kotlin.Unit;

public final class StepAction implements Action {
    public final BrowserPanel board;
    public final int step;

    public StepAction(BrowserPanel browserPanel, int i10) {
        this.board = browserPanel;
        this.step = i10;
    }

    public final Object invoke() {
        this.board.selectTab(this.step);
        return Unit.INSTANCE;
    }
}
