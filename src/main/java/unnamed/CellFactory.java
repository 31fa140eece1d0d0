/*
 * Progress callback of the memory game: done taps out of total; the result is ignored.
 */
package unnamed;

public interface CellFactory {
    public Object create(int done, int total);
}
