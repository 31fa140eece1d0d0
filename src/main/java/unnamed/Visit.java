/*
 * An immutable history entry compared by value. equals, hashCode and toString all use title, url
 * and time.
 */
package unnamed;

/** Browser history entry. */
public final class Visit {
    public final String title;
    public final String url;
    public final long time;

    /**
     * The constructor takes time first, before title and url, unlike the field order.
     */
    public Visit(long time, String title, String url) {
        this.title = title;
        this.url = url;
        this.time = time;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof Visit) {
                Visit other = (Visit) o;
                // Two visits to the same page are equal only when the title and time match too.
                // The title and url must not be null.
                if (title.equals(other.title) && url.equals(other.url) && time == other.time) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Fields are combined with multiplier 31, in the order title, url, time, to match equals.
        int result = title.hashCode() * 31;
        result = (url.hashCode() + result) * 31;
        return Long.hashCode(time) + result;
    }

    @Override
    public final String toString() {
        return "Visit(title=" + title + ", url=" + url + ", time=" + time + ")";
    }
}
