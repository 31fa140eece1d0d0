/*
 * Text watcher that calls the owning activity's poke on every edit in the watched field; the
 * before and after callbacks do nothing.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

public final class TextChangeWatcher implements TextWatcher {
    public final BrowserPanel owner;

    public TextChangeWatcher(BrowserPanel browserPanel) {
        this.owner = browserPanel;
    }

    public final void afterTextChanged(Editable editable) {
    }

    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        this.owner.activity.poke();
    }
}
