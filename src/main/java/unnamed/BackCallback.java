/*
 * The activity's back callback, registered through ActivityCompatHelper; a back gesture goes to
 * MainActivity.onBack.
 */
package unnamed;

import android.window.OnBackInvokedCallback;

import com.zentenix.game.MainActivity;

public final class BackCallback implements OnBackInvokedCallback {
    public final MainActivity activity;

    public BackCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onBackInvoked() {
        activity.onBack();
    }
}
