/*
 * A tab's WebViewClient: keeps the tab's state and the toolbar in step with its page, watches the
 * page's login forms through the bridge, checks after a sent login whether the next page still asks
 * for a password (ScriptResultCallback), and keeps links that want another browser in the tab.
 */
package unnamed;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.net.URISyntaxException;

public final class TabWebViewClient extends WebViewClient {
    /** Hands each sent login form (user, password) and each typed user name to the bridge. */
    public static final String WATCH_LOGINS = "(function(){if(window.__tmWatch)return;window.__tmWatch=1;"
            + "function user(f){var u='',l=f.querySelectorAll('input');for(var i=0;i<l.length;i++){var t=(l[i].type||'text').toLowerCase();"
            + "if(t=='password')break;if((t=='text'||t=='email'||t=='tel')&&l[i].value)u=l[i].value;}return u;}"
            + "document.addEventListener('submit',function(e){var f=e.target,p=f.querySelector('input[type=password]');"
            + "if(p&&p.value)bridge.login(user(f),p.value);else{var u=user(f);if(u)bridge.user(location.host,u);}},true);})()";
    /** "false" when the page has no password field left. */
    public static final String HAS_PASSWORD_FIELD = "!!document.querySelector('input[type=password]')";

    public final BrowserPanel panel;
    public final TabState tab;

    public TabWebViewClient(BrowserPanel panel, TabState tab) {
        this.panel = panel;
        this.tab = tab;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        if (url == null || !url.startsWith("http")) return;
        tab.loading = true;
        tab.url = url;
        panel.showProgress(tab, 10);
        if (tab == panel.currentTab()) panel.updateToolbar();
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        tab.loading = false;
        panel.showProgress(tab, 100);
        if (url == null || !url.startsWith("http")) return;
        tab.url = url;
        String title = view.getTitle();
        if (title != null) tab.title = title;
        view.evaluateJavascript(WATCH_LOGINS, null);
        if (tab.userAgent.length() != 0) view.evaluateJavascript(HAS_PASSWORD_FIELD, new ScriptResultCallback(panel, view, tab));
        panel.pageFinished(tab);
        if (tab == panel.currentTab()) panel.updateToolbar();
    }

    @Override
    public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
        if (tab == panel.currentTab()) panel.updateToolbar();
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        Uri uri = request.getUrl();
        String scheme = uri.getScheme() != null ? uri.getScheme().toLowerCase() : null;
        if (scheme == null || scheme.equals("http") || scheme.equals("https") || scheme.equals("about") || scheme.equals("data")) return false;
        Intent intent;
        try {
            intent = scheme.equals("intent") ? Intent.parseUri(uri.toString(), Intent.URI_INTENT_SCHEME) : new Intent(Intent.ACTION_VIEW, uri);
        } catch (URISyntaxException e) {
            return true;
        }
        // A link that wants another browser for a web page opens here instead.
        String data = intent.getDataString();
        if (data != null && (data.startsWith("http://") || data.startsWith("https://"))) {
            UiKit.showToast(panel.activity, VaultUtils.formatLocalized("This link wanted to open another browser. It opens here instead, to keep your browsing private."));
            panel.load(tab, data);
            return true;
        }
        intent.addCategory(Intent.CATEGORY_BROWSABLE);
        if (!panel.activity.launchInternal(intent)) {
            UiKit.showToast(panel.activity, VaultUtils.formatLocalized("No app can open this link"));
        }
        return true;
    }
}
