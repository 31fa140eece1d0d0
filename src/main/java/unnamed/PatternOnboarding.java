/*
 * Builds and runs the onboarding pages that sit over the game: a full-screen gradient root holds
 * one vertical content column, and each page clears that column and fills it again. The
 * constructor builds both views and at once opens the welcome page, or goes straight to the
 * pattern page when practice is set. showStep builds the header shared by every page. showWelcome
 * and showIntro call it, then add their own grid, rows and buttons through addGrid and addButton.
 * The field round goes up on every page change and is handed as a token to delayed highlight
 * tasks, which all run on one main-looper handler.
 */
package unnamed;

import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.glowlab.glowslide.R;
import com.zentenix.game.MainActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class PatternOnboarding
{
    public final ActivitySupplier session;
    public final GameTheme theme;
    public final ActivityCall listener;
    public final MainActivity activity;
    public final FrameLayout root;
    public final LinearLayout content;
    /**
     * Bound to the main looper, so the tile and check tasks posted here run on the UI thread,
     * where they can touch views.
     */
    public final Handler handler;
    /**
     * Tile indices in tap order. showIntro uses each value as a slot in a 16-entry array, so every
     * value must lie in 0..15.
     */
    public List pattern;
    /**
     * Set to 0 by showWelcome, 1 by showIntro, 2 by showPractice, 3 by showChoose, 4 by showPerfect
     * and 5 by showLastStep, so it tracks which page is on screen.
     */
    public byte stage;
    /**
     * Goes up once on every showStep call. Its value after the call is the token given to
     * scheduleHighlights for that page.
     */
    public int round;
    /** The practice and choose pages: the taps so far, the dot or counter line and the board. */
    public ArrayList taps;
    public TextView status;
    public PatternGridView board;

    /**
     * Builds the whole view tree before showing a page, because both page methods add to content
     * and read theme and activity. A true practice flag skips the welcome page.
     */
    public PatternOnboarding(
            MainActivity activity,
            List pattern,
            ActivitySupplier session,
            GameTheme theme,
            boolean practice,
            ActivityCall listener)
    {
        this.activity = activity;
        this.pattern = pattern;
        this.session = session;
        this.theme = theme;
        this.listener = listener;
        this.root = new FrameLayout(activity);
        this.root.setBackground(new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[] { theme.bgTop, theme.bgBottom }));
        // A clickable root takes the touches itself, so taps on empty space do not fall through to
        // the views under the overlay.
        this.root.setClickable(true);
        this.content = new LinearLayout(activity);
        // 1 means vertical orientation here, and gravity 1 centres children across the width.
        this.content.setOrientation(1);
        this.content.setGravity(1);
        this.content.setPadding(UiKit.dpToPx(activity, 24), UiKit.dpToPx(activity, 28), UiKit.dpToPx(activity, 24), UiKit.dpToPx(activity, 24));
        this.handler = new Handler(Looper.getMainLooper());
        this.root.addView(this.content, new FrameLayout.LayoutParams(-1, -1));
        if (practice) {
            showIntro();
        } else {
            showWelcome();
        }
    }

    // Lights up the tiles one after another, then schedules the follow-up once the last one has shown.
    public static final void scheduleHighlights(int token, PatternOnboarding onboarding, PatternGridView grid) {
        Iterable tiles = onboarding.pattern;
        int index = 0;
        for (Object item : tiles) {
            int next = index + 1;
            // index can only go negative if the int counter overflows, so this guard fires only
            // for lists longer than Integer.MAX_VALUE.
            if (index < 0) {
                ListsKt.throwIndexOverflow();
                throw null;
            }
            int tile = ((Number) item).intValue();
            // Tile k lights at 500 + k*620 ms. With four tiles the delays are 500, 1120, 1740 and
            // 2360 ms.
            onboarding.handler.postDelayed(new TileSoundTask(token, onboarding, grid, tile), index * 620L + 500L);
            index = next;
        }
        // Runs at size*620 + 1900 ms. For four tiles that is 4380 ms, about 2 s after the last
        // tile lights.
        onboarding.handler.postDelayed(new CheckStepTask(token, onboarding, grid), onboarding.pattern.size() * 620L + 1900L);
    }

    /**
     * Maps each position from 1 to the pattern length to a symbol with DotSymbolMapper, which is
     * given usedCount. It joins the symbols with two spaces and puts the result on the label.
     */
    public static final void showPattern(TextView numberLabel, PatternOnboarding onboarding, ArrayList usedCount) {
        String text = CollectionUtils.join(new IntRange(1, onboarding.pattern.size(), 1),
                "  ",
                new DotSymbolMapper(usedCount, (byte) 0)
        );
        numberLabel.setText(text);
    }

    /**
     * Appends one full-width button below whatever content already holds, so buttons stack in call
     * order. Type "text" reuses UiKit's styled button; any other type gets a filled gradient
     * button.
     */
    public final void addButton(String text, String type, Action action) {
        ViewGroup button;
        int accent = this.theme.accent1;
        if (type.equals("text")) {
            button = UiKit.styledButton(
                    this.activity, text, "text", null, action
            );
            // Assumes the styled button's last child is its caption TextView; the cast fails if it
            // is not.
            TextView caption = (TextView) button.getChildAt(button.getChildCount() - 1);
            caption.setTextColor(accent);
        } else {
            LinearLayout filledButton = new LinearLayout(this.activity);
            // 17 is centre gravity, so the label sits in the middle of the button.
            filledButton.setGravity(17);
            filledButton.setClickable(true);
            filledButton.setBackground(UiKit.rippleWrap(
                    UiKit.roundedGradientDrawable(
                            accent, this.theme.accent2, UiKit.dpToPxFloat(this.activity, this.theme.buttonRadiusDp)
                    )
            ));
            TextView label = new TextView(this.activity);
            label.setText(text);
            label.setTextSize(17.0f);
            label.setTextColor(this.theme.onAccent);
            label.setTypeface(this.theme.typefaceForWeight(700));
            filledButton.addView(label);
            filledButton.setOnClickListener(new ActionClickListener(action, (byte) 1));
            UiKit.addPressFeedback(filledButton);
            button = filledButton;
        }
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                -1, UiKit.dpToPx(this.activity, type.equals("text") ? 48 : 56)
        );
        params.topMargin = UiKit.dpToPx(this.activity, 12);
        this.content.addView(button, params);
    }

    /**
     * The pattern page, shown as step 2 of 4. It marks the tiles with their tap order, plays the
     * highlight sequence once, and offers two buttons.
     */
    public final void showIntro() {
        this.stage = (byte) 1;
        this.showStep(
                R.drawable.ic_sparkle, VaultUtils.formatLocalized("Your secret pattern"), VaultUtils.formatLocalized(
                        "Follow the numbers: tap these %s tiles in this order (1, 2, 3...). Watch them light up. Nobody else has the same pattern.",
                        this.pattern.size()
                ), 2
        );
        PatternGridView preview = MainActivity.createSoundSheet(this.session.activity);
        String[] marks = new String[16];
        Iterator tiles = this.pattern.iterator();
        int index = 0;
        while (tiles.hasNext()) {
            Object item = tiles.next();
            int i = index + 1;
            if (index < 0) {
                ListsKt.throwIndexOverflow();
                throw null;
            }
            int tile = ((Number) item).intValue();
            String current = marks[tile];
            // A tile that shows up more than once gets its positions joined with a middle dot.
            // Pattern [3, 7, 3] gives marks[3] = "1·3" and marks[7] = "2".
            marks[tile] = current == null ? String.valueOf(i) : new StringBuilder(current).append("\u00b7").append(i).toString();
            index = i;
        }
        preview.setMarks(marks);
        this.addGrid(preview);
        // Called after showStep, so round already holds this page's value when it is passed as the
        // token.
        scheduleHighlights(this.round, this, preview);
        this.addButton(
                VaultUtils.formatLocalized("I'm ready, let me try"), "primary", new StepClickListener(this, (byte) 3)
        );
        this.addButton(
                VaultUtils.formatLocalized("Choose my own pattern"), "text", new StepClickListener(this, (byte) 4)
        );
    }

    /**
     * Zero height with weight 1 lets the grid take the space left between the header and any
     * buttons added after it.
     */
    public final void addGrid(PatternGridView view) {
        View grid = view.getView();
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-1, 0, 1.0f);
        params.topMargin = UiKit.dpToPx(this.activity, 18);
        params.bottomMargin = UiKit.dpToPx(this.activity, 8);
        this.content.addView(grid, params);
    }

    /**
     * Every page goes through here. It bumps round, clears content and fades it in from
     * transparent over 240 ms, then adds the icon badge, title and body. It returns content so
     * callers can keep adding views.
     */
    public final LinearLayout showStep(int iconRes, String title, String body, int step) {
        int text = this.theme.text;
        int accent = this.theme.accent1;
        this.round++;
        this.content.removeAllViews();
        this.content.setAlpha(0.0f);
        this.content.animate().alpha(1.0f).setDuration(240L).start();
        // A step of 0 or less leaves out the counter line. The total in the counter is always 4.
        if (step > 0) {
            TextView stepLabel = UiKit.createTextView(this.activity, VaultUtils.formatLocalized("Step %s of %s", step, 4), 13.0f, accent, false);
            stepLabel.setTypeface(this.theme.typefaceForWeight(700));
            stepLabel.setGravity(17);
            stepLabel.setLetterSpacing(0.06f);
            stepLabel.setPadding(0, 0, 0, UiKit.dpToPx(this.activity, 10));
            this.content.addView(stepLabel, new LinearLayout.LayoutParams(-1, -2));
        }
        FrameLayout badge = new FrameLayout(this.activity);
        badge.setBackground(UiKit.roundedGradientDrawable(
                accent & 0x44ffffff, this.theme.accent2 & 0x22ffffff, UiKit.dpToPxFloat(this.activity, this.theme.buttonRadiusDp)
        ));
        ImageView icon = UiKit.tintedIcon(this.activity, iconRes, text, 30);
        badge.addView(icon, new FrameLayout.LayoutParams(UiKit.dpToPx(this.activity, 30), UiKit.dpToPx(this.activity, 30), 17));
        this.content.addView(badge, new LinearLayout.LayoutParams(UiKit.dpToPx(this.activity, 68), UiKit.dpToPx(this.activity, 68)));
        TextView heading = UiKit.createTextView(this.activity, title, 26.0f, text, false);
        heading.setTypeface(this.theme.typefaceForWeight(800));
        heading.setGravity(17);
        heading.setPadding(0, UiKit.dpToPx(this.activity, 18), 0, UiKit.dpToPx(this.activity, 8));
        this.content.addView(heading, new LinearLayout.LayoutParams(-1, -2));
        TextView bodyText = UiKit.createTextView(this.activity, body, 16.0f, this.theme.muted, false);
        bodyText.setTypeface(this.theme.typefaceForWeight(400));
        bodyText.setGravity(17);
        bodyText.setLineSpacing(0.0f, 1.3f);
        this.content.addView(bodyText, new LinearLayout.LayoutParams(-1, -2));
        return this.content;
    }

    /**
     * The first page, shown as step 1 of 4. It has the numbered rules, a language picker and one
     * button that moves on.
     */
    public final void showWelcome() {
        this.stage = (byte) 0;
        this.showStep(
                R.drawable.ic_shield, VaultUtils.formatLocalized("Welcome to %s", new Object[] { this.activity.getString(R.string.app_name) }), VaultUtils.formatLocalized(
                        "This is a real game, free to play. It also hides a private browser. Only you can open it, with a secret tap pattern."
                ), 1
        );
        TextView rules = UiKit.createTextView(this.activity, VaultUtils.formatLocalized(
                "1. See your secret pattern\n" +
                        "2. Practise it once\n" +
                        "3. Tap it on the game to open your browser"
        ), 15.0f, this.theme.text, false);
        rules.setTypeface(this.theme.typefaceForWeight(600));
        rules.setGravity(17);
        rules.setLineSpacing(0.0f, 1.4f);
        rules.setPadding(0, UiKit.dpToPx(this.activity, 14), 0, 0);
        this.content.addView(rules, new LinearLayout.LayoutParams(-1, -2));
        LinearLayout languageLabel = new LinearLayout(this.activity);
        languageLabel.setOrientation(0);
        languageLabel.setGravity(17);
        int muted = this.theme.muted;
        int accent = this.theme.accent1;
        ImageView icon = UiKit.tintedIcon(this.activity, R.drawable.ic_globe, muted, 16);
        LinearLayout.LayoutParams iconParams = new LinearLayout.LayoutParams(UiKit.dpToPx(this.activity, 16), UiKit.dpToPx(this.activity, 16));
        iconParams.setMarginEnd(UiKit.dpToPx(this.activity, 6));
        languageLabel.addView(icon, iconParams);
        TextView label = UiKit.createTextView(this.activity, VaultUtils.formatLocalized("Language"), 13.0f, muted, false);
        label.setTypeface(this.theme.typefaceForWeight(600));
        languageLabel.addView(label);
        LinearLayout.LayoutParams labelParams = new LinearLayout.LayoutParams(-1, -2);
        labelParams.topMargin = UiKit.dpToPx(this.activity, 22);
        this.content.addView(languageLabel, labelParams);
        LinearLayout languageRow = new LinearLayout(this.activity);
        languageRow.setOrientation(0);
        languageRow.setBaselineAligned(false);
        float radiusDp = this.theme.buttonRadiusDp;
        // The chip corner radius follows the theme but never goes above 22 dp, so large theme
        // radii do not turn the small chips into pills.
        float radius = UiKit.dpToPxFloat(this.activity, radiusDp > 22.0f ? 22.0f : radiusDp);
        Iterator langs = ((List<String>) LocaleManager.supportedLangs).iterator();
        while (langs.hasNext()) {
            String lang = (String) langs.next();
            // safeEquals marks the chip whose code matches LocaleManager.language. Only that chip
            // gets the filled accent style.
            boolean selected = VaultUtils.safeEquals(lang, LocaleManager.language);
            TextView chip = new TextView(this.activity);
            chip.setText((CharSequence) LocaleManager.languageNames.get(lang));
            chip.setTextSize(15.0f);
            chip.setGravity(17);
            chip.setClickable(true);
            chip.setTextColor(selected ? this.theme.onAccent : this.theme.text);
            chip.setTypeface(this.theme.typefaceForWeight(selected ? 700 : 500));
            chip.setBackground(UiKit.rippleWrap(
                    selected ? UiKit.roundedGradientDrawable(accent, this.theme.accent2, radius)
                            : UiKit.roundedStrokeDrawable(this.activity, this.theme.chip, radius, accent)
            ));
            chip.setSelected(selected);
            // The listener gets both the language code and whether it is already selected.
            chip.setOnClickListener(new LanguageClickListener(selected, this, lang));
            // Zero width with weight 1 gives every language chip an equal share of the row.
            LinearLayout.LayoutParams chipParams = new LinearLayout.LayoutParams(0, UiKit.dpToPx(this.activity, 46), 1.0f);
            chipParams.setMarginStart(UiKit.dpToPx(this.activity, 4));
            chipParams.setMarginEnd(UiKit.dpToPx(this.activity, 4));
            languageRow.addView(chip, chipParams);
        }
        LinearLayout.LayoutParams rowParams = new LinearLayout.LayoutParams(-1, -2);
        rowParams.topMargin = UiKit.dpToPx(this.activity, 8);
        this.content.addView(languageRow, rowParams);
        View spacer = new View(this.activity);
        // The weighted spacer takes the leftover height, which pushes the button added next to the
        // bottom of the column.
        this.content.addView(spacer, new LinearLayout.LayoutParams(1, 0, 1.0f));
        this.addButton(VaultUtils.formatLocalized("Show me my secret"), "primary", new StepClickListener(this, (byte) 0));
    }

    /**
     * Step 3: the practice. The body text (child 3 of content) is where TapChecker writes its hint;
     * the dot line below it gets a lit dot per right tap.
     */
    public final void showPractice() {
        this.stage = (byte) 2;
        LinearLayout column = this.showStep(R.drawable.ic_sparkle, VaultUtils.formatLocalized("Now you try"),
                VaultUtils.formatLocalized("Tap the same tiles in the same order. Each dot turns on when a tap is right."), 3);
        this.addStatus(22.0f);
        this.board = (PatternGridView) this.session.invoke();
        this.board.setOnTileTap(new TapChecker(this.taps, this, this.board, column, this.status));
        this.addGrid(this.board);
        showPattern(this.status, this, this.taps);
        this.addButton(VaultUtils.formatLocalized("Show it again"), "text", new StepClickListener(this, (byte) 5));
        this.addButton(VaultUtils.formatLocalized("Give up"), "text", new StepClickListener(this, (byte) 0));
    }

    /** "Show it again": clears the taps and lights the pattern once more on the practice board. */
    public final void replay() {
        this.taps.clear();
        showPattern(this.status, this, this.taps);
        // A new token drops the flashes still pending from an earlier replay.
        int token = ++this.round;
        for (int k = 0; k < this.pattern.size(); k++) {
            this.handler.postDelayed(new TileSoundTask(token, this, this.board, ((Number) this.pattern.get(k)).intValue()), k * 620L + 500L);
        }
    }

    /** Step 4, after a right practice: the one-time warning. */
    public final void showPerfect() {
        this.stage = (byte) 4;
        this.showStep(R.drawable.ic_shield, VaultUtils.formatLocalized("Perfect!"), VaultUtils.formatLocalized(
                "This is the only time we show your pattern. It won't be shown again, even if you reinstall the game. If you forget it, the private browser can't be opened."), 4);
        TextView important = UiKit.createTextView(this.activity, VaultUtils.formatLocalized("Important"), 15.0f, this.theme.accent1, true);
        important.setGravity(17);
        // Above the warning, which is child 3.
        this.content.addView(important, 3, new LinearLayout.LayoutParams(-1, -2));
        this.content.addView(new View(this.activity), new LinearLayout.LayoutParams(1, 0, 1.0f));
        this.addButton(VaultUtils.formatLocalized("I have memorised my pattern"), "primary", new StepClickListener(this, (byte) 6));
    }

    /** Still step 4: the real unlock comes next, on the game board. */
    public final void showLastStep() {
        this.stage = (byte) 5;
        this.showStep(R.drawable.ic_globe, VaultUtils.formatLocalized("Private browser"),
                VaultUtils.formatLocalized("Last step: unlock it for real. Tap your pattern on the board, before pressing Play."), 4);
        this.content.addView(new View(this.activity), new LinearLayout.LayoutParams(1, 0, 1.0f));
        this.addButton(VaultUtils.formatLocalized("Continue"), "primary", new StepClickListener(this, (byte) 7));
    }

    /** "Continue": removes the overlay, stops its pending tasks and hands the pattern to the listener. */
    public final void finish() {
        this.round++;
        ViewGroup parent = (ViewGroup) this.root.getParent();
        if (parent != null) parent.removeView(this.root);
        this.listener.apply(this.pattern);
    }

    /** The page in place of step 2 where the user taps a pattern of their own. */
    public final void showChoose() {
        this.stage = (byte) 3;
        this.showStep(R.drawable.ic_sparkle, VaultUtils.formatLocalized("Choose your pattern"),
                VaultUtils.formatLocalized("Tap 4 to 10 tiles in the order you like. Simple shapes are easiest to remember."), 2);
        this.addStatus(15.0f);
        this.status.setText(VaultUtils.formatLocalized("0 taps"));
        this.board = (PatternGridView) this.session.invoke();
        this.board.setOnTileTap(new StepClickListener(this, (byte) 4));
        this.addGrid(this.board);
        this.addButton(VaultUtils.formatLocalized("Save"), "primary", new StepClickListener(this, (byte) 8));
        this.addButton(VaultUtils.formatLocalized("Use the suggested one"), "text", new StepClickListener(this, (byte) 0));
    }

    /** Saving on the choose page: at least 4 taps become the pattern, and the practice follows. */
    public final void saveChosen() {
        if (!enoughTaps(this.taps, this.status)) return;
        this.pattern = new ArrayList(this.taps);
        UiKit.showToast(this.activity, VaultUtils.formatLocalized("Saved! This is now your secret pattern."));
        this.showPractice();
    }

    /** A tap while choosing a pattern (here and in the browser's Settings): at most 10 are kept. */
    public static final void addTap(ArrayList taps, Object slot, TextView counter) {
        if (taps.size() < 10) taps.add(slot);
        counter.setText(VaultUtils.formatLocalized("%s taps", taps.size()));
    }

    /** Saving taps (here and in the browser's Settings): under 4, the counter asks for more and false comes back. */
    public static final boolean enoughTaps(ArrayList taps, TextView counter) {
        if (taps.size() >= 4) return true;
        counter.setText(VaultUtils.formatLocalized("Use at least 4 taps"));
        return false;
    }

    /** Starts the taps of a page and adds its status line below the header. */
    public final void addStatus(float sp) {
        this.taps = new ArrayList();
        this.status = UiKit.createTextView(this.activity, "", sp, this.theme.accent1, true);
        this.status.setGravity(17);
        this.status.setPadding(0, UiKit.dpToPx(this.activity, 10), 0, 0);
        this.content.addView(this.status, new LinearLayout.LayoutParams(-1, -2));
    }
}
