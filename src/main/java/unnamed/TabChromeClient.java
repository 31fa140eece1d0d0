/*
 * A tab's WebChromeClient: the page's title and its load progress on the panel's progress line.
 */
package unnamed;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

public final class TabChromeClient extends WebChromeClient {
    public final BrowserPanel panel;
    public final TabState tab;

    public TabChromeClient(BrowserPanel panel, TabState tab) {
        this.panel = panel;
        this.tab = tab;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        if (tab.url != null) panel.showProgress(tab, newProgress);
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        if (tab.url != null && title != null) tab.title = title;
    }
}
