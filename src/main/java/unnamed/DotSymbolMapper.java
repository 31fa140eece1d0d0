/*
 * Maps a position of the practice dot line (1 to the pattern length) to its dot: lit once that
 * many taps are right, hollow otherwise.
 */
package unnamed;

import java.util.ArrayList;

public final class DotSymbolMapper implements Transformer {
    public final ArrayList taps;
    public final byte kind;

    public DotSymbolMapper(ArrayList taps, byte kind) {
        this.taps = taps;
        this.kind = kind;
    }

    @Override
    public final Object apply(Object obj) {
        return ((Number) obj).intValue() <= this.taps.size() ? "\u25cf" : "\u25cb";
    }
}
