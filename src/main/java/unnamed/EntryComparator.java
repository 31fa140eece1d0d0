/*
 * Predicate over PasswordEntry values: kind 0 matches entries with the same host and user, where
 * two null users match; any other kind requires full equality with reference.
 */
package unnamed;

public final class EntryComparator implements Transformer {
    public final byte kind; public final PasswordEntry reference;
    public EntryComparator(PasswordEntry reference, byte kind) { this.kind = kind; this.reference = reference; }
    @Override public final Object apply(Object p1) {
        PasswordEntry p1c = (PasswordEntry) p1;
        switch (kind) {
            case 0: return p1c.host.equals(reference.host) && VaultUtils.safeEquals(p1c.user, reference.user);
            default: return p1c.equals(reference);
        }
    }
}
