/*
 * Serialisable wrapper around a Throwable whose equality and hash come from the cause; the cause
 * must be non-null, or equals and hashCode throw.
 */
package unnamed;

import java.io.Serializable;

public final class Failure implements Serializable {

    public final Throwable cause;

    public Failure(Throwable th) {
        cause = th;
    }

    public final boolean equals(Object other) {
        return (other instanceof Failure) && cause.equals(((Failure) other).cause);
    }

    public final int hashCode() {
        return cause.hashCode();
    }

    public final String toString() {
        return "Failure(" + cause + ')';
    }
}
