/*
 * One saved login: the site's host, the user name and the password, compared by value. The vault
 * holds Credentials, its subclass; EntryComparator reads entries through this type.
 */
package unnamed;

public class PasswordEntry {
    public final String host;
    public final String user;
    public final String password;

    public PasswordEntry(String host, String user, String password) {
        this.host = host;
        this.user = user;
        this.password = password;
    }

    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof PasswordEntry)) return false;
        PasswordEntry other = (PasswordEntry) o;
        return VaultUtils.safeEquals(host, other.host) && VaultUtils.safeEquals(user, other.user)
                && VaultUtils.safeEquals(password, other.password);
    }

    @Override
    public final int hashCode() {
        return java.util.Objects.hash(host, user, password);
    }
}
