/*
 * Licence state of a valid trial pass; until is its expiry in the seconds of getTrustedTime.
 */
package unnamed;

public final class TrialState extends LicenseState {
    public final long until;

    public TrialState(long until) {
        this.until = until;
    }
}
