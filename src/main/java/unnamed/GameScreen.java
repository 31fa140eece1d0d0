/*
 * The game screen under every overlay: the sliding puzzle (idle until "Shuffle & play"; its idle
 * taps go to MainActivity.onBoardTap), the memory game with Classic/Fast and Play, and the "Music"
 * and "Sound effects" switches, which write the "music" and "sound" preferences. The best puzzle
 * result (fewest moves) and the best memory result (most levels) are kept in the "game"
 * preferences as "best" and "memoryBest".
 */
package unnamed;

import android.content.SharedPreferences;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import com.glowlab.glowslide.R;
import com.zentenix.game.MainActivity;

import java.util.Locale;

/**
 * Builds the scrolling game column and owns the state and best scores behind it, while GameAction
 * objects carry taps, moves, wins and switch changes back into its methods. shuffle stamps
 * startTime, which onWin later turns into minutes and seconds. Both best results live in the
 * shared "game" preferences, where 0 means none yet. The puzzle keeps the lowest move count and
 * the memory game keeps the highest level count. Play stays hidden while a memory game runs and
 * returns in onGameOver.
 */
public final class GameScreen {
    public final MainActivity activity;
    public final GameTheme theme;
    public final SharedPreferences prefs;
    public final ScrollView view;
    public final LinearLayout column;
    public final TileGridView puzzle;
    public final TextView puzzleTitle, puzzleStatus, puzzleBest;
    public final LinearLayout shuffleButton;
    public final TileGridView2 memory;
    public final TextView memoryStatus, memoryBest;
    public final LinearLayout classicButton, fastButton, playButton;
    public final Switch musicSwitch, soundSwitch;
    /** elapsedRealtime when the current puzzle was shuffled. */
    public long startTime;

