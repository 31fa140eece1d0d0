/*
 * Closed range of ints from first to last, counted by step; iterating gives an IntRangeIterator.
 * EMPTY (1..0) yields nothing.
 */
package unnamed;

import java.util.Iterator;

public final class IntRange implements Iterable<Integer> {
    public static final IntRange EMPTY = new IntRange(1, 0, 1);
    public final int first;
    public final int last;
    public final int step;

    public IntRange(int first, int last, int step) {
        this.first = first;
        this.last = last;
        this.step = step;
    }

    @Override
    public final Iterator<Integer> iterator() {
        return new IntRangeIterator(first, last, step);
    }
}
