/*
 * Holds one instance, created eagerly, in INSTANCE. It adds no members of its own.
 */
package unnamed;

public final class SharedInstance extends LicenseState {
    public static final SharedInstance INSTANCE = new SharedInstance();
}
