/*
 * Touch listener that gives pressed feedback by scaling the view.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

public final class PressScaleListener implements View.OnTouchListener {
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int actionMasked = motionEvent.getActionMasked();
        // Down (0) shrinks the view to 97% in 90 ms. Up (1) or cancel (3) restores full size in
        // 160 ms.
        if (actionMasked != 0) {
            if (actionMasked == 1 || actionMasked == 3) {
                view.animate().scaleX(1.0f).scaleY(1.0f).setDuration(160L).start();
            }
        } else {
            view.animate().scaleX(0.97f).scaleY(0.97f).setDuration(90L).start();
        }
        // Returning false leaves the event unconsumed, so the view's own click handling still
        // runs.
        return false;
    }
}
