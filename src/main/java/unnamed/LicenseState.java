/*
 * What LicenseManager.getLicenseState returns: TrialState, ActivePass, ExpiredState, or
 * SharedInstance.INSTANCE while the server has not answered yet.
 */
package unnamed;

public abstract class LicenseState {
}
