/*
 * Static list helper; removeMatching moves the kept elements forward and then trims the tail.
 */
package unnamed;

import java.util.ArrayList;

public abstract class ListUtils {
    /** Remove in place every element matching {@code predicate}, preserving order. */
    public static void removeMatching(ArrayList list, Transformer predicate) {
        int write = 0;
        for (int i = 0, n = list.size(); i < n; i++) {
            Object element = list.get(i);
            if (!((Boolean) predicate.apply(element))) {
                // write trails i, and each kept element moves to the next free front position.
                // Example: in [a, X, b] where X matches, the loop ends with [a, b, b] and write 2.
                if (write != i) list.set(write, element);
                write++;
            }
        }
        // Drops the leftover tail from the end, one removal per slot past write, so no element
        // shifts.
        for (int i = write, n = list.size(); i < n; i++) list.remove(list.size() - 1);
    }
}
