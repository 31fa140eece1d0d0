/*
 * WebView that turns off autofill and changes keyboard behaviour. The autofill type is none, the
 * virtual structure is left empty and autofill values are ignored. When the keyboard connects,
 * personalised learning is disabled, and text fields with a password or e-mail variation also lose
 * suggestions.
 */
package unnamed;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewStructure;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.webkit.WebView;

import java.util.List;
import java.util.Set;

public final class PasswordWebView extends WebView {

    public static final Set PASSWORD_VARIATIONS = VaultUtils.setOf(new Integer[]{32, 208, 128, 224, 144});

    public final void autofill(SparseArray values) {
        values.getClass();
    }

    public int getAutofillType() {
        return View.AUTOFILL_TYPE_NONE;
    }

    public final void onProvideAutofillVirtualStructure(ViewStructure structure, int flags) {
        return;
    }

    public final InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        int i;
        outAttrs.getClass();
        InputConnection connection = super.onCreateInputConnection(outAttrs);
        // Applied to every field, whatever its type.
        i = outAttrs.imeOptions | EditorInfo.IME_FLAG_NO_PERSONALIZED_LEARNING;
        outAttrs.imeOptions = i;
        i = outAttrs.inputType;
        // Text fields with a password or e-mail variation get no suggestions
        int flags = 524288;
        // The low four bits hold the input class (1 is text) and bits 4 to 11 hold the variation;
        // 524288 is the no-suggestions flag.
        if ((15 & i) == 1 && PASSWORD_VARIATIONS.contains(i & 4080)) {
            flags |= i;
            outAttrs.inputType = flags;
        }
        List list = LocaleManager.supportedLangs;
        // Hint locales come from LocaleManager and use the input type after any flag was added.
        outAttrs.hintLocales = LocaleManager.localeFor(outAttrs.inputType, null);
        return connection;
    }

    public PasswordWebView(Context ctx) {
        super(ctx);
    }

}
