/*
 * A login as the vault stores it in pw.dat (keys "h", "u" and "p"): host, user name and password.
 */
package unnamed;

public final class Credentials extends PasswordEntry {
    public Credentials(String host, String user, String password) {
        super(host, user, password);
    }
}
