/*
 * Calls back into MainActivity by kind: 0 the onboarding ended (argument: the pattern it leaves),
 * 1 a tap on the change-pattern board (argument: the slot), 2 that dialog's "Save" (no argument).
 */
package unnamed;

import com.zentenix.game.MainActivity;

import java.util.List;

import kotlin.Unit;

public final class ActivityCall implements Action, Transformer {
    public final MainActivity activity;
    public final byte kind;

    public ActivityCall(MainActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return apply(null);
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0: this.activity.finishOnboarding((List) obj); break;
            case 1: this.activity.onChangeTap(obj); break;
            default: this.activity.saveNewPattern(); break;
        }
        return Unit.INSTANCE;
    }
}
