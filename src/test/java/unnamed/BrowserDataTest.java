/*
 * The private browser's data, used as a new user would once the licence gate has let them in:
 * bookmarks, saved logins, history and encrypted downloads, and what is left on the phone.
 */
package unnamed;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static unnamed.Screen.*;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.DownloadListener;
import android.widget.EditText;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;
import com.zentenix.game.Browser;
import com.zentenix.game.MainActivity;

import java.io.File;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Every test starts on a new MainActivity with the server set to NO_SERVER and the browser already
 * opened. The 400 by 840 dp qualifier gives the panel and its sheets a phone-sized window.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h840dp")
public class BrowserDataTest {
    MainActivity activity;
    BrowserPanel panel;

    @Before
    public void setUp() {
        // The server is chosen before start(), which builds the activity, so the activity sees
        // NO_SERVER from its first step.
        useServer(NO_SERVER);
        activity = start();
        // What the licence gate calls once it lets the user in.
        activity.openBrowser();
        // Lets the work that openBrowser posts run, so panel and its first tab exist before the
        // field is read.
        idle();
        panel = activity.panel;
    }

    /** Loads url in the tab; its client then sees the page start and finish, as on a phone. */
    void visit(TabState tab, String url) {
        // Arms the WebView's client callbacks before the load rather than after it, so this very
        // load reports a page start and a page finish to the tab's client. The later loads in
        // these tests rely on those page events.
        shadowOf(tab.webView).performSuccessfulPageLoadClientCallbacks();
        panel.load(tab, url);
        idle();
    }

    /**
     * Walks the tree depth first and adds each TextView before its children. The list therefore
     * follows layout order, with a parent before its children and earlier siblings first.
     * EditTexts are TextViews, so fields are included too.
     */
    static void collect(View v, List<TextView> out) {
        if (v instanceof TextView) out.add((TextView) v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
        }
    }

    /**
     * Joins each text with a newline, so a folder heading followed by its row reads as
     * "Work\nNews\n". Order checks can then compare indexOf results on one string.
     */
    static String all(View root) {
        StringBuilder s = new StringBuilder();
        List<TextView> views = new ArrayList<>();
        collect(root, views);
        for (TextView t : views) s.append(t.getText()).append('\n');
        return s.toString();
    }

    /**
     * Keeps the EditTexts in tree order, because the dialogs here are filled by position: index 0
     * is the first field shown.
     */
    static List<EditText> fields(View root) {
        List<TextView> views = new ArrayList<>();
        collect(root, views);
        List<EditText> fields = new ArrayList<>();
        for (TextView t : views) if (t instanceof EditText) fields.add((EditText) t);
        return fields;
    }

    /** The delete button at the end of a list row. */
    static void delete(View root, String rowText) {
        // clickable gives the row that holds rowText, and its last child is taken as the delete
        // button. This relies on the row layout placing delete at the end.
        ViewGroup line = (ViewGroup) clickable(root, rowText);
        line.getChildAt(line.getChildCount() - 1).performClick();
        idle();
    }

    static String tr(String s, Object... args) {
        // Translates the same way the UI does, so expected strings match the screen in the current
        // language.
        return VaultUtils.formatLocalized(s, args);
    }

    static String fileText(File f) throws Exception {
        // ISO-8859-1 maps every byte to one char, so any file, encrypted or not, decodes without
        // error. contains() then finds a plaintext substring exactly as it would appear in the
        // bytes.
        return new String(Files.readAllBytes(f.toPath()), ISO_8859_1);
    }

    /**
     * Used on a page that is not yet saved: the star opens the add dialog, whose first field is
     * the name and whose second is the folder.
     */
    void star(String name, String folder) {
        panel.star.performClick();
        idle();
        View d = dialogView();
        fields(d).get(0).setText(name);
        fields(d).get(1).setText(folder);
        click(d, tr("Save"));
    }

