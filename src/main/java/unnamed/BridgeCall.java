/*
 * What a page's bridge call belongs to: the panel and the tab whose page made it.
 */
package unnamed;

public final class BridgeCall {
    public final BrowserPanel panel;
    public final TabState tab;

    public BridgeCall(BrowserPanel panel, TabState tab) {
        this.panel = panel;
        this.tab = tab;
    }
}
