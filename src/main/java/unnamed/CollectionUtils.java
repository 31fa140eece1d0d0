/*
 * Sizing helper for hash-based collections, plus a factory that turns pairs into an
 * insertion-ordered map.
 */
package unnamed;

import java.util.LinkedHashMap;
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

    public static Map toMap(ValuePair... pairs) {
        // A repeated key takes the later value but keeps its first position; no pairs give the
        // shared empty map.
        if (pairs.length > 0) {
            Map map = new LinkedHashMap<>(mapCapacity(pairs.length));
            for (ValuePair pair : pairs) {
                map.put(pair.first, pair.second);
            }
            return map;
        }
        return EmptyMapImpl.INSTANCE;
    }
}
