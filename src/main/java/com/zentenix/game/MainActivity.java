/*
 * The app's only activity. It holds the content root that every screen is an overlay of: the game
 * screen at the bottom, then the onboarding, the browser panel, the paywall and the update overlay,
 * with the splash on top for its first 1.7 s. It owns the sound cues and the music, shows the
 * MenuBuilder dialogs, and carries the hooks of the pattern screens, the browser, Premium and
 * the update.
 */
package com.zentenix.game;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import unnamed.ActivityCall;
import unnamed.ActivityCompatHelper;
import unnamed.ActivitySupplier;
import unnamed.BackCallback;
import unnamed.BrowserMenuAction;
import unnamed.BrowserPanel;
import unnamed.CollectionUtils;
import unnamed.FixedHeightScrollView;
import unnamed.GameScreen;
import unnamed.GameTheme;
import unnamed.LocaleManager;
import unnamed.MenuBuilder;
import unnamed.MusicPlayer;
import unnamed.PatternGridView;
import unnamed.PatternOnboarding;
import unnamed.PokeFrame;
import unnamed.PremiumUi;
import unnamed.SoundManager;
import unnamed.SplashScreen;
import unnamed.ThemeHolder;
import unnamed.TileGridView;
import unnamed.UiKit;
import unnamed.UpdateManager;
import unnamed.VaultUtils;
import unnamed.WindowInsetsHelper;

