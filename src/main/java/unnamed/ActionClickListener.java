/*
 * Click listener that holds a byte action code and an Action.
 */
package unnamed;

import android.view.View;

public final class ActionClickListener implements View.OnClickListener {
    public final byte action;
    public final Action callback;

    public ActionClickListener(Action callback, byte action) {
        this.action = action;
        this.callback = callback;
    }

    @Override
    public final void onClick(View view) {
        byte action = this.action;
        Action callback = this.callback;

        // Every branch, codes 0 to 3 and any other value alike, ends in callback.invoke(), so the
        // code changes nothing about the result.
        switch (action) {
            case 0:
                callback.invoke();
                return;
            case 1:
                callback.invoke();
                return;
            case 2:
                callback.invoke();
                return;
            case 3:
                callback.invoke();
                return;
            default:
                callback.invoke();
        }
    }
}
