/*
 * Answer of GET /api/version. Kind 4 is the request's Transformer: it runs on the worker thread
 * and posts the reply (a JSONObject, or null when offline) to the main thread, where it goes to
 * the wrapped kind 8. Kind 8 saves the required version as updNeedCode, updNeedName and
 * updNeedApk and opens the overlay when it is newer than this build; otherwise it clears them.
 */
package unnamed;

import android.content.SharedPreferences;
import android.view.ViewGroup;

import com.zentenix.game.MainActivity;

import kotlin.Unit;

import org.json.JSONObject;

public final class CheckUpdateResult implements Transformer, Runnable {
    public final byte kind;
    public final MainActivity activity;
    /** Kind 4: the kind 8 result the reply goes to; kind 8: the "game" preferences. */
    public final Object target;
    /** Kind 4: the reply waiting to be run on the main thread. */
    public Object reply;

    public CheckUpdateResult(MainActivity activity, Object target, byte kind) {
        this.activity = activity;
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object apply(Object obj) {
        if (kind == 4) {
            reply = obj;
            UpdateManager.mainHandler.post(this);
            return Unit.INSTANCE;
        }
        // No answer (offline or a server error): the saved values stay as they are.
        if (!(obj instanceof JSONObject) || !((JSONObject) obj).has("need")) return Unit.INSTANCE;
        JSONObject json = (JSONObject) obj;
        int need = json.optInt("need");
        String name = json.optString("name", "");
        String apk = json.optString("apk", "");
        SharedPreferences prefs = (SharedPreferences) target;
        if (need > UpdateManager.getVersionCode(activity)) {
            prefs.edit().putInt("updNeedCode", need).putString("updNeedName", name).putString("updNeedApk", apk).apply();
            UpdateManager.showUpdateDialog(activity, name, apk, need);
        } else {
            prefs.edit().remove("updNeedCode").remove("updNeedName").remove("updNeedApk").remove("updTried").apply();
            // An overlay opened from saved values goes away when the server no longer asks for it.
            if (UpdateManager.isOverlayShowing(activity)) {
                ((ViewGroup) UpdateManager.overlayLayout.getParent()).removeView(UpdateManager.overlayLayout);
                UpdateManager.overlayLayout = null;
            }
        }
        return Unit.INSTANCE;
    }

    @Override
    public final void run() {
        ((CheckUpdateResult) target).apply(reply);
    }
}
