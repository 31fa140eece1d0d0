/*
 * Two identical wrappers that let the window draw behind the system bars by turning off decor
 * fitting.
 */
package unnamed;

import android.view.Window;

public abstract class WindowInsetsHelper {
    public static void disableDecorFit(Window window) {
        window.setDecorFitsSystemWindows(false);
    }

    public static void disableSystemWindowFit(Window window) {
        window.setDecorFitsSystemWindows(false);
    }
}
