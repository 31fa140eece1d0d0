/*
 * Runs as a delayed task for one tile. It flashes the tile for 360 ms and plays the tone with the
 * same index. It does this only if the onboarding session is still on the round the task was made
 * for.
 */
package unnamed;

// Flashes a tile and plays its tone, unless a newer round has started meanwhile.
public final class TileSoundTask implements Runnable {
    public final int expectedToken;
    public final PatternOnboarding session;
    public final PatternGridView tileAnimator;
    public final int tileIndex;

    public TileSoundTask(int expectedToken, PatternOnboarding session, PatternGridView tileAnimator, int tileIndex) {
        this.expectedToken = expectedToken;
        this.session = session;
        this.tileAnimator = tileAnimator;
        this.tileIndex = tileIndex;
    }

    @Override
    public final void run() {
        // A new round has started since — this one belongs to the old one.
        PatternOnboarding session = this.session;
        // Example: a task made with token 3 does nothing once session.round has moved to 4, so
        // stale flashes never play over a new round.
        if (expectedToken != session.round) return;
        PatternGridView tileAnimator = this.tileAnimator;
        int tileIndex = this.tileIndex;
        tileAnimator.flashTile(tileIndex, 360L);
        session.activity.getSound().playTone(tileIndex);
    }
}