public final class MainActivity extends Activity {
    /** True while the private browser is on screen; showGame clears it. */
    public boolean browserShown;
    /** The content root; overlays are added to it over the game screen. */
    public FrameLayout root;
    public GameTheme theme;
    public SoundManager sound;
    public MusicPlayer music;
    public GameScreen game;
    /** Set by launchInternal, so the pause that the launch causes does not lock the browser. */
    public boolean internalLaunch;
    /** The dialogs that show holds on screen; showGame closes them. */
    public final ArrayList<AlertDialog> dialogs = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        theme = ThemeHolder.current;
        // Edge to edge; the game screen pads itself for the system bars.
        if (Build.VERSION.SDK_INT >= 30) WindowInsetsHelper.disableDecorFit(getWindow());
        sound = new SoundManager(this, theme.sound);
        music = new MusicPlayer(this, theme.music);
        root = new FrameLayout(this);
        root.setBackground(new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[]{theme.bgTop, theme.bgBottom}));
        game = new GameScreen(this, theme);
        root.addView(game.view, new FrameLayout.LayoutParams(-1, -1));
        setContentView(root);
        startOnboardingIfNeeded();
        // The splash goes on top of everything and removes itself after its intro.
        root.addView(new SplashScreen(this, theme).root, new FrameLayout.LayoutParams(-1, -1));
        if (Build.VERSION.SDK_INT >= 33) ActivityCompatHelper.registerBackCallback(getOnBackInvokedDispatcher(), new BackCallback(this));
        UpdateManager.checkForUpdate(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        internalLaunch = false;
        // The update overlay keeps the music paused while it is up.
        if (!UpdateManager.isOverlayShowing(this)) music.play();
        UpdateManager.refreshPermissionHint(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        music.pause();
        if (!internalLaunch) lockBrowser();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A recreated activity builds its own pool and track.
        if (music.track != null) music.track.release();
        sound.pool.release();
    }

    @Override
    public void onBackPressed() {
        onBack();
    }

    /** Back: the browser handles it first (going back in a tab, else closing); on the game it leaves the app. */
    public void onBack() {
        if (browserShown) {
            if (!browserBack()) showGame();
            return;
        }
        moveTaskToBack(true);
    }

    public SoundManager getSound() {
        return sound;
    }

    public MusicPlayer getMusic() {
        return music;
    }

    /** Closes the browser and paywall overlays, with their dialogs, and brings the game screen back. */
    public void showGame() {
        closeBrowser();
        // Each dismiss takes its dialog off the list.
        for (AlertDialog dialog : new ArrayList<>(dialogs)) dialog.dismiss();
        browserShown = false;
        if (Build.VERSION.SDK_INT >= 33) ActivityCompatHelper.enableRecentsScreenshot(this);
        hideKeyboard();
        game.view.setVisibility(View.VISIBLE);
    }

    /** Starts an activity without locking the browser; false when no app can take the intent. */
    public boolean launchInternal(Intent intent) {
        internalLaunch = true;
        try {
            startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            internalLaunch = false;
            return false;
        }
    }

    public void hideKeyboard() {
        View focus = getCurrentFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.hideSoftInputFromWindow((focus != null ? focus : root).getWindowToken(), 0);
        if (focus != null) focus.clearFocus();
    }

    /** A fresh idle puzzle board with the tile tones, used for the pattern previews. */
    public static PatternGridView createSoundSheet(MainActivity activity) {
        TileGridView board = new TileGridView(activity);
        board.sound = activity.getSound();
        return board;
    }

    /**
     * Shows a MenuBuilder as a dialog: title, message, view, items (with icons and footnotes) and
     * up to three buttons, positive 0, neutral 1 and negative 2. A tap runs the button's action and
     * closes the dialog, except the positive button when cancelable is set. An item tap passes its
     * index to the listener and closes the dialog.
     */
    public void show(MenuBuilder menu) {
        GameTheme t = theme;
        LinearLayout column = new LinearLayout(this);
        column.setOrientation(LinearLayout.VERTICAL);
        int pad = UiKit.dpToPx(this, 20);
        column.setPadding(pad, pad, pad, UiKit.dpToPx(this, 12));
        column.setBackground(UiKit.roundedStrokeDrawable(this, t.bgTop, UiKit.dpToPxFloat(this, 18f), t.chip));
        AlertDialog dialog = new AlertDialog.Builder(this).create();
        if (menu.title != null) {
            TextView title = UiKit.createTextView(this, menu.title.toString(), 20f, t.text, true);
            title.setPadding(0, 0, 0, UiKit.dpToPx(this, 10));
            column.addView(title);
        }
        if (menu.message != null) {
            TextView message = UiKit.createTextView(this, menu.message.toString(), 15f, t.muted, false);
            message.setPadding(0, 0, 0, UiKit.dpToPx(this, 10));
            column.addView(message);
        }
        if (menu.view != null) column.addView(menu.view);
        List items = menu.items;
        if (items != null) {
            for (int i = 0; i < items.size(); i++) {
                LinearLayout row = new LinearLayout(this);
                row.setGravity(Gravity.CENTER_VERTICAL);
                row.setPadding(0, UiKit.dpToPx(this, 10), 0, UiKit.dpToPx(this, 10));
                Object icon = menu.choices != null && i < menu.choices.size() ? menu.choices.get(i) : null;
                if (icon instanceof Integer) {
                    ImageView iv = UiKit.tintedIcon(this, (Integer) icon, t.accent1, 22);
                    LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(UiKit.dpToPx(this, 22), UiKit.dpToPx(this, 22));
                    lp.rightMargin = UiKit.dpToPx(this, 14);
                    row.addView(iv, lp);
                }
                LinearLayout texts = new LinearLayout(this);
                texts.setOrientation(LinearLayout.VERTICAL);
                texts.addView(UiKit.createTextView(this, String.valueOf(items.get(i)), 16f, t.text, false));
                Object note = menu.extras != null && i < menu.extras.size() ? menu.extras.get(i) : null;
                if (note != null) texts.addView(UiKit.createTextView(this, note.toString(), 13f, t.muted, false));
                row.addView(texts, new LinearLayout.LayoutParams(0, -2, 1f));
                row.setOnClickListener(new DialogTap(menu, dialog, i, true));
                column.addView(row);
            }
        }
        LinearLayout buttons = new LinearLayout(this);
        buttons.setGravity(Gravity.END);
        // Shown right to left as negative, neutral, positive, the usual dialog order.
        int[] order = {1, 2, 0};
        for (int slot : order) {
            CharSequence label = menu.labels[slot];
            if (label == null) continue;
            LinearLayout button = UiKit.styledButton(this, label.toString(), slot == 0 ? "primary" : "ghost", null, null);
            button.setOnClickListener(new DialogTap(menu, dialog, slot, false));
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(-2, UiKit.dpToPx(this, 44));
            lp.leftMargin = UiKit.dpToPx(this, 8);
            buttons.addView(button, lp);
        }
        if (buttons.getChildCount() > 0) {
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(-1, -2);
            lp.topMargin = UiKit.dpToPx(this, 12);
            column.addView(buttons, lp);
        }
        // A long dialog scrolls within most of the screen's height.
        ScrollView scroll = new FixedHeightScrollView(this, getResources().getDisplayMetrics().heightPixels * 4 / 5);
        scroll.addView(column);
        // A touch in the dialog restarts the browser's auto-lock, as one on the panel does.
        PokeFrame frame = new PokeFrame(this);
        frame.addView(scroll);
        dialog.setView(frame);
        dialog.setOnDismissListener(shown -> dialogs.remove(shown));
        dialogs.add(dialog);
        dialog.show();
        if (dialog.getWindow() != null) dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
    }

    /** A tap on a dialog row (index to the listener) or button (slot's action). */
    static final class DialogTap implements View.OnClickListener {
        final MenuBuilder menu; final AlertDialog dialog; final int index; final boolean item;
        DialogTap(MenuBuilder menu, AlertDialog dialog, int index, boolean item) {
            this.menu = menu; this.dialog = dialog; this.index = index; this.item = item;
        }
        @Override public void onClick(View v) {
            // cancelable keeps the dialog open after the positive tap.
            if (item || index != 0 || !menu.cancelable) dialog.dismiss();
            if (item) {
                if (menu.listener != null) menu.listener.apply(index);
            } else if (menu.actions[index] != null) {
                menu.actions[index].invoke();
            }
        }
    }

    /** The secret pattern, slots 0..15 in tap order; kept in the "game" preferences as "pattern". */
    public List pattern;
    /** The latest taps on the idle game board, at most as many as the pattern has. */
    public final ArrayList recentTaps = new ArrayList();
    /** Set when the onboarding ends, so that the first real unlock says "Well done!...". */
    public boolean firstUnlock;
    /** The change-pattern dialog: its menu, the taps, the first of the two entries, the hint and counter lines. */
    public MenuBuilder changeMenu;
    public ArrayList newTaps;
    public List firstEntry;
    public TextView changeHint, changeCounter;

    /** Restores the kept language before any text is drawn. */
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        String lang = getSharedPreferences("game", 0).getString("lang", null);
        if (LocaleManager.supportedLangs.contains(lang)) LocaleManager.language = lang;
    }

    /** Sets the text language and keeps it; the screen then goes right to left for Arabic. */
    public void setLanguage(String lang) {
        LocaleManager.language = lang;
        getSharedPreferences("game", 0).edit().putString("lang", lang).apply();
        applyDirection();
    }

    public void applyDirection() {
        root.setLayoutDirection("ar".equals(LocaleManager.language) ? View.LAYOUT_DIRECTION_RTL : View.LAYOUT_DIRECTION_LTR);
    }

    /** Loads the kept pattern; on the first start makes one and lays the onboarding over the game. */
    public void startOnboardingIfNeeded() {
        applyDirection();
        String kept = getSharedPreferences("game", 0).getString("pattern", null);
        pattern = new ArrayList();
        if (kept != null) {
            for (String slot : kept.split(",")) pattern.add(Integer.valueOf(slot));
            return;
        }
        // Four distinct tiles: the pages' timings are written for four, the least a pattern may have.
        ArrayList tiles = new ArrayList();
        for (int i = 0; i < 16; i++) tiles.add(i);
        Collections.shuffle(tiles);
        pattern.addAll(tiles.subList(0, 4));
        PatternOnboarding onboarding = new PatternOnboarding(this, pattern,
                new ActivitySupplier(this, (byte) 1), theme, false, new ActivityCall(this, (byte) 0));
        root.addView(onboarding.root, new FrameLayout.LayoutParams(-1, -1));
    }

    /** The onboarding ended ("Continue"): its pattern is kept, and the next match is the first real unlock. */
    public void finishOnboarding(List done) {
        pattern = done;
        savePattern();
        firstUnlock = true;
    }

    public void savePattern() {
        getSharedPreferences("game", 0).edit().putString("pattern", CollectionUtils.join(pattern, ",", null)).apply();
    }

    /** Each tap on the idle game board: when the latest taps equal the pattern, the licence gate follows. */
    public void onBoardTap(int slot) {
        if (pattern.isEmpty()) return;
        recentTaps.add(slot);
        if (recentTaps.size() > pattern.size()) recentTaps.remove(0);
        if (!recentTaps.equals(pattern)) return;
        recentTaps.clear();
        if (firstUnlock) {
            firstUnlock = false;
            UiKit.showToast(this, VaultUtils.formatLocalized("Well done! Remember it: only you know the way in."));
        }
        runEnforceOnline(this);
    }

    /** "Change the secret pattern" in the browser's Settings: 4 to 10 taps, entered twice. */
    public void changeSecretPattern() {
        newTaps = new ArrayList();
        firstEntry = null;
        LinearLayout column = new LinearLayout(this);
        column.setOrientation(LinearLayout.VERTICAL);
        changeHint = UiKit.createTextView(this, VaultUtils.formatLocalized("Tap your new secret pattern on the tiles (4 to 10 taps)."), 15f, theme.muted, false);
        column.addView(changeHint);
        changeCounter = UiKit.createTextView(this, VaultUtils.formatLocalized("0 taps"), 15f, theme.accent1, true);
        changeCounter.setPadding(0, UiKit.dpToPx(this, 8), 0, 0);
        column.addView(changeCounter);
        PatternGridView board = createSoundSheet(this);
        board.setOnTileTap(new ActivityCall(this, (byte) 1));
        column.addView(board.getView(), new LinearLayout.LayoutParams(-1, UiKit.dpToPx(this, 280)));
        changeMenu = new MenuBuilder(this);
        changeMenu.title = VaultUtils.formatLocalized("Change the secret pattern");
        changeMenu.view = column;
        changeMenu.setPositiveButton(VaultUtils.formatLocalized("Save"), true, new ActivityCall(this, (byte) 2));
        changeMenu.setNegativeButton(VaultUtils.formatLocalized("Cancel"), null);
        show(changeMenu);
    }

    /** A tap on the change-pattern board. */
    public void onChangeTap(Object slot) {
        poke();
        PatternOnboarding.addTap(newTaps, slot, changeCounter);
        // "Save" closes the dialog only when it will save: a second entry equal to the first.
        changeMenu.cancelable = !newTaps.equals(firstEntry);
    }

    /** "Save" in the change-pattern dialog: the first entry, then its confirmation. */
    public void saveNewPattern() {
        poke();
        if (!PatternOnboarding.enoughTaps(newTaps, changeCounter)) return;
        if (firstEntry == null) {
            firstEntry = new ArrayList(newTaps);
            changeHint.setText(VaultUtils.formatLocalized("Tap the same pattern again to confirm."));
        } else if (newTaps.equals(firstEntry)) {
            pattern = firstEntry;
            savePattern();
            UiKit.showToast(this, VaultUtils.formatLocalized("New secret pattern saved"));
            return;
        } else {
            firstEntry = null;
            changeHint.setText(VaultUtils.formatLocalized("The two patterns were different. Tap your new pattern again."));
        }
        newTaps.clear();
        changeCounter.setText(VaultUtils.formatLocalized("0 taps"));
    }

    /** The private browser, made when it first opens. */
    public BrowserPanel panel;

    /** What runEnforceOnline calls when the licence allows it. */
    public void openBrowser() {
        if (panel == null) panel = new BrowserPanel(this);
        Browser.Bridge.openBrowser(panel);
    }

    /** Called in onPause, unless the pause comes from launchInternal. */
    public void lockBrowser() {
        if (!browserShown) return;
        if (panel != null) new BrowserMenuAction(panel, (byte) -1).invoke();
        else showGame();
    }

    /** Called by showGame: remove the browser panel (and the paywall) from root. */
    public void closeBrowser() {
        if (panel != null) {
            root.removeView(panel.view);
            root.removeView(panel.premiumView.getView());
        }
        if (paywall != null) root.removeView(paywall.getView());
    }

    /** Back while the browser is shown; false lets MainActivity return to the game. */
    public boolean browserBack() {
        return panel != null && panel.goBack();
    }

    /** Resets the browser panel's idle timer if it is shown. */
    public void poke() {
        if (browserShown && panel != null) panel.poke();
    }

    /** The Premium screen shown as the paywall; its view is in root while shown (closeBrowser removes it). */
    public PremiumUi paywall;

    /** The licence gate before the private browser opens: openBrowser when the licence allows it, else the paywall. */
    public static Object runEnforceOnline(MainActivity activity) {
        if (activity.paywall == null) activity.paywall = new PremiumUi(activity);
        activity.paywall.enforce();
        return Unit.INSTANCE;
    }
}
