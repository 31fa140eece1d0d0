/*
 * Click listener on a view, picked by code: 1 opens the folder suggestions of the bookmark
 * dialog's folder field (its threshold is 0, so a tap shows all of them).
 */
package unnamed;

import android.view.View;
import android.widget.AutoCompleteTextView;

public final class ClickListener implements View.OnClickListener {
    public final View view;
    public final byte code;

    public ClickListener(View view, byte code) {
        this.view = view;
        this.code = code;
    }

    @Override
    public void onClick(View v) {
        if (code == 1) ((AutoCompleteTextView) view).showDropDown();
    }
}