    /**
     * Every helper appends to column, so the order of calls here is the top-to-bottom order on
     * screen. Moving a line moves its view.
     */
    public GameScreen(MainActivity activity, GameTheme theme) {
        this.activity = activity;
        this.theme = theme;
        // Mode 0 is MODE_PRIVATE; the same "game" file holds "best", "memoryBest", "music" and
        // "sound".
        this.prefs = activity.getSharedPreferences("game", 0);
        view = new ScrollView(activity);
        view.setFillViewport(true);
        view.setFitsSystemWindows(true);
        column = new LinearLayout(activity);
        column.setOrientation(LinearLayout.VERTICAL);
        column.setGravity(Gravity.CENTER_HORIZONTAL);
        int pad = UiKit.dpToPx(activity, 20);
        column.setPadding(pad, pad, pad, pad);
        view.addView(column);

        TextView title = text(activity.getString(R.string.app_name), 28f, theme.text);
        title.setTypeface(theme.typefaceForWeight(800));

        puzzleTitle = text(VaultUtils.formatLocalized("Solved!"), 22f, theme.accent1);
        puzzleTitle.setTypeface(theme.typefaceForWeight(800));
        // Hidden until onWin shows it; the next shuffle hides it again.
        puzzleTitle.setVisibility(View.GONE);
        puzzleStatus = text(VaultUtils.formatLocalized("Slide the tiles back into order,\nfrom 1 to 15."), 15f, theme.muted);
        puzzle = new TileGridView(activity);
        puzzle.sound = activity.getSound();
        puzzle.onTileTap = new GameAction(this, (byte) 1);
        puzzle.onMove = new GameAction(this, (byte) 2);
        puzzle.onWin = new GameAction(this, (byte) 3);
        // -1 is MATCH_PARENT, so the board fills the width at a fixed 320 dp height.
        column.addView(puzzle, new LinearLayout.LayoutParams(-1, UiKit.dpToPx(activity, 320)));
        // A stored 0 means no solve yet, and bestText then shows a dash.
        puzzleBest = text(bestText(prefs.getInt("best", 0)), 14f, theme.muted);
        shuffleButton = button(VaultUtils.formatLocalized("Shuffle & play"), "primary", new GameAction(this, (byte) 0));

        // Its layout params come from text(), which already added it to column. That is why the
        // next line can cast them to LinearLayout.LayoutParams and widen the gap above the memory
        // section.
        TextView memoryIntro = text(VaultUtils.formatLocalized("Watch the tiles light up,\nthen tap them in the same order."), 15f, theme.muted);
        ((LinearLayout.LayoutParams) memoryIntro.getLayoutParams()).topMargin = UiKit.dpToPx(activity, 28);
        memory = new TileGridView2(activity);
        memory.sound = activity.getSound();
        memory.onRound = new GameAction(this, (byte) 7);
        memory.onProgress = new GameAction(this, (byte) 8);
        memory.onGameOver = new GameAction(this, (byte) 9);
        column.addView(memory, new LinearLayout.LayoutParams(-1, UiKit.dpToPx(activity, 320)));
        memoryStatus = text(VaultUtils.formatLocalized("Ready?"), 16f, theme.text);
        memoryBest = text(bestText(prefs.getInt("memoryBest", 0)), 14f, theme.muted);
        // The row holds Classic and Fast side by side. Width 0 with weight 1 gives each button
        // half the row, minus 4 dp margins on each side.
        LinearLayout modes = new LinearLayout(activity);
        modes.setGravity(Gravity.CENTER);
        LinearLayout.LayoutParams rowLp = new LinearLayout.LayoutParams(-1, UiKit.dpToPx(activity, 44));
        rowLp.topMargin = UiKit.dpToPx(activity, 10);
        column.addView(modes, rowLp);
        classicButton = UiKit.styledButton(activity, VaultUtils.formatLocalized("Classic"), "secondary", null, new GameAction(this, (byte) 4));
        fastButton = UiKit.styledButton(activity, VaultUtils.formatLocalized("Fast"), "secondary", null, new GameAction(this, (byte) 5));
        for (LinearLayout mode : new LinearLayout[]{classicButton, fastButton}) {
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, -1, 1f);
            lp.setMargins(UiKit.dpToPx(activity, 4), 0, UiKit.dpToPx(activity, 4), 0);
            modes.addView(mode, lp);
        }
        // setFast touches memory, classicButton and fastButton, so it must stay after all three
        // exist. The screen opens in Classic, with Fast dimmed.
        setFast(false);
        playButton = button(VaultUtils.formatLocalized("Play"), "primary", new GameAction(this, (byte) 6));

