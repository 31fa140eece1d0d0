/*
 * Wraps one of two MainActivity static actions as an Action: type 0 runs runEnforceOnline,
 * any other type runs createSoundSheet, each with the held activity, and returns its result.
 */
package unnamed;

import com.zentenix.game.MainActivity;

public final class ActivitySupplier implements Action {
    public final byte type; public final MainActivity activity;
    public ActivitySupplier(MainActivity activity, byte type) { this.type = type; this.activity = activity; }
    @Override public final Object invoke() {
        switch (type) {
            case 0: return MainActivity.runEnforceOnline(activity);
            default: return MainActivity.createSoundSheet(activity);
        }
    }
}
