/*
 * Thin static wrappers around newer platform calls. They read the nested Intent extra with a typed
 * lookup, register a back callback at priority 0 (the default priority), and turn the
 * recents-screen snapshot of MainActivity on or off.
 */
package unnamed;

import android.content.Intent;
import android.window.OnBackInvokedDispatcher;

import com.zentenix.game.MainActivity;

public abstract class ActivityCompatHelper {
    public static Object getParcelableExtraIntent(Intent intent) {
        return intent.getParcelableExtra("android.intent.extra.INTENT", Intent.class);
    }

    public static void registerBackCallback(OnBackInvokedDispatcher onBackInvokedDispatcher, BackCallback backCallback) {
        onBackInvokedDispatcher.registerOnBackInvokedCallback(0, backCallback);
    }

    public static void enableRecentsScreenshot(MainActivity mainActivity) {
        mainActivity.setRecentsScreenshotEnabled(true);
    }

    public static void disableRecentsScreenshot(MainActivity mainActivity) {
        mainActivity.setRecentsScreenshotEnabled(false);
    }
}
