/*
 * The hidden private browser: address field, toolbar, progress line and the tabs of
 * PasswordWebViews, with the start page, the list sheet (tabs and the data screens), the menu,
 * settings and the auto-lock. It is one view (view) that Browser.Bridge.openBrowser adds over the
 * game; every lock goes through BrowserMenuAction's lock branch, which shows the game again.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.InputType;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import com.zentenix.game.Browser;
import com.zentenix.game.MainActivity;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;

public final class BrowserPanel {
    /** Auto-lock choices in seconds, as Settings offers them; 0 is off. */
    public static final int[] AUTOLOCK_CHOICES = {0, 30, 60, 120, 300, 600};
    /** How long 'Going back to the game in %s s.' counts down once auto-lock time has passed. */
    public static final int COUNTDOWN_SECONDS = 10;
    public static final String TELEGRAM_URL = "https://web.telegram.org/k/";
    public static final String SEARCH_URL = "https://duckduckgo.com/?q=";

    public final MainActivity activity;
    public final BookmarkStore store;
    public final ArrayList<TabState> tabs = new ArrayList<>();
    public TabState lastOpenTab;
    public boolean menuShowing;
    public boolean promptShowing;
    public PremiumUi premiumView;
    /** The panel's root view. */
    public final View view;
    public final GameTheme theme = ThemeHolder.current;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final EditText address;
    public final TextView star;
    public final TextView back;
    public final TextView forward;
    public final TextView tabsButton;
    /** The toolbar's buttons, the star included, for translate. */
    public final ArrayList<TextView> toolButtons = new ArrayList<>();
    public final ProgressBar progress;
    /** Holds the tabs' WebViews, with the list sheet and the countdown on top. */
    public final FrameLayout pages;
    public final LinearLayout sheet;
    public final TextView countdown;
    public int current = -1;
    public boolean locked = true;
    /** Uptime of the last touch, for the auto-lock. */
    public long lastTouch;
    public final PanelTask ticker = new PanelTask(this, (byte) 0, null);

    public BrowserPanel(MainActivity activity) {
        this.activity = activity;
        this.store = new BookmarkStore(activity);
        this.premiumView = new PremiumUi(activity);
        PokeFrame frame = new PokeFrame(activity);
        frame.setBackgroundColor(theme.bgTop);
        frame.setClickable(true);
        // The root can hold the focus, so a submitted address field gives it up.
        frame.setFocusableInTouchMode(true);
        frame.setDescendantFocusability(ViewGroup.FOCUS_BEFORE_DESCENDANTS);
        LinearLayout main = new LinearLayout(activity);
        main.setOrientation(LinearLayout.VERTICAL);
        frame.addView(main, new FrameLayout.LayoutParams(-1, -1));

        LinearLayout top = new LinearLayout(activity);
        top.setGravity(Gravity.CENTER_VERTICAL);
        int pad = UiKit.dpToPx(activity, 8);
        top.setPadding(pad, pad, pad, pad);
        address = new EditText(activity);
        address.setSingleLine();
        address.setTextSize(15f);
        address.setTextColor(theme.text);
        address.setHintTextColor(theme.muted);
        address.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_URI | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
        address.setImeOptions(EditorInfo.IME_ACTION_GO | EditorInfo.IME_FLAG_NO_PERSONALIZED_LEARNING);
        address.setImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_NO);
        address.setSelectAllOnFocus(true);
        address.setBackground(UiKit.roundedStrokeDrawable(activity, theme.chip, UiKit.dpToPxFloat(activity, 14f), 0x14ffffff));
        address.setPadding(UiKit.dpToPx(activity, 14), UiKit.dpToPx(activity, 8), UiKit.dpToPx(activity, 14), UiKit.dpToPx(activity, 8));
        address.setOnEditorActionListener(new SubmitOnEnterListener(this));
        address.addTextChangedListener(new TextChangeWatcher(this));
        top.addView(address, new LinearLayout.LayoutParams(0, -2, 1f));
        star = toolButton("\u2606", "Bookmark", new BrowserMenuAction(this, (byte) 4));
        top.addView(star);
        main.addView(top, new LinearLayout.LayoutParams(-1, -2));

        progress = new ProgressBar(activity, null, android.R.attr.progressBarStyleHorizontal);
        progress.setMax(100);
        progress.setVisibility(View.INVISIBLE);
        main.addView(progress, new LinearLayout.LayoutParams(-1, UiKit.dpToPx(activity, 3)));

        pages = new FrameLayout(activity);
        main.addView(pages, new LinearLayout.LayoutParams(-1, 0, 1f));
        sheet = new LinearLayout(activity);
        sheet.setOrientation(LinearLayout.VERTICAL);
        sheet.setBackgroundColor(theme.bgTop);
        sheet.setClickable(true);
        sheet.setVisibility(View.GONE);
        pages.addView(sheet, new FrameLayout.LayoutParams(-1, -1));
        countdown = UiKit.createTextView(activity, "", 17f, theme.text, true);
        countdown.setGravity(Gravity.CENTER);
        countdown.setBackgroundColor(0xE6000000);
        countdown.setVisibility(View.GONE);
        pages.addView(countdown, new FrameLayout.LayoutParams(-1, -1));

        LinearLayout bar = new LinearLayout(activity);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.setPadding(pad, 0, pad, 0);
        back = toolButton("\u2190", "Back", new BrowserMenuAction(this, (byte) 2));
        forward = toolButton("\u2192", "Forward", new BrowserMenuAction(this, (byte) 3));
        tabsButton = toolButton("1", "Tabs", new PanelTask(this, (byte) 1, null));
        TextView[] buttons = {back, forward, toolButton("\u27f3", "Reload", new BrowserMenuAction(this, (byte) 1)),
                toolButton("\u2302", "Home", new BrowserMenuAction(this, (byte) 5)), tabsButton,
                toolButton("\u22ee", "Menu", new BrowserMenuAction(this, (byte) 6))};
        for (TextView b : buttons) bar.addView(b, new LinearLayout.LayoutParams(0, UiKit.dpToPx(activity, 48), 1f));
        toolButtons.add(star);
        toolButtons.addAll(Arrays.asList(buttons));
        main.addView(bar, new LinearLayout.LayoutParams(-1, -2));
        view = frame;
        translate();
    }

    /** The address hint and the toolbar's descriptions in the current language, again after a change. */
    public void translate() {
        address.setHint(VaultUtils.formatLocalized("Search or type a web address"));
        for (TextView b : toolButtons) b.setContentDescription(VaultUtils.formatLocalized((String) b.getTag()));
    }

    /** A toolbar button: a symbol, with the translated label as its description and the English one as its tag. */
    private TextView toolButton(String symbol, String label, Action action) {
        TextView b = UiKit.createTextView(activity, symbol, 20f, theme.text, true);
        b.setGravity(Gravity.CENTER);
        b.setMinWidth(UiKit.dpToPx(activity, 44));
        b.setContentDescription(VaultUtils.formatLocalized(label));
        b.setTag(label);
        b.setBackground(UiKit.rippleWrap(UiKit.roundedStrokeDrawable(activity, 0, UiKit.dpToPxFloat(activity, 12f), 0)));
        b.setOnClickListener(new ActionClickListener(action, (byte) 0));
        return b;
    }

    public TabState currentTab() {
        return current >= 0 && current < tabs.size() ? tabs.get(current) : null;
    }

    public void selectTab(int index) {
        if (index < 0 || index >= tabs.size()) return;
        TabState old = currentTab();
        if (old != null && index != current) {
            old.webView.setVisibility(View.GONE);
            lastOpenTab = old;
        }
        current = index;
        closeSheet();
        tabs.get(index).webView.setVisibility(View.VISIBLE);
        showProgress(tabs.get(index), tabs.get(index).loading ? tabs.get(index).webView.getProgress() : 100);
        updateToolbar();
    }

    /** Opens a tab on url, or on the start page when url is null. */
    public void openTab(String url, boolean select) {
        PasswordWebView web = new PasswordWebView(activity);
        TabState tab = new TabState(web);
        WebSettings settings = web.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setSaveFormData(false);
        web.setWebViewClient(new TabWebViewClient(this, tab));
        web.setWebChromeClient(new TabChromeClient(this, tab));
        web.addJavascriptInterface(new Browser.Bridge(new BridgeCall(this, tab)), "bridge");
        web.setVisibility(View.GONE);
        tabs.add(tab);
        pages.addView(web, pages.indexOfChild(sheet), new FrameLayout.LayoutParams(-1, -1));
        prepareTab(tab);
        if (url == null) renderStartPage(tab);
        else load(tab, url);
        if (select) selectTab(tabs.size() - 1);
        else updateToolbar();
    }

    /** Closes a tab; the last one closed leaves a start page. */
    public void closeTab(int index) {
        if (index < 0 || index >= tabs.size()) return;
        TabState tab = tabs.remove(index);
        boolean wasCurrent = index == current;
        if (index < current) current--;
        pages.removeView(tab.webView);
        tab.webView.destroy();
        if (lastOpenTab == tab) lastOpenTab = null;
        if (wasCurrent) {
            current = -1;
            new BrowserMenuAction(this, (byte) 7).invoke();
        } else {
            updateToolbar();
        }
    }

    public void load(TabState tab, String url) {
        tab.url = url;
        tab.webView.loadUrl(url);
        if (tab == currentTab()) updateToolbar();
    }

    public void renderStartPage(TabState tab) {
        StringBuilder html = new StringBuilder("<!DOCTYPE html><html><head><meta name=viewport content='width=device-width'><style>")
                .append("body{background:").append(css(theme.bgTop)).append(";color:").append(css(theme.text))
                .append(";font-family:sans-serif;margin:24px}h1{font-size:26px}.m{color:").append(css(theme.muted))
                .append(";font-size:13px}a{display:block;text-decoration:none;color:").append(css(theme.text))
                .append(";background:").append(css(theme.chip)).append(";border-radius:14px;padding:14px;margin:10px 0}</style></head><body>")
                .append("<div class=m>").append(esc(VaultUtils.formatLocalized("Private \u00b7 nothing leaves this phone"))).append("</div>")
                .append("<h1>").append(esc(VaultUtils.formatLocalized("Where to?"))).append("</h1>")
                .append("<a href='#' onclick='bridge.telegram();return false'><b>Telegram</b><div class=m>")
                .append(esc(VaultUtils.formatLocalized("Your chats, hidden here. Log in once."))).append("</div></a>")
                .append("<h3>").append(esc(VaultUtils.formatLocalized("Bookmarks"))).append("</h3>");
        ArrayList<Bookmark> bookmarks = store.getBookmarks();
        for (Bookmark b : bookmarks) {
            html.append("<a href='").append(esc(b.url)).append("'><b>").append(esc(b.title)).append("</b><div class=m>")
                    .append(esc(UiKit.extractHost(b.url))).append("</div></a>");
        }
        if (bookmarks.isEmpty()) html.append("<div class=m>").append(esc(VaultUtils.formatLocalized("Your bookmarks will show here."))).append("</div>");
        html.append("</body></html>");
        tab.url = null;
        tab.title = "";
        tab.loading = false;
        tab.webView.loadDataWithBaseURL(null, html.toString(), "text/html", "utf-8", null);
        if (tab == currentTab()) {
            showProgress(tab, 100);
            updateToolbar();
        }
    }

    private static String css(int color) {
        return String.format("#%06x", color & 0xffffff);
    }

    private static String esc(String s) {
        return TextUtils.htmlEncode(s);
    }

    public void showConfirm(String message, String okLabel, Action onOk) {
        MenuBuilder dlg = new MenuBuilder(activity);
        dlg.message = message;
        dlg.setPositiveButton(okLabel, false, onOk);
        dlg.setNeutralButton(VaultUtils.formatLocalized("Cancel"), null);
        activity.show(dlg);
    }

    /** A vertical stack of views, used as a dialog's view. */
    public View column(View... views) {
        LinearLayout column = new LinearLayout(activity);
        column.setOrientation(LinearLayout.VERTICAL);
        for (View v : views) column.addView(v, new LinearLayout.LayoutParams(-1, -2));
        return column;
    }

    /**
     * Shows a list over the tabs: a header row per Row.header, others open with onClick (the sheet
     * closes first) and, when they have onDelete, a delete button. emptyText shows when there are no
     * rows; a button with its action may follow the list.
     */
    public void showList(String title, List<Row> rows, String emptyText, String buttonLabel, Action buttonAction) {
        sheet.removeAllViews();
        LinearLayout head = new LinearLayout(activity);
        head.setGravity(Gravity.CENTER_VERTICAL);
        int pad = UiKit.dpToPx(activity, 16);
        head.setPadding(pad, UiKit.dpToPx(activity, 8), UiKit.dpToPx(activity, 8), UiKit.dpToPx(activity, 8));
        TextView titleView = UiKit.createTextView(activity, title, 20f, theme.text, true);
        head.addView(titleView, new LinearLayout.LayoutParams(0, -2, 1f));
        head.addView(UiKit.styledButton(activity, VaultUtils.formatLocalized("Close"), "ghost", null, new PanelTask(this, (byte) 5, null)),
                new LinearLayout.LayoutParams(-2, UiKit.dpToPx(activity, 44)));
        sheet.addView(head, new LinearLayout.LayoutParams(-1, -2));
        LinearLayout list = new LinearLayout(activity);
        list.setOrientation(LinearLayout.VERTICAL);
        list.setPadding(pad, 0, pad, pad);
        if (rows.isEmpty() && emptyText != null) {
            TextView empty = UiKit.createTextView(activity, emptyText, 15f, theme.muted, false);
            empty.setPadding(0, pad, 0, pad);
            list.addView(empty);
        }
        for (Row row : rows) {
            if (row.header) {
                TextView h = UiKit.createTextView(activity, row.title, 13f, theme.muted, true);
                h.setPadding(0, pad, 0, UiKit.dpToPx(activity, 4));
                list.addView(h);
                continue;
            }
            LinearLayout line = new LinearLayout(activity);
            line.setGravity(Gravity.CENTER_VERTICAL);
            line.setPadding(UiKit.dpToPx(activity, 12), UiKit.dpToPx(activity, 10), 0, UiKit.dpToPx(activity, 10));
            line.setBackground(UiKit.rippleWrap(UiKit.roundedStrokeDrawable(activity, theme.chip, UiKit.dpToPxFloat(activity, 12f), 0)));
            LinearLayout texts = new LinearLayout(activity);
            texts.setOrientation(LinearLayout.VERTICAL);
            TextView t = UiKit.createTextView(activity, row.title, 16f, theme.text, false);
            t.setSingleLine();
            t.setEllipsize(TextUtils.TruncateAt.END);
            texts.addView(t);
            if (row.subtitle != null) {
                TextView s = UiKit.createTextView(activity, row.subtitle, 13f, theme.muted, false);
                s.setSingleLine();
                s.setEllipsize(TextUtils.TruncateAt.END);
                texts.addView(s);
            }
            line.addView(texts, new LinearLayout.LayoutParams(0, -2, 1f));
            if (row.onClick != null) line.setOnClickListener(new ActionClickListener(new PanelTask(this, (byte) 3, row), (byte) 0));
            if (row.onDelete != null) {
                TextView del = toolButton("\u2715", "Delete", row.onDelete);
                line.addView(del, new LinearLayout.LayoutParams(UiKit.dpToPx(activity, 48), UiKit.dpToPx(activity, 44)));
            }
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(-1, -2);
            lp.topMargin = UiKit.dpToPx(activity, 6);
            list.addView(line, lp);
        }
        if (buttonLabel != null) {
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(-1, UiKit.dpToPx(activity, 48));
            lp.topMargin = pad;
            list.addView(UiKit.styledButton(activity, buttonLabel, "secondary", null, buttonAction), lp);
        }
        ScrollView scroll = new ScrollView(activity);
        scroll.addView(list);
        sheet.addView(scroll, new LinearLayout.LayoutParams(-1, 0, 1f));
        sheet.setVisibility(View.VISIBLE);
        activity.hideKeyboard();
    }

    public void closeSheet() {
        sheet.setVisibility(View.GONE);
        sheet.removeAllViews();
    }

    /** The tabs list: a tap switches to a tab, delete closes it. */
    public void showTabs() {
        ArrayList<Row> rows = new ArrayList<>();
        for (int i = 0; i < tabs.size(); i++) {
            TabState tab = tabs.get(i);
            String title = !TextUtils.isEmpty(tab.title) ? tab.title : tab.url != null ? UiKit.extractHost(tab.url) : VaultUtils.formatLocalized("New tab");
            String prefix = i == current ? "\u25cf " : "";
            // Mask 4: not a header
            rows.add(new Row(prefix + title, tab.url, new PanelTask(this, (byte) 2, tab), new StepAction(this, i), 4));
        }
        showList(VaultUtils.formatLocalized("Tabs"), rows, VaultUtils.formatLocalized("No tabs."),
                VaultUtils.formatLocalized("New tab"), new BrowserMenuAction(this, (byte) 9));
    }

    public void showSettings() {
        int autolock = store.getAutolock();
        Object langName = LocaleManager.languageNames.get(LocaleManager.language);
        MenuBuilder dlg = new MenuBuilder(activity);
        dlg.title = VaultUtils.formatLocalized("Settings");
        dlg.setItems(new CharSequence[]{
                VaultUtils.formatLocalized("Auto-lock: %s", formatAutoLock(autolock)),
                VaultUtils.formatLocalized("Language: %s", langName != null ? langName : LocaleManager.language),
                VaultUtils.formatLocalized("Change the secret pattern"),
                VaultUtils.formatLocalized("Clear history"),
                VaultUtils.formatLocalized("Clear cookies and site data")
        }, null, new MenuHandler(this, (byte) 2));
        dlg.setNeutralButton(VaultUtils.formatLocalized("Close"), null);
        activity.show(dlg);
    }

    /** Back on the phone: closes the Premium screen or the list, else goes back in the tab; false when there is nothing to go back to. */
    public boolean goBack() {
        if (premiumView.getView().getParent() != null) {
            activity.root.removeView(premiumView.getView());
            return true;
        }
        if (sheet.getVisibility() == View.VISIBLE) {
            closeSheet();
            return true;
        }
        TabState tab = currentTab();
        if (tab != null && tab.webView.canGoBack()) {
            tab.webView.goBack();
            return true;
        }
        return false;
    }

    public void updateToolbar() {
        TabState tab = currentTab();
        String url = tab != null ? tab.url : null;
        if (!address.hasFocus()) address.setText(url != null ? url : "");
        boolean saved = false;
        if (url != null) {
            for (Bookmark b : store.getBookmarks()) {
                if (b.url.equals(url)) saved = true;
            }
        }
        star.setText(saved ? "\u2605" : "\u2606");
        star.setTextColor(saved ? theme.accent1 : theme.text);
        back.setAlpha(tab != null && tab.webView.canGoBack() ? 1f : 0.4f);
        forward.setAlpha(tab != null && tab.webView.canGoForward() ? 1f : 0.4f);
        tabsButton.setText(String.valueOf(tabs.size()));
    }

    /** Shows a tab's load progress on the line when it is the current tab. */
    public void showProgress(TabState tab, int percent) {
        if (tab != currentTab()) return;
        progress.setProgress(percent);
        progress.setVisibility(percent < 100 ? View.VISIBLE : View.INVISIBLE);
    }

    /** Locking stops the auto-lock and shows the game; unlocking restarts the idle timer. */
    public void updateLockState(boolean locked) {
        this.locked = locked;
        handler.removeCallbacks(ticker);
        countdown.setVisibility(View.GONE);
        if (locked) {
            closeSheet();
            activity.showGame();
        } else {
            lastTouch = SystemClock.uptimeMillis();
            handler.postDelayed(ticker, 1000);
        }
    }

    /** One auto-lock step, every second while the browser is open. */
    public void tick() {
        if (locked || !activity.browserShown) return;
        // The Premium screen (and its payment page) over the panel counts as use.
        if (premiumView.getView().getParent() != null) lastTouch = SystemClock.uptimeMillis();
        int autolock = store.getAutolock();
        if (autolock > 0) {
            long left = autolock * 1000L + COUNTDOWN_SECONDS * 1000L - (SystemClock.uptimeMillis() - lastTouch);
            if (left <= 0) {
                new BrowserMenuAction(this, (byte) -1).invoke();
                return;
            }
            if (left <= COUNTDOWN_SECONDS * 1000L) {
                countdown.setText(VaultUtils.formatLocalized("Going back to the game in %s s.\nTouch the screen to stay.", (left + 999) / 1000));
                countdown.setVisibility(View.VISIBLE);
            }
        }
        handler.postDelayed(ticker, 1000);
    }

    /** Restarts the idle timer. */
    public void poke() {
        lastTouch = SystemClock.uptimeMillis();
        countdown.setVisibility(View.GONE);
    }

    public void openTelegram() {
        TabState tab = currentTab();
        // A tab on the start page takes Telegram; otherwise it gets a tab of its own.
        if (tab != null && tab.url == null && !tab.loading) load(tab, TELEGRAM_URL);
        else openTab(TELEGRAM_URL, true);
    }

    /** Opens what the address field holds: a web address as it is, other text as a search. */
    public void submitAddress() {
        String text = address.getText().toString().trim();
        if (text.length() == 0) return;
        String url;
        if (text.contains("://")) {
            url = text;
        } else if (!text.contains(" ") && (text.indexOf('.') > 0 && !text.endsWith(".") || text.startsWith("localhost"))) {
            url = "https://" + text;
        } else {
            try {
                url = SEARCH_URL + URLEncoder.encode(text, "UTF-8");
            } catch (java.io.UnsupportedEncodingException e) {
                return;
            }
        }
        view.requestFocus();
        activity.hideKeyboard();
        new BrowserDataAction(this, url, (byte) 0).invoke();
    }

    public static String formatAutoLock(int seconds) {
        if (seconds <= 0) return VaultUtils.formatLocalized("Never");
        if (seconds < 60) return VaultUtils.formatLocalized("30 seconds");
        if (seconds < 120) return VaultUtils.formatLocalized("1 minute");
        return VaultUtils.formatLocalized("%s minutes", seconds / 60);
    }

    // A login a page sent waits on its tab until the next page finishes: tab.query holds the site
    // (host), tab.referrer the user, tab.userAgent the password (empty: none waiting) and
    // tab.finishedAt the time it was sent.

    /** Bookmarks under a header row for each folder; a tap opens one, delete asks first. */
    public void showBookmarks() {
        ArrayList<Bookmark> bookmarks = store.getBookmarks();
        ArrayList<String> folders = new ArrayList<>();
        for (Bookmark b : bookmarks) {
            if (!folders.contains(b.folder)) folders.add(b.folder);
        }
        ArrayList<Row> rows = new ArrayList<>();
        for (String folder : folders) {
            // Mask 26 makes a header row (no subtitle, no actions); mask 4 a plain row.
            rows.add(new Row(folder.equals("Favourites") ? VaultUtils.formatLocalized(folder) : folder, null, null, null, 26));
            for (Bookmark b : bookmarks) {
                if (b.folder.equals(folder)) {
                    rows.add(new Row(b.title, b.url, new BrowserDataAction(this, b, (byte) 1), new BrowserDataAction(this, b.url, (byte) 0), 4));
                }
            }
        }
        showList(VaultUtils.formatLocalized("Bookmarks"), rows,
                VaultUtils.formatLocalized("No bookmarks yet.\nOpen a site and tap the star to save it."), null, null);
    }

    /** Host and user of each saved login; a tap shows what can be done with it, delete asks first. */
    public void showSavedLogins() {
        ArrayList<Row> rows = new ArrayList<>();
        for (Credentials login : VaultUtils.loadEntries(activity, false)) {
            rows.add(new Row(login.host, login.user.isEmpty() ? VaultUtils.formatLocalized("(no username)") : login.user,
                    new BrowserDataAction(this, login, (byte) 5), new BrowserDataAction(this, login, (byte) 3), 4));
        }
        showList(VaultUtils.formatLocalized("Saved logins"), rows,
                VaultUtils.formatLocalized("No saved passwords yet.\nLog in to a site and tap Save password."),
                VaultUtils.formatLocalized("Add password"), new BrowserMenuAction(this, (byte) 11));
    }

    /** Visits, newest first; a tap opens one. */
    public void showHistory() {
        ArrayList<Visit> history = store.getHistory();
        ArrayList<Row> rows = new ArrayList<>();
        for (int i = history.size() - 1; i >= 0; i--) {
            Visit visit = history.get(i);
            rows.add(new Row(visit.title.isEmpty() ? visit.url : visit.title, visit.url, null,
                    new BrowserDataAction(this, visit.url, (byte) 0), 4));
        }
        showList(VaultUtils.formatLocalized("History"), rows, VaultUtils.formatLocalized("No history yet."),
                rows.isEmpty() ? null : VaultUtils.formatLocalized("Clear all"), new BrowserDataAction(this, null, (byte) 10));
    }

    /** The stored downloads; a tap decrypts and opens one, delete asks first. */
    public void showDownloads() {
        String note = VaultUtils.formatLocalized("Files you download are encrypted and only visible here.");
        ArrayList<Row> rows = new ArrayList<>();
        for (FileItem file : DownloadStore.INSTANCE.loadItems(activity)) {
            if (rows.isEmpty()) rows.add(new Row(note, null, null, null, 26));
            rows.add(new Row(file.name, file.mimeType, new DownloadFileAction(this, file, (byte) 0),
                    new DownloadFileAction(this, file, (byte) 1), 4));
        }
        showList(VaultUtils.formatLocalized("Downloads"), rows, VaultUtils.formatLocalized("No downloads yet.") + "\n" + note, null, null);
    }

    /** The page sent a login form and no password field is left on the next page: offers to save it. */
    public void offerSaveLogin(WebView webView, TabState tab) {
        String host = tab.query.isEmpty() ? UiKit.extractHost(webView.getUrl()) : tab.query;
        String user = tab.referrer;
        String password = tab.userAgent;
        tab.query = "";
        tab.referrer = "";
        tab.userAgent = "";
        tab.finishedAt = 0L;
        if (password.isEmpty() || host.isEmpty() || Arrays.asList(store.getString("never", "").split("\n")).contains(host)) return;
        boolean update = false;
        for (Credentials login : VaultUtils.loadEntries(activity, false)) {
            if (login.host.equals(host) && login.user.equals(user)) {
                if (login.password.equals(password)) return;
                update = true;
            }
        }
        Pair<LinearLayout, EditText> userRow = VaultUtils.createInputRow(activity, VaultUtils.formatLocalized("Edit username"), user, null, 12);
        MenuBuilder dialog = new MenuBuilder(activity);
        dialog.title = update ? VaultUtils.formatLocalized("Update saved password?") : VaultUtils.formatLocalized("Save password?");
        dialog.message = host + "\n" + VaultUtils.formatLocalized("Encrypted and kept only on this phone.");
        dialog.view = userRow.first;
        dialog.setPositiveButton(update ? VaultUtils.formatLocalized("Update") : VaultUtils.formatLocalized("Save password"), false,
                new SaveAction(userRow.second, this, host, password));
        dialog.setNeutralButton(VaultUtils.formatLocalized("Not now"), null);
        dialog.setNegativeButton(VaultUtils.formatLocalized("Never for this site"), new BrowserDataAction(this, host, (byte) 7));
        activity.show(dialog);
    }

    /**
     * Called when a tab's web page (tab.url) has finished loading: records the Visit, and on a page
     * of a host with saved logins asks the page whether it has a password field, to offer them.
     */
    public void pageFinished(TabState tab) {
        String url = tab.url;
        ArrayList<Visit> history = store.getHistory();
        // A reload, or a second finish of the same page, replaces the last visit.
        if (!history.isEmpty() && history.get(history.size() - 1).url.equals(url)) history.remove(history.size() - 1);
        history.add(new Visit(System.currentTimeMillis(), tab.title, url));
        store.saveHistory(history);
        if (tab.userAgent.isEmpty() && !VaultUtils.loadEntriesForHost(activity, UiKit.extractHost(url)).isEmpty()) {
            tab.webView.evaluateJavascript(TabWebViewClient.HAS_PASSWORD_FIELD, new BrowserDataAction(this, tab, (byte) 8));
        }
    }

    /** Called once for each new tab, after its WebView is set up. */
    public void prepareTab(TabState tab) {
        tab.webView.setDownloadListener(new DownloadTask(this));
    }

    /** Types the login into the current tab's form, if the page belongs to the login's host. */
    public void fillLogin(Credentials login) {
        TabState tab = currentTab();
        String host = tab != null ? UiKit.extractHost(tab.webView.getUrl()) : "";
        if (!VaultUtils.loadEntriesForHost(activity, host).contains(login)) {
            UiKit.showToast(activity, VaultUtils.formatLocalized("This password is for %s", login.host));
            return;
        }
        // The values go through the input's own setter and are announced, so page scripts see them.
        tab.webView.evaluateJavascript("(function(u,p){var f=document.querySelectorAll('input'),pw=null,us=null;"
                + "for(var i=0;i<f.length&&!pw;i++){var t=(f[i].type||'').toLowerCase();"
                + "if(t=='password')pw=f[i];else if(t=='text'||t=='email'||t=='tel')us=f[i];}"
                + "function put(e,v){if(!e)return;Object.getOwnPropertyDescriptor(HTMLInputElement.prototype,'value').set.call(e,v);"
                + "e.dispatchEvent(new Event('input',{bubbles:true}));e.dispatchEvent(new Event('change',{bubbles:true}));}"
                + "if(u)put(us,u);put(pw,p);return pw!=null;})(" + JSONObject.quote(login.user) + "," + JSONObject.quote(login.password) + ")", null);
        UiKit.showToast(activity, VaultUtils.formatLocalized("Filled the saved login for %s", login.host));
    }
}
