/*
 * Mutable, serialisable holder for a single value; toString prints "null" while it is empty.
 */
package unnamed;

import java.io.Serializable;

public final class Box implements Serializable {

    public Object value;

    public final String toString() {
        return String.valueOf(this.value);
    }
}
