/*
 * The browser panel's root and each dialog's frame: every touch on it restarts the auto-lock
 * through the activity's poke.
 */
package unnamed;

import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.zentenix.game.MainActivity;

public final class PokeFrame extends FrameLayout {
    public final MainActivity activity;

    public PokeFrame(MainActivity activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        activity.poke();
        return super.dispatchTouchEvent(event);
    }
}
