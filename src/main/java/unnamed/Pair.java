/*
 * Holds two values with value equality: two pairs are equal when their firsts are equal and their
 * seconds are equal or both null.
 */
package unnamed;

import java.io.Serializable;

/** An immutable pair of two values; the second may be null. */
public final class Pair<A, B> implements Serializable {
    public final A first;
    public final B second;

    public Pair(A first, B second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Pair)) return false;
        Pair other = (Pair) o;
        // equals is called directly on first, so first must not be null; only second is
        // null-tolerant.
        return first.equals(other.first) && VaultUtils.safeEquals(second, other.second);
    }

    @Override
    public final int hashCode() {
        // Combines as 31 * hash(first) + hash(second), with a null second counting as 0,
        // consistent with equals.
        return first.hashCode() * 31 + (second == null ? 0 : second.hashCode());
    }

    @Override
    public final String toString() {
        return "(" + first + ", " + second + ")";
    }
}
