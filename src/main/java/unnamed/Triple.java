/*
 * Serialisable value triple of an Integer and two Floats. Equality and hashing are by component,
 * and every component must be non-null, or equals and hashCode throw.
 */
package unnamed;

import java.io.Serializable;

public final class Triple implements Serializable {

    public final Integer first;
    public final Float second;
    public final Float third;

    public Triple(Integer first, Float second, Float third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public final boolean equals(Object other) {
        if (this != other) {
            return other instanceof Triple
                    && this.first.equals(((Triple) other).first)
                    && this.second.equals(((Triple) other).second)
                    && this.third.equals(((Triple) other).third);
        }
        return true;
    }

    public final int hashCode() {
        // Combined as (first*31 + second)*31 + third.
        return third.hashCode() + ((second.hashCode() + this.first.hashCode() * 31) * 31);
    }

    public final String toString() {
        return "(" + this.first + ", " + this.second + ", " + this.third + ')';
    }
}
