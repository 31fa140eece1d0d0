/*
 * Immutable list row holding a title, an optional subtitle, a header flag and two optional
 * callbacks. Equality and hashing cover all five fields, so two rows built from the same values
 * compare equal. Nulls are allowed everywhere except the title.
 */
package unnamed;

public final class Row {

    public final String title;
    public final String subtitle;
    public final boolean header;
    public final Action onDelete;
    public final Action onClick;

    /**
     * Compares field by field and stops at the first difference; the callbacks are compared with
     * their own equals, so two distinct callback objects make the rows unequal.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Row)) {
            return false;
        }
        Row row = (Row) other;
        if (!VaultUtils.safeEquals(title, row.title)) {
            return false;
        }
        if (!VaultUtils.safeEquals(subtitle, row.subtitle)) {
            return false;
        }
        if (header != row.header) {
            return false;
        }
        if (!VaultUtils.safeEquals(onDelete, row.onDelete)) {
            return false;
        }
        if (!VaultUtils.safeEquals(onClick, row.onClick)) {
            return false;
        }
        return true;
    }

    /**
     * Folds the fields in declaration order as
     * ((((title*31+subtitle)*31+header)*31+onDelete)*31+onClick), with 0 for a null subtitle or
     * callback; title is never null, so it is hashed directly.
     */
    public final int hashCode() {
        int i = title.hashCode();
        String str = subtitle;
        int hash = i * 31;
        if (str == null) {
            i = 0;
        } else {
            i = str.hashCode();
        }
        i = (Boolean.hashCode(this.header) + (hash + i) * 31) * 31;
        Action action = onDelete;
        int hashCode;
        if (action == null) {
            hashCode = 0;
        } else {
            hashCode = action.hashCode();
        }
        i = (i + hashCode) * 31;
        action = onClick;
        if (action != null) {
            hashCode = action.hashCode();
        } else {
            hashCode = 0;
        }
        return i + hashCode;
    }

    public final String toString() {
        return "Row(title=" + title + ", sub=" + subtitle + ", header=" + header + ", onDelete=" + onDelete + ", onClick=" + onClick + ')';
    }

    /**
     * Bits of {@code i} mark arguments that take their default: 2 subtitle, 4 header, 8 onDelete, 16 onClick.
     */
    public Row(String str, String str2, Action action, Action action2, int i) {
        // The title is the only required argument; a null title fails here, which is what lets
        // hashCode call title.hashCode without a check.
        if (str == null) {
            throw new NullPointerException();
        }
        String subtitle = (i & 2) != 0 ? null : str2;
        // The header is true unless bit 4 is set. For example, i = 6 gives a null subtitle and a
        // false header, and keeps both callbacks.
        boolean header = (i & 4) == 0;
        Action onDelete = (i & 8) != 0 ? null : action;
        Action onClick = (i & 16) != 0 ? null : action2;

        this.title = str;
        this.subtitle = subtitle;
        this.header = header;
        this.onDelete = onDelete;
        this.onClick = onClick;
    }
}
