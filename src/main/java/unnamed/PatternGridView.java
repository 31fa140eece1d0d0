/*
 * A 4x4 tile board as the pattern screens use it: tap callback (the slot as an Integer), marks
 * drawn on slots, flashes and a shake.
 */
package unnamed;

import android.view.View;

public interface PatternGridView {
    public void setOnTileTap(Transformer onTileTap);
    public void setMarks(String[] marks);
    public View getView();
    public void flashTile(int slot, long ms);
    public void flashAll();
    public void shake();
}
