/*
 * A delayed step of the pattern onboarding. When it runs, it continues the highlight sequence for
 * its round, and it does nothing if the board has since moved to another round.
 */
package unnamed;

public final class CheckStepTask implements Runnable {
    public final int index;
    public final PatternOnboarding board;
    public final PatternGridView ui;

    public CheckStepTask(int i10, PatternOnboarding patternOnboarding, PatternGridView tileBoard) {
        this.index = i10;
        this.board = patternOnboarding;
        this.ui = tileBoard;
    }

    public final void run() {
        if (this.index == this.board.round) {
            PatternOnboarding.scheduleHighlights(this.index, this.board, this.ui);
        }
    }
}