    @Test
    public void bookmarksShowByFolderInTheListAndOnTheStartPageAndTheStarRemovesOne() throws Exception {
        // Two pages are starred into two folders. After the second save the star reads U+2605, the
        // filled star, for the current page.
        TabState tab = panel.currentTab();
        visit(tab, "https://news.example.org/today");
        star("News", "Work");
        visit(tab, "https://shop.example.com/cart");
        star("Shop", "Home");
        assertEquals("\u2605", panel.star.getText().toString());

        panel.showBookmarks();
        String list = all(panel.sheet);
        // Work was saved first and must be listed before Home, which an alphabetical order would
        // reverse. Each heading comes just before its own row.
        int work = list.indexOf("Work\nNews\n");
        assertTrue(list, work >= 0 && work < list.indexOf("Home\nShop\n"));
        click(panel.sheet, "News");
        assertEquals("https://news.example.org/today", shadowOf(tab.webView).getLastLoadedUrl());

        // The action built with byte 5 is invoked directly. The page HTML it last loaded with a
        // base URL must then list both bookmarks' URLs.
        new BrowserMenuAction(panel, (byte) 5).invoke();
        String start = shadowOf(tab.webView).getLastLoadDataWithBaseURL().data;
        assertTrue(start.contains("https://news.example.org/today") && start.contains("https://shop.example.com/cart"));

        // The star on a saved page asks, then removes it.
        visit(tab, "https://shop.example.com/cart");
        // The cart page is already saved, so the star asks for confirmation instead of opening the
        // add dialog. Remove turns it back to U+2606 and leaves one bookmark.
        panel.star.performClick();
        idle();
        click(dialogView(), tr("Remove"));
        assertEquals("\u2606", panel.star.getText().toString());
        assertEquals(1, panel.store.getBookmarks().size());
        // Kept encrypted, and read back by a new store.
        assertEquals(panel.store.getBookmarks(), new BookmarkStore(activity).getBookmarks());
        // The ISO-8859-1 read would expose the host if browser.dat kept it as plain text.
        assertFalse(fileText(new File(activity.getFilesDir(), "browser.dat")).contains("news.example.org"));

        // The list deletes after a confirm.
        panel.showBookmarks();
        // The row's delete button only asks for confirmation; the entry goes only on the dialog's
        // Delete, after which the sheet shows its empty-list text.
        delete(panel.sheet, "News");
        click(dialogView(), tr("Delete"));
        assertTrue(all(panel.sheet).contains(tr("No bookmarks yet.\nOpen a site and tap the star to save it.")));
    }

    /**
     * Acts out a form login. The bridge reports user and password on the login page, then the next
     * page's password-field check is answered "false", meaning the new page asks for no password.
     */
    void sendLogin(TabState tab, String user, String password) {
        visit(tab, "https://www.example.com/login");
        ((Browser.Bridge) shadowOf(tab.webView).getJavascriptInterface("bridge")).login(user, password);
        idle();
        visit(tab, "https://www.example.com/home");
        shadowOf(tab.webView).getLastEvaluatedJavascriptCallback().onReceiveValue("false");
        idle();
    }

    @Test
    public void loginsAddedByHandOrOfferedAfterAFormAreListedFillThePageAndDelete() throws Exception {
        TabState tab = panel.currentTab();
        panel.showSavedLogins();
        assertTrue(all(panel.sheet).contains(tr("No saved passwords yet.\nLog in to a site and tap Save password.")));
        click(panel.sheet, tr("Add password"));
        View d = dialogView();
        List<EditText> f = fields(d);
        // In the hand-entry dialog the fields are site, user and password, in that order.
        f.get(0).setText("www.example.com");
        f.get(1).setText("ann");
        f.get(2).setText("hand-secret-1");
        click(d, tr("Save"));

        // A login form is sent; the next page asks for no password. The user name is edited first.
        sendLogin(tab, "bob@mail", "form-secret-2");
        // The offer's first field is the user name, and editing it before saving stores "bob"
        // instead of "bob@mail".
        d = dialogView();
        assertTrue(all(d).contains(tr("Save password?")));
        fields(d).get(0).setText("bob");
        click(d, tr("Save password"));
        assertEquals(tr("Login saved"), ShadowToast.getTextOfLatestToast());
        // The same login is not offered again, a new password is offered as an update, and
        // 'Never for this site' ends the offers.
        int shown = ShadowDialog.getShownDialogs().size();
        sendLogin(tab, "bob", "form-secret-2");
        // The number of shown dialogs is unchanged, so resending the saved user and password
        // brings no offer.
        assertEquals(shown, ShadowDialog.getShownDialogs().size());
        sendLogin(tab, "bob", "form-secret-3");
        assertTrue(all(dialogView()).contains(tr("Update saved password?")));
        click(dialogView(), tr("Never for this site"));
        // After 'Never for this site' a further new password shows nothing. The only dialog added
        // since the count is the update offer.
        sendLogin(tab, "bob", "form-secret-4");
        assertEquals(shown + 1, ShadowDialog.getShownDialogs().size());

        panel.showSavedLogins();
        String list = all(panel.sheet);
        // Each saved login is listed as its site followed by its user.
        assertTrue(list, list.contains("www.example.com\nann") && list.contains("www.example.com\nbob"));

        // A login page of the site offers both, and fills one.
        visit(tab, "https://www.example.com/login");
        // This time the password-field check answers "true" on a site with two saved logins, so a
        // picker asks which login to fill.
        shadowOf(tab.webView).getLastEvaluatedJavascriptCallback().onReceiveValue("true");
        idle();
        d = dialogView();
        assertTrue(all(d).contains(tr("%s logins saved for this site. Pick one:", 2)));
        click(d, "ann");
        // The fill script is the last one evaluated, and it ends with the picked user and password
        // as quoted arguments.
        assertTrue(shadowOf(tab.webView).getLastEvaluatedJavascript().endsWith("(\"ann\",\"hand-secret-1\")"));
        assertEquals(tr("Filled the saved login for %s", "www.example.com"), ShadowToast.getTextOfLatestToast());

        // Another site's page is not filled from the list.
        visit(tab, "https://evil-example.com/login");
        panel.showSavedLogins();
        click(panel.sheet, "bob");
        click(dialogView(), tr("Fill on this page"));
        assertEquals(tr("This password is for %s", "www.example.com"), ShadowToast.getTextOfLatestToast());

        panel.showSavedLogins();
        delete(panel.sheet, "bob");
        click(dialogView(), tr("Delete"));
        list = all(panel.sheet);
        assertTrue(list.contains("ann") && !list.contains("bob"));

        String vault = fileText(new File(activity.getFilesDir(), "pw.dat"));
        // pw.dat must contain neither the password, nor the user, nor the site as plain bytes.
        assertFalse(vault.contains("hand-secret-1") || vault.contains("ann") || vault.contains("example.com"));
    }

