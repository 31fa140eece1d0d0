/*
 * Immutable bookmark value holding a title, URL and folder, with value-based equality, hashing and
 * a readable string form.
 */
package unnamed;

public final class Bookmark {
    public final String title;
    public final String url;
    public final String folder;

    public Bookmark(String title, String url, String folder) {
        this.title = title;
        this.url = url;
        this.folder = folder;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof Bookmark) {
                Bookmark other = (Bookmark) o;
                // title and url are compared with equals; folder uses safeEquals, so a null folder
                // equals only another null folder.
                if (title.equals(other.title) && url.equals(other.url) && VaultUtils.safeEquals(folder, other.folder)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines title, url and folder with the usual multiplier 31, in the order equals
        // compares them; a null folder counts 0, as equals lets it be null.
        int result = title.hashCode() * 31;
        int withUrl = (url.hashCode() + result) * 31;
        return (folder == null ? 0 : folder.hashCode()) + withUrl;
    }

    @Override
    public final String toString() {
        return "Bookmark(title=" + title + ", url=" + url + ", folder=" + folder + ")";
    }
}
