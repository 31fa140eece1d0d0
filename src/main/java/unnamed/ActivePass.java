/*
 * Licence state of a valid, unexpired paid pass.
 */
package unnamed;

public final class ActivePass extends LicenseState {
    public final PassInfo pass;

    public ActivePass(PassInfo pass) {
        this.pass = pass;
    }
}