    @Test
    public void visitedPagesShowNewestFirstAndClearAllEmptiesHistory() throws Exception {
        TabState tab = panel.currentTab();
        visit(tab, "https://one.example/a");
        visit(tab, "https://two.example/b");
        // A reload does not add a second visit.
        visit(tab, "https://two.example/b");
        assertEquals(2, panel.store.getHistory().size());
        assertFalse(fileText(new File(activity.getFilesDir(), "browser.dat")).contains("two.example"));

        panel.showHistory();
        String list = all(panel.sheet);
        int two = list.indexOf("https://two.example/b");
        // Newest first: the later visit, two.example, appears before one.example in the sheet
        // text.
        assertTrue(list, two >= 0 && two < list.indexOf("https://one.example/a"));
        click(panel.sheet, "https://one.example/a");
        assertEquals("https://one.example/a", shadowOf(tab.webView).getLastLoadedUrl());

        panel.showHistory();
        // Clear all only asks. The store is empty only after the dialog's Clear, and the sheet
        // then shows its empty text.
        click(panel.sheet, tr("Clear all"));
        click(dialogView(), tr("Clear"));
        assertTrue(panel.store.getHistory().isEmpty());
        panel.showHistory();
        assertTrue(all(panel.sheet).contains(tr("No history yet.")));
    }

    @Test
    public void aDownloadIsKeptEncryptedOpensToItsBytesAndDeletes() throws Exception {
        byte[] body = "Quarterly numbers: 42, 17, 99".getBytes(UTF_8);
        // Port 0 lets the system pick a free port, which the URL reads back from getAddress(). The
        // server answers on its own thread, so the app can fetch the file while the test waits.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/files/report", exchange -> {
            // Sends the body length as Content-Length before writing the body.
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        try {
            DownloadListener listener = shadowOf(panel.currentTab().webView).getDownloadListener();
            // A blob: URL is refused with a toast, without contacting the server.
            listener.onDownloadStart("blob:https://example.com/1", "Agent", null, "text/plain", 3);
            assertEquals(tr("This kind of download is not supported"), ShadowToast.getTextOfLatestToast());

            String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/files/report";
            // The filename in Content-Disposition becomes the name shown, report.txt.
            listener.onDownloadStart(url, "Agent", "attachment; filename=\"report.txt\"", "text/plain", body.length);
            String done = tr("Downloaded: %s", "report.txt");
            // The fetch runs off the main thread, so the test polls until the completion toast
            // appears.
            waitFor(() -> done.equals(ShadowToast.getTextOfLatestToast()));
            assertEquals(done, ShadowToast.getTextOfLatestToast());
            File[] bins = new File(activity.getFilesDir(), "dl").listFiles((dir, name) -> name.endsWith(".bin"));
            // Exactly one .bin file holds the body. Neither that file nor dl/list.dat contains the
            // text or the name in plain form.
            assertEquals(1, bins.length);
            assertFalse(fileText(bins[0]).contains("Quarterly"));
            assertFalse(fileText(new File(activity.getFilesDir(), "dl/list.dat")).contains("report"));

            panel.showDownloads();
            click(panel.sheet, "report.txt");
            // Opening a download starts a chooser. Its inner intent carries the MIME type and a
            // content URI, and reading that URI returns the original plaintext bytes.
            Intent chooser = shadowOf(activity).getNextStartedActivity();
            Intent open = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals("text/plain", open.getType());
            try (InputStream in = activity.getContentResolver().openInputStream(open.getData())) {
                assertArrayEquals(body, in.readAllBytes());
            }

            panel.showDownloads();
            delete(panel.sheet, "report.txt");
            click(dialogView(), tr("Delete"));
            // Deleting removes the .bin file and the item from DownloadStore, and the sheet then
            // shows its empty text.
            assertFalse(bins[0].exists());
            assertTrue(DownloadStore.INSTANCE.loadItems(activity).isEmpty());
            assertTrue(all(panel.sheet).contains(tr("No downloads yet.")));
        } finally {
            // stop(0) shuts the server without a grace period, and the finally block makes it run
            // even when an assertion fails.
            server.stop(0);
        }
    }
}
