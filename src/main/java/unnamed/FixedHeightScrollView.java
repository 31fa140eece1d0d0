/*
 * A ScrollView whose measured height never goes above fixedHeight pixels. Shorter content shrinks
 * to fit, and taller content scrolls.
 */
package unnamed;

import android.view.View;
import android.widget.ScrollView;

import com.zentenix.game.MainActivity;

/** ScrollView whose height is capped at a fixed value. */
public final class FixedHeightScrollView extends ScrollView {
    public final int fixedHeight;

    public FixedHeightScrollView(MainActivity activity, int fixedHeight) {
        super(activity);
        this.fixedHeight = fixedHeight;
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The parent's height spec is thrown away and replaced by AT_MOST fixedHeight. With
        // fixedHeight 300, content 200 tall measures 200 and content 900 tall measures 300.
        super.onMeasure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(fixedHeight, View.MeasureSpec.AT_MOST));
    }
}