        // Both switches read their stored value with a default of true, so music and effects start
        // on until the user turns them off.
        musicSwitch = toggle(VaultUtils.formatLocalized("Music"), "music", (byte) 10);
        ((LinearLayout.LayoutParams) musicSwitch.getLayoutParams()).topMargin = UiKit.dpToPx(activity, 28);
        soundSwitch = toggle(VaultUtils.formatLocalized("Sound effects"), "sound", (byte) 11);
    }

    /**
     * Creates a centred, full-width, wrap-height label with an 8 dp top margin and appends it to
     * column.
     */
    public final TextView text(String s, float sp, int color) {
        TextView t = UiKit.createTextView(activity, s, sp, color, false);
        t.setGravity(Gravity.CENTER);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(-1, -2);
        lp.topMargin = UiKit.dpToPx(activity, 8);
        column.addView(t, lp);
        return t;
    }

    /**
     * Creates a full-width button 52 dp tall with a 12 dp top margin and appends it to column.
     */
    public final LinearLayout button(String label, String type, Action action) {
        LinearLayout b = UiKit.styledButton(activity, label, type, null, action);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(-1, UiKit.dpToPx(activity, 52));
        lp.topMargin = UiKit.dpToPx(activity, 12);
        column.addView(b, lp);
        return b;
    }

    public final Switch toggle(String label, String key, byte kind) {
        Switch s = new Switch(activity);
        s.setText(label);
        s.setTextColor(theme.text);
        s.setTextSize(16f);
        // The state is set before the listener is attached. This initial setChecked therefore
        // fires no GameAction and does not rewrite the preference.
        s.setChecked(prefs.getBoolean(key, true));
        s.setOnCheckedChangeListener(new GameAction(this, kind));
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(-1, UiKit.dpToPx(activity, 48));
        column.addView(s, lp);
        return s;
    }

    /**
     * Zero or less shows a dash, so "Best  –" appears before any result; 42 gives "Best  42".
     */
    public static String bestText(int best) {
        return best > 0 ? VaultUtils.formatLocalized("Best  %s", best) : VaultUtils.formatLocalized("Best  –");
    }

    /**
     * Takes the label to be the button's last child and replaces its text, for example "Shuffle &
     * play" after a win.
     */
    public final void setCaption(LinearLayout button, String caption) {
        ((TextView) button.getChildAt(button.getChildCount() - 1)).setText(caption);
    }

    public final void shuffle() {
        puzzle.shuffle();
        // Restarts the clock that onWin measures against.
        startTime = SystemClock.elapsedRealtime();
        puzzleTitle.setVisibility(View.GONE);
        puzzleStatus.setText(VaultUtils.formatLocalized("Tap a tile next to the gap to slide it."));
        setCaption(shuffleButton, VaultUtils.formatLocalized("Shuffle & play"));
    }

    /** A solved puzzle: moves and time, and the best when it has fewer moves than the kept one. */
    public final void onWin(int moves) {
        // Seconds are truncated. For example, 125 s gives "2:05", and Locale.ROOT keeps the digits
        // ASCII in any language.
        long seconds = (SystemClock.elapsedRealtime() - startTime) / 1000;
        String text = VaultUtils.formatLocalized("Solved in %s moves · %s", moves, String.format(Locale.ROOT, "%d:%02d", seconds / 60, seconds % 60));
        int best = prefs.getInt("best", 0);
        // A best of 0 means none, so the first solve always records. A tie with the kept count
        // does not replace it.
        if (best == 0 || moves < best) {
            prefs.edit().putInt("best", moves).apply();
            text = text + "\n" + VaultUtils.formatLocalized("New best!");
            puzzleBest.setText(bestText(moves));
            // A new best plays the record cue; any other solve plays the level cue.
            activity.getSound().playCue(activity.getSound().recordId);
        } else {
            activity.getSound().playCue(activity.getSound().levelId);
        }
        puzzleTitle.setVisibility(View.VISIBLE);
        puzzleStatus.setText(text);
        // The caption stays "Play again" until shuffle puts "Shuffle & play" back.
        setCaption(shuffleButton, VaultUtils.formatLocalized("Play again"));
    }

    public final void setFast(boolean fast) {
        // Sets the mode only; a game already running keeps going, and the flag is read by the
        // memory view.
        memory.fast = fast;
        classicButton.setAlpha(fast ? 0.5f : 1f);
        fastButton.setAlpha(fast ? 1f : 0.5f);
    }

    public final void play() {
        // Ignores Play unless the memory view is idle, so a second tap cannot start a game twice.
        if (memory.mode != MemoryMode.IDLE) return;
        playButton.setVisibility(View.GONE);
        memory.start();
    }

    public final void onGameOver(int levels) {
        int best = prefs.getInt("memoryBest", 0);
        // Unlike the puzzle, more is better here, and only a strictly higher count is kept. For
        // example, with a kept best of 5, reaching 5 again shows "Game over".
        if (levels > best) {
            prefs.edit().putInt("memoryBest", levels).apply();
            memoryBest.setText(bestText(levels));
            memoryStatus.setText(VaultUtils.formatLocalized("New best score\nYou completed %s levels", levels));
            activity.getSound().playCue(activity.getSound().recordId);
        } else {
            memoryStatus.setText(VaultUtils.formatLocalized("Game over\nYou completed %s levels", levels));
        }
        // Play comes back only here, so a new memory game can start only after the last one ends.
        playButton.setVisibility(View.VISIBLE);
    }
}
