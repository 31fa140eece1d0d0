/*
 * Two-step runnable that dismisses the splash overlay. Kind 0 starts a fade to transparent and
 * schedules kind 1 as the end action, and kind 1 detaches the overlay. The splash schedules kind 0
 * itself; kind 1 only runs once the fade has finished.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

public final class FadeOutTask implements Runnable {
    public final byte kind;
    public final SplashScreen splash;

    public FadeOutTask(SplashScreen splashScreen, byte b) {
        this.kind = b;
        this.splash = splashScreen;
    }

    public final void run() {
        byte b = this.kind;
        SplashScreen splashScreen = this.splash;
        switch (b) {
            case 0:
                // Fade the splash out, then detach it
                splashScreen.root.animate().alpha(0.0f).setDuration(240L).withEndAction(new FadeOutTask(splashScreen, (byte) 1)).start();
                return;
            default:
                // The overlay is removed only when its parent is a FrameLayout; under any other
                // parent, or none, it stays attached but invisible.
                View obj = splashScreen.root;
                ViewParent parent = obj.getParent();
                ViewGroup group;
                if (parent instanceof FrameLayout) {
                    group = (FrameLayout) parent;
                } else {
                    group = null;
                }
                if (group != null) {
                    group.removeView(obj);
                }
                return;
        }
    }
}
