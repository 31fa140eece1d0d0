/*
 * Per-tab browser state tied to one PasswordWebView. The text fields start empty, so they can be
 * read without null checks; url stays null, loading stays false and both timestamps stay 0 until
 * assigned.
 */
package unnamed;

public final class TabState {

    public boolean loading;
    public String query;
    public String referrer;
    public final PasswordWebView webView;
    public String title;
    public String userAgent;
    public String url;
    public long startedAt;
    public long finishedAt;
    public String favicon;
    public String iconUrl;

    public TabState(PasswordWebView webView1) {
        webView = webView1;
        title = "";
        query = "";
        favicon = "";
        iconUrl = "";
        referrer = "";
        userAgent = "";
    }

}
