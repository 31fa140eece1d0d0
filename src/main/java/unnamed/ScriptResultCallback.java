/*
 * Acts on the string a page script returns for one tab. Exactly "false" passes the WebView and tab
 * state to host.offerSaveLogin. Any other result resets the tab's userAgent to "" and finishedAt
 * to 0.
 */
package unnamed;

import android.webkit.ValueCallback;
import android.webkit.WebView;

/** Handles a page script's result: "false" offers to save the login, anything else clears the pending values. */
public final class ScriptResultCallback implements ValueCallback {
    public final BrowserPanel host;
    public final WebView webView;
    public final TabState pageState;

    public ScriptResultCallback(BrowserPanel host, WebView webView, TabState pageState) {
        this.host = host;
        this.webView = webView;
        this.pageState = pageState;
    }

    @Override
    public final void onReceiveValue(Object value) {
        // The result is compared as a string, so only the literal "false" counts. A result such as
        // "0" clears the values.
        boolean isFalse = VaultUtils.safeEquals((String) value, "false");
        TabState p = pageState;
        if (isFalse) host.offerSaveLogin(webView, p);
        else {
            p.userAgent = "";
            p.finishedAt = 0L;
        }
    }
}
