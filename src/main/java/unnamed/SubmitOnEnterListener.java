/*
 * Editor listener that submits the address field.
 */
package unnamed;

import android.view.KeyEvent;
import android.widget.TextView;

public final class SubmitOnEnterListener implements TextView.OnEditorActionListener {
    public final BrowserPanel owner;

    public SubmitOnEnterListener(BrowserPanel browserPanel) {
        this.owner = browserPanel;
    }

    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        // Enter key, or the Go / Done IME actions
        if ((keyEvent == null || keyEvent.getKeyCode() != 66) && i != 2 && i != 6) {
            return false;
        }
        // A hardware Enter comes as a down and an up event: only the down one submits.
        if (keyEvent != null && keyEvent.getAction() == KeyEvent.ACTION_UP) return true;
        this.owner.submitAddress();
        return true;
    }
}
