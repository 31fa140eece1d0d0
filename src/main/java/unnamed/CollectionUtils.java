/*
 * Sizing helper for hash-based collections, a factory that turns pairs into an
 * insertion-ordered map, and small list, array and joining helpers.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public abstract class CollectionUtils extends VaultUtils {
    // Initial hash capacity that holds the given number of entries without resizing
    public static final int mapCapacity(int expectedSize) {
        if (expectedSize < 0) {
            return expectedSize;
        }
        if (expectedSize < 3) {
            return expectedSize + 1;
        }
        if (expectedSize < 1073741824) {
            return (int) (expectedSize / 0.75F + 1.0F);
        }
        return Integer.MAX_VALUE;
    }

    public static Map toMap(Pair... pairs) {
        // A repeated key takes the later value but keeps its first position; no pairs give the
        // shared empty map.
        if (pairs.length > 0) {
            Map map = new LinkedHashMap<>(mapCapacity(pairs.length));
            for (Pair pair : pairs) {
                map.put(pair.first, pair.second);
            }
            return map;
        }
        return Collections.emptyMap();
    }

    // Elements joined with sep; each is shown as transform.apply(e), or String.valueOf(e) when
    // transform is null.
    public static String join(Iterable elements, CharSequence sep, Transformer transform) {
        StringBuilder sb = new StringBuilder();
        int count = 0;
        for (Object e : elements) {
            if (count++ > 0) sb.append(sep);
            sb.append(String.valueOf(transform != null ? transform.apply(e) : e));
        }
        return sb.toString();
    }

    // A new list of the last n elements (all of them when there are fewer).
    public static List takeLast(List list, int n) {
        int size = list.size();
        return new ArrayList(list.subList(Math.max(0, size - n), size));
    }

    // Expected element count: a Collection's size, else 10 (a capacity hint only).
    public static int sizeOf(Iterable iterable) {
        return iterable instanceof Collection ? ((Collection) iterable).size() : 10;
    }

    // The element at index, or null when index is outside the array.
    public static Object getOrNull(Object[] array, int index) {
        return index >= 0 && index < array.length ? array[index] : null;
    }

    public static byte[] concatBytes(byte[] a, byte[] b) {
        byte[] result = Arrays.copyOf(a, a.length + b.length);
        System.arraycopy(b, 0, result, a.length, b.length);
        return result;
    }
}
