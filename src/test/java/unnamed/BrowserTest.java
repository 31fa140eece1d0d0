/*
 * The private browser as the licence gate's opener shows it: address and search, back, forward and
 * reload, tabs, the menu's screens, settings, the auto-lock countdown and the locks.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static unnamed.Screen.*;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebResourceRequest;
import android.widget.ImageView;

import com.zentenix.game.Browser;
import com.zentenix.game.MainActivity;

import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

import javax.imageio.ImageIO;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

/**
 * The ActivityController is kept, unlike in BrowserDataTest, so tests can pause and resume the
 * activity to check how leaving the app locks the browser.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h840dp")
public class BrowserTest {
    ActivityController<MainActivity> controller;
    MainActivity activity;
    BrowserPanel panel;

    @Before
    public void setUp() {
        useServer(NO_SERVER);
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        idle(2100);
        // What the licence gate calls when the licence allows the browser.
        activity.openBrowser();
        idle(100);
        panel = activity.panel;
    }

    @After
    public void tearDown() throws InterruptedException {
        // A lock's pass check, answered here and not in the next test.
        requestsAnswered();
        // The language is static and outlives a test, so one test's switch to French would
        // otherwise leave later tests expecting English on French screens.
        LocaleManager.language = "en";
    }

    static ShadowWebView web(TabState tab) {
        return shadowOf(tab.webView);
    }

    /** Types into the address field and presses Go; the host's WebView records the page in its history. */
    void go(String text) {
        // Focuses the field as a typing user would. After Go, the last loaded URL is pushed into
        // the WebView's history by hand, so canGoBack and goBack have entries to act on.
        panel.address.requestFocus();
        panel.address.setText(text);
        panel.address.onEditorAction(EditorInfo.IME_ACTION_GO);
        web(panel.currentTab()).pushEntryToHistory(web(panel.currentTab()).getLastLoadedUrl());
    }

    /** Opens the ⋮ menu and taps its item. */
    void menu(String item) {
        clickDescribed("Menu");
        click(dialogView(), item);
    }

    /**
     * Exactly one view may carry the description, so two controls that share one fail here instead
     * of one being clicked by chance. The short idle lets the click's posted work run.
     */
    void clickDescribed(String description) {
        ArrayList<View> found = new ArrayList<>();
        panel.view.findViewsWithText(found, description, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        assertEquals(description, 1, found.size());
        found.get(0).performClick();
        idle(10);
    }

    @Test
    public void anAddressAndASearchOpenInTheTab() {
        assertTrue(activity.browserShown);
        assertEquals(activity.root, panel.view.getParent());
        // The game's view is hidden with INVISIBLE, which keeps its layout, while the panel is
        // attached to the activity's root.
        assertEquals(View.INVISIBLE, activity.game.view.getVisibility());
        // The first tab shows the start page; no welcome without a trial or a pass.
        assertEquals(1, panel.tabs.size());
        TabState tab = panel.currentTab();
        String start = web(tab).getLastLoadDataWithBaseURL().data;
        assertTrue(start.contains("Where to?") && start.contains("Your bookmarks will show here."));
        assertNull(ShadowDialog.getLatestDialog());

        go("example.com/news");
        assertEquals("https://example.com/news", web(tab).getLastLoadedUrl());
        assertEquals("https://example.com/news", panel.address.getText().toString());
        go("  cats & dogs ");
        assertEquals("https://duckduckgo.com/?q=cats+%26+dogs", web(tab).getLastLoadedUrl());
        go("http://127.0.0.1:8089/a");
        assertEquals("http://127.0.0.1:8089/a", web(tab).getLastLoadedUrl());
        go("   ");
        assertEquals("http://127.0.0.1:8089/a", web(tab).getLastLoadedUrl());

        // A hardware Enter submits on its down event only.
        panel.address.setText("example.org");
        // The down event submits example.org. The up event, with example.net in the field, loads
        // nothing, so example.org remains the last load.
        panel.address.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        panel.address.setText("example.net");
        panel.address.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        assertEquals("https://example.org", web(tab).getLastLoadedUrl());

        // A link that asks for another browser opens here; one for another app goes to that app.
        TabWebViewClient client = (TabWebViewClient) web(tab).getWebViewClient();
        assertTrue(client.shouldOverrideUrlLoading(tab.webView, request("intent://example.net/x#Intent;scheme=https;package=com.android.chrome;end")));
        assertEquals("https://example.net/x", web(tab).getLastLoadedUrl());
        // A plain https link returns false, so the WebView loads it itself.
        assertFalse(client.shouldOverrideUrlLoading(tab.webView, request("https://example.net/y")));
        // mailto: is handed to another app by starting an activity with the same URI, and the
        // browser stays shown.
        assertTrue(client.shouldOverrideUrlLoading(tab.webView, request("mailto:a@example.net")));
        Intent sent = shadowOf(activity).getNextStartedActivity();
        assertEquals("mailto:a@example.net", sent.getDataString());
        assertTrue(activity.browserShown);
    }

    static WebResourceRequest request(String url) {
        // Stands for a user tap on a main-frame GET link, the case the client's
        // shouldOverrideUrlLoading is asked about.
        return new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(url); }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return true; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return new HashMap<>(); }
        };
    }

    @Test
    public void aSentLoginWaitsForTheNextPageToBeOffered() {
        TabState tab = panel.currentTab();
        go("example.com/login");
        TabWebViewClient client = (TabWebViewClient) web(tab).getWebViewClient();
        client.onPageFinished(tab.webView, "https://example.com/login");
        // onPageFinished is called by hand, and the script it evaluates must be WATCH_LOGINS.
        assertEquals(TabWebViewClient.WATCH_LOGINS, web(tab).getLastEvaluatedJavascript());
        // The page's script: a user name on one page (another site's is ignored), the password on the next.
        Browser.Bridge bridge = (Browser.Bridge) web(tab).getJavascriptInterface("bridge");
        // The user sent for evil.example is not kept, since the page is on example.com. A login
        // with an empty user then takes bob, the user sent earlier for that site. The tab's query,
        // referrer and userAgent fields end as example.com, bob and s3cret.
        bridge.user("evil.example", "mallory");
        bridge.user("example.com", "bob");
        bridge.login("", "s3cret");
        idle(10);
        assertEquals("example.com", tab.query);
        assertEquals("bob", tab.referrer);
        assertEquals("s3cret", tab.userAgent);
        // The next page still asks for a password: the login failed and nothing is offered.
        client.onPageFinished(tab.webView, "https://example.com/login?retry");
        assertEquals(TabWebViewClient.HAS_PASSWORD_FIELD, web(tab).getLastEvaluatedJavascript());
        // The retry page still has a password field ("true"), so the pending password is cleared
        // and nothing is offered.
        web(tab).getLastEvaluatedJavascriptCallback().onReceiveValue("true");
        assertEquals("", tab.userAgent);
        assertNull(dialogView());
        bridge.login("bob", "s3cret");
        idle(10);
        client.onPageFinished(tab.webView, "https://example.com/home");
        // With the user and password sent again and no password field on the next page ("false"),
        // the save offer appears.
        web(tab).getLastEvaluatedJavascriptCallback().onReceiveValue("false");
        assertNotNull(text(dialogView(), "Save password?"));
    }

    @Test
    public void backForwardAndReloadActOnTheTab() {
        TabState tab = panel.currentTab();
        go("example.com");
        go("example.org");
        assertTrue(tab.webView.canGoBack());
        // Each toolbar button calls its WebView method exactly once.
        clickDescribed("Back");
        assertEquals(1, web(tab).getGoBackInvocations());
        clickDescribed("Forward");
        assertEquals(1, web(tab).getGoForwardInvocations());
        clickDescribed("Reload");
        assertEquals(1, web(tab).getReloadInvocations());
        // Home shows the start page in the tab; the phone's Back goes back in it.
        clickDescribed("Home");
        assertNull(tab.url);
        assertEquals("", panel.address.getText().toString());
        // After Home the tab's url is null, yet the WebView still has history, so the phone's Back
        // calls goBack instead of leaving the browser.
        activity.onBack();
        assertEquals(2, web(tab).getGoBackInvocations());
        assertTrue(activity.browserShown);
    }

    @Test
    public void newTabsSwitchAndClose() {
        TabState first = panel.currentTab();
        go("example.com");
        clickDescribed("Tabs");
        assertEquals(View.VISIBLE, panel.sheet.getVisibility());
        click(panel.sheet, "New tab");
        assertEquals(2, panel.tabs.size());
        TabState second = panel.currentTab();
        assertNotSame(first, second);
        // The new tab becomes current, the first tab's WebView goes GONE, the sheet closes, and
        // the tabs button shows the count.
        assertEquals(View.GONE, first.webView.getVisibility());
        assertEquals(View.GONE, panel.sheet.getVisibility());
        assertEquals("2", panel.tabsButton.getText().toString());
        go("example.org");

        // A row switches to its tab.
        clickDescribed("Tabs");
        // A tab's row is found by its page URL's text.
        click(panel.sheet, "example.com");
        assertEquals(first, panel.currentTab());
        assertEquals(View.VISIBLE, first.webView.getVisibility());
        assertEquals("https://example.com", panel.address.getText().toString());

        // Closing the current tab goes back to the one open before.
        clickDescribed("Tabs");
        ArrayList<View> deletes = new ArrayList<>();
        // The Delete buttons are found by content description, one per tab in row order. The first
        // belongs to the current tab, example.com.
        panel.sheet.findViewsWithText(deletes, "Delete", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        assertEquals(2, deletes.size());
        deletes.get(0).performClick();
        assertEquals(1, panel.tabs.size());
        assertEquals(second, panel.currentTab());
        assertEquals("https://example.org", panel.address.getText().toString());
        // Closing the last one leaves a start page.
        deletes.clear();
        panel.sheet.findViewsWithText(deletes, "Delete", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        // Closing the only tab opens a new one on the start page: one tab remains, with no url and
        // HTML loaded.
        deletes.get(0).performClick();
        assertEquals(1, panel.tabs.size());
        assertNull(panel.currentTab().url);
        assertNotNull(web(panel.currentTab()).getLastLoadDataWithBaseURL());
    }

    @Test
    public void eachMenuItemOpensItsScreen() throws Exception {
        // The icons are tinted alike, so each item's icon has a shape of its own.
        clickDescribed("Menu");
        HashSet<String> shapes = new HashSet<>();
        ArrayList<ImageView> icons = new ArrayList<>();
        // The dialog's own icon view has no drawable.
        find(dialogView(), ImageView.class, v -> v.getDrawable() != null && !icons.add(v));
        for (ImageView icon : icons) {
            // Each icon's PNG is read by its resource id and reduced to an alpha mask, with # for
            // any pixel whose top byte (alpha) is non-zero. Nine distinct masks mean nine
            // differently shaped icons.
            int id = shadowOf(icon.getDrawable()).getCreatedFromResId();
            BufferedImage png = ImageIO.read(activity.getResources().openRawResource(id));
            StringBuilder mask = new StringBuilder();
            for (int y = 0; y < png.getHeight(); y++)
                for (int x = 0; x < png.getWidth(); x++) mask.append(png.getRGB(x, y) >>> 24 > 0 ? '#' : '.');
            shapes.add(mask.toString());
        }
        assertEquals(9, shapes.size());
        // Closes the menu so that menu() can open it again.
        ShadowDialog.getLatestDialog().dismiss();

        menu("New tab");
        assertEquals(2, panel.tabs.size());
        // Telegram loads in the current tab, and the tab count stays 2.
        menu("Telegram");
        assertEquals(BrowserPanel.TELEGRAM_URL, web(panel.currentTab()).getLastLoadedUrl());
        assertEquals(2, panel.tabs.size());
        // The start page's tile does the same, through the page's bridge.
        panel.openTab(null, true);
        Browser.Bridge bridge = (Browser.Bridge) web(panel.currentTab()).getJavascriptInterface("bridge");
        bridge.telegram();
        idle(10);
        assertEquals(BrowserPanel.TELEGRAM_URL, web(panel.currentTab()).getLastLoadedUrl());

        for (String item : new String[]{"Bookmarks", "Saved logins", "History", "Downloads"}) {
            menu(item);
            assertEquals(View.VISIBLE, panel.sheet.getVisibility());
            assertNotNull(item, text(panel.sheet, item));
            // Closes each sheet before the next menu item, so text() finds the new sheet's title
            // and not the old one's.
            panel.closeSheet();
        }
        menu("Premium");
        assertEquals(activity.root, panel.premiumView.getView().getParent());
        assertNotNull(text(activity.root, "Unlock the private browser"));

        menu("Settings");
        View settings = dialogView();
        // Settings opens on the defaults, 30 seconds and English. Clearing cookies and clearing
        // history each ask for confirmation first.
        assertNotNull(text(settings, "Auto-lock: 30 seconds"));
        assertNotNull(text(settings, "Language: English"));
        click(settings, "Clear cookies and site data");
        assertNotNull(text(dialogView(), "Clear all cookies and site data?\nYou will be logged out of every site."));
        click(dialogView(), "Clear");
        menu("Settings");
        click(dialogView(), "Clear history");
        assertNotNull(text(dialogView(), "Clear all history?"));

        menu("Lock \u00b7 back to the game");
        // The lock item detaches the panel and shows the game's view again.
        assertFalse(activity.browserShown);
        assertNull(panel.view.getParent());
        assertEquals(View.VISIBLE, activity.game.view.getVisibility());
    }

    @Test
    public void aLanguageSwitchTranslatesTheToolbar() {
        menu("Settings");
        click(dialogView(), "Language: English");
        click(dialogView(), "Fran\u00e7ais");
        assertEquals("Retour", panel.back.getContentDescription());
        // The hint is compared through formatLocalized, so it must match the French table's own
        // text.
        assertEquals(VaultUtils.formatLocalized("Search or type a web address"), panel.address.getHint().toString());
    }

    @Test
    public void aLockClosesTheBrowsersDialogsAndATouchInOneCounts() throws InterruptedException {
        menu("Settings");
        Dialog settings = ShadowDialog.getLatestDialog();
        // Past 30 s the countdown shows even while the settings dialog is open. A touch on the
        // dialog's window resets the timer, so 10 s later the countdown is gone. Another 35 s with
        // no touch locks the browser and dismisses the dialog.
        idle(35_000);
        assertEquals(View.VISIBLE, panel.countdown.getVisibility());
        touch(settings.getWindow().getDecorView(), 5, 5);
        idle(10_000);
        assertEquals(View.GONE, panel.countdown.getVisibility());
        assertTrue(activity.browserShown);
        idle(35_000);
        assertFalse(activity.browserShown);
        assertFalse(settings.isShowing());

        // Leaving the app, with a login's password shown. With no pass, the lock's pass check closes
        // the browser if it answers after the reopen, so it answers first.
        requestsAnswered();
        activity.openBrowser();
        // The login is added to the vault directly, and pausing the activity must dismiss the
        // dialog that shows its password.
        VaultUtils.addEntry(activity, new Credentials("example.com", "ann", "s3cret"));
        menu("Saved logins");
        click(panel.sheet, "example.com");
        click(dialogView(), "Show password");
        Dialog password = ShadowDialog.getLatestDialog();
        assertNotNull(text(password.getWindow().getDecorView(), "Username: ann\nPassword: s3cret"));
        controller.pause();
        assertFalse(password.isShowing());
    }

    @Test
    public void autoLockCountsDownAndReturnsToTheGame() throws InterruptedException {
        // Worked numbers: no countdown at 29 s, and at 32 s it reads 8 s, so it starts at 30 s and
        // locks at 40 s. After the touch at 32 s the browser is still shown 36 s later and locked
        // at 42 s.
        idle(29_000);
        assertEquals(View.GONE, panel.countdown.getVisibility());
        idle(3_000);
        assertEquals(View.VISIBLE, panel.countdown.getVisibility());
        assertTrue(panel.countdown.getText().toString().startsWith("Going back to the game in 8 s."));
        // A touch keeps the browser.
        touch(panel.view, 5, 5);
        idle(1_000);
        assertEquals(View.GONE, panel.countdown.getVisibility());
        idle(35_000);
        assertTrue(activity.browserShown);
        idle(6_000);
        assertFalse(activity.browserShown);
        assertNull(panel.view.getParent());
        assertEquals(View.VISIBLE, activity.game.view.getVisibility());

        // Set to Never in Settings, it stays open; tabs survive the lock. The lock's pass check first.
        requestsAnswered();
        activity.openBrowser();
        assertEquals(1, panel.tabs.size());
        menu("Settings");
        click(dialogView(), "Auto-lock: 30 seconds");
        click(dialogView(), "Never");
        // Never is stored as 0, and 15 minutes then pass with the browser still shown.
        assertEquals(0, panel.store.getAutolock());
        assertNotNull(text(dialogView(), "Auto-lock: Never"));
        idle(15 * 60_000);
        assertTrue(activity.browserShown);
    }

    @Test
    public void leavingTheAppLocksButAnOpenedLinkDoesNot() {
        // The pause right after launchInternal opens a link keeps the browser. The next pause,
        // after a resume with nothing launched, locks it and shows the game.
        activity.launchInternal(new Intent(Intent.ACTION_VIEW, Uri.parse("mailto:a@example.net")));
        controller.pause();
        assertTrue(activity.browserShown);
        controller.resume();
        controller.pause();
        assertFalse(activity.browserShown);
        assertNull(panel.view.getParent());
        assertEquals(View.VISIBLE, activity.game.view.getVisibility());
    }
}
