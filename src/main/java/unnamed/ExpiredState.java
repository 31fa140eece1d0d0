/*
 * Licence state once the server has answered and no valid pass is held: moved tells that the pass
 * went to another phone, trialUsed that the free trial is spent.
 */
package unnamed;

public final class ExpiredState extends LicenseState {
    public final boolean moved;
    public final boolean trialUsed;

    public ExpiredState(boolean moved, boolean trialUsed) {
        this.moved = moved;
        this.trialUsed = trialUsed;
    }
}
