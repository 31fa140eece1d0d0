/*
 * Progress callback of the memory game: done taps out of total; the result is ignored.
 */
package unnamed;

public interface ProgressCallback {
    public Object report(int done, int total);
}
