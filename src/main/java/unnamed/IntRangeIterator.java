/*
 * Walks an IntRange; callers read the public hasNext field directly and take values with nextInt.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class IntRangeIterator implements Iterator<Integer> {
    public final int last;
    public final int step;
    public boolean hasNext;
    public int next;

    public IntRangeIterator(int first, int last, int step) {
        this.last = last;
        this.step = step;
        this.hasNext = step > 0 ? first <= last : first >= last;
        this.next = first;
    }

    @Override
    public final boolean hasNext() {
        return hasNext;
    }

    public final int nextInt() {
        if (!hasNext) throw new NoSuchElementException();
        int value = next;
        // Stops before a step would pass last, so a range ending at Integer.MAX_VALUE does not wrap.
        if (step > 0 ? value > last - step : value < last - step) hasNext = false;
        else next = value + step;
        return value;
    }

    @Override
    public final Integer next() {
        return nextInt();
    }
}
