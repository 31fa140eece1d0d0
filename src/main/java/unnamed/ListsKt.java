/*
 * Turns arguments into a List. A non-empty list is a fixed-size view over the array, and no
 * arguments give the shared Collections.emptyList().
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public abstract class ListsKt {
    public static List listOf(Object... elements) {
        if (elements.length > 0) {
            return Arrays.asList(elements);
        }
        return Collections.emptyList();
    }

    public static void throwIndexOverflow() {
        // This method always throws and never returns.
        throw new ArithmeticException("Index overflow has happened.");
    }
}
