/*
 * A verified pass payload: expiry in the seconds of getTrustedTime, the device id it was issued
 * for, and its plan ("trial", "cash", ...).
 */
package unnamed;

public final class PassInfo {
    public final long expiry;
    public final String device;
    public final String plan;

    public PassInfo(long expiry, String device, String plan) {
        this.expiry = expiry;
        this.device = device;
        this.plan = plan;
    }
}
