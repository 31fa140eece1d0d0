/*
 * The game side through MainActivity: splash, sliding puzzle, memory game, sound and music
 * switches.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static unnamed.Screen.*;

import android.media.AudioTrack;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zentenix.game.MainActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * Every test runs MainActivity in a Robolectric sandbox on a 400 by 840 dp screen, so the boards
 * get a real layout and tile coordinates can be touched.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h840dp")
public class GameTest {
    @Before
    public void setUp() {
        useServer(NO_SERVER);
    }

    /**
     * Touches the centre of the slot's tile: the tile's corner from tileX and tileY plus half a
     * tile. With tileX 10 and tileSize 80, the touch lands at x 50.
     */
    static void tap(TileGridView b, int slot) {
        touch(b, b.tileX(slot) + b.tileSize / 2, b.tileY(slot) + b.tileSize / 2);
    }

    /**
     * TileGridView2 gives no per-slot position, so it is computed here on a 4-wide grid with one
     * gap between tiles. Slot 6 is column 2, row 1, so x is originX + 2 * pitch + tileSize / 2.
     */
    static void tap(TileGridView2 b, int slot) {
        float pitch = b.tileSize + b.gap;
        touch(b, b.originX + (slot % 4) * pitch + b.tileSize / 2, b.originY + (slot / 4) * pitch + b.tileSize / 2);
    }

    static String text(TextView v) {
        return v.getText().toString();
    }

    /**
     * True when find returns a view of that type under v, and false when it returns null.
     */
    static boolean has(View v, Class<? extends View> type) {
        return find(v, type) != null;
    }

    /** Whether the sound pool played the tile tone of slot. */
    static boolean played(MainActivity a, int slot) {
        // Each tile tone is a file named after its slot in the snd_marimba cache folder, so
        // checking that path on the pool's shadow tells whether that slot's tone was played.
        return shadowOf(a.getSound().pool).wasPathPlayed(new File(a.getCacheDir(), "snd_marimba/t" + slot + ".wav").getPath());
    }

    /** Whether any cue (tile tone, fail, level or record) reached the sound pool. */
    static boolean anyCuePlayed(MainActivity a) {
        // Checks every file in the snd_marimba folder, so any cue stored there counts, not only
        // tile tones.
        File[] wavs = new File(a.getCacheDir(), "snd_marimba").listFiles();
        for (File f : wavs) if (shadowOf(a.getSound().pool).wasPathPlayed(f.getPath())) return true;
        return false;
    }

    /** Shuffles with a known seed and returns the blank's path, as shuffle() walks it. */
    static List<Integer> seededShuffle(GameScreen game, long seed) {
        // Seeding the board's own Random before the click makes the shuffle draw a known sequence.
        game.puzzle.random.setSeed(seed);
        game.shuffleButton.performClick();
        // A second Random with the same seed replays the walk. The replay matches the board only
        // while its draws follow the same order: blank starting at slot 15, 220 steps, and one
        // nextInt per step over the neighbours listed up, down, left, right.
        Random random = new Random(seed);
        List<Integer> path = new ArrayList<>();
        int blank = 15, lastFrom = -1;
        path.add(blank);
        for (int i = 0; i < 220; i++) {
            List<Integer> opts = new ArrayList<>();
            // Neighbours of the blank, with -1 where a row edge blocks the move and lastFrom left
            // out so the walk never steps straight back. At the start, blank 15 gives 11 and 14,
            // because 19 is off the board and 16 is blocked by the edge.
            for (int n : new int[]{blank - 4, blank + 4, blank % 4 > 0 ? blank - 1 : -1, blank % 4 < 3 ? blank + 1 : -1}) {
                if (n >= 0 && n < 16 && n != lastFrom) opts.add(n);
            }
            int pick = opts.get(random.nextInt(opts.size()));
            // lastFrom must take the old blank before blank moves on, or the next step could undo
            // this one.
            lastFrom = blank;
            blank = pick;
            path.add(blank);
        }
        return path;
    }

    /** Slides the tiles back along the shuffle's path; returns the number of taps. */
    static int solve(TileGridView board, List<Integer> path) {
        // Taps the path from its second-to-last slot back to the first. Each tap slides the tile
        // sitting where the blank just came from back into the gap, undoing the shuffle step by
        // step. A 221-slot path gives 220 taps.
        for (int i = path.size() - 2; i >= 0; i--) tap(board, path.get(i));
        return path.size() - 1;
    }

    @Test
    public void splashPlaysItsTonesAndLeavesTheGameScreen() {
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Robolectric runs the first frames' animations inside setup(): the slides are done, the
        // fade-out (1.7 s after the start) is not.
        assertTrue(has(a.root, ParticleView.class));
        // SLIDE_IN: each of the three tiles plays tone i*3 as it slides in.
        for (int i = 0; i < 3; i++) {
            assertTrue(played(a, i * 3));
        }
        // Runs past the fade-out, which starts 1.7 s after launch, so the splash overlay has left
        // the root.
        idle(2000);
        assertFalse(has(a.root, ParticleView.class));
        assertEquals(View.VISIBLE, a.game.view.getVisibility());
        // A non-zero width shows the puzzle has been laid out under the splash.
        assertTrue(a.game.puzzle.getWidth() > 0);
        assertEquals(GamePhase.IDLE, a.game.puzzle.mode);
        assertEquals("Slide the tiles back into order,\nfrom 1 to 15.", text(a.game.puzzleStatus));
    }

    @Test
    public void shuffleThenSlidesCountMoves() {
        MainActivity a = start();
        GameScreen game = a.game;
        List<Integer> path = seededShuffle(game, 3);
        assertEquals(GamePhase.PLAY, game.puzzle.mode);
        assertEquals("Tap a tile next to the gap to slide it.", text(game.puzzleStatus));
        // The blank is at the path's end; a tap two slots away along its row or column slides two tiles.
        int blank = path.get(path.size() - 1);
        // Picks the slot two columns from the blank on the same row: columns 0 and 1 go right,
        // columns 2 and 3 go left. Blank 5 gives target 7, and blank 6 gives target 4.
        int target = blank % 4 < 2 ? blank + 2 : blank - 2;
        // The tile at the target is recorded before the tap, because the slide moves it.
        int tile = game.puzzle.next[target];
        tap(game.puzzle, target);
        // One tap that slides two tiles counts as two moves.
        assertEquals(2, game.puzzle.moves);
        assertEquals("Moves  2", text(game.puzzleStatus));
        // 0 marks the gap, which is now at the tapped slot. The tapped tile has moved one step
        // toward the old blank.
        assertEquals(0, game.puzzle.next[target]);
        assertEquals(tile, game.puzzle.next[blank % 4 < 2 ? blank + 1 : blank - 1]);
        // A tap off the blank's new row and column moves nothing.
        tap(game.puzzle, (target + 5) % 16);
        assertEquals(2, game.puzzle.moves);
    }

    @Test
    public void solvedBoardShowsSolvedAndBest() {
        MainActivity a = start();
        GameScreen game = a.game;
        // The solve undoes all 220 shuffle steps, so taps is 220.
        int taps = solve(game.puzzle, seededShuffle(game, 5));
        assertEquals(GamePhase.WON, game.puzzle.mode);
        assertEquals(View.VISIBLE, game.puzzleTitle.getVisibility());
        assertEquals("Solved!", text(game.puzzleTitle));
        // The status ends with the elapsed time as minutes and two-digit seconds.
        assertTrue(text(game.puzzleStatus), text(game.puzzleStatus).matches("Solved in " + taps + " moves · \\d+:\\d\\d\nNew best!"));
        assertEquals(taps, prefs().getInt("best", 0));
        assertEquals("Best  " + taps, text(game.puzzleBest));
        assertEquals("Play again", text((TextView) game.shuffleButton.getChildAt(0)));
        // A longer solve keeps the best.
        prefs().edit().putInt("best", 3).commit();
        // Seed 5 again gives the same path, so the same solve replays.
        solve(game.puzzle, seededShuffle(game, 5));
        assertFalse(text(game.puzzleStatus).contains("New best!"));
        assertEquals(3, prefs().getInt("best", 0));
        // The won board is idle again: its taps go to the pattern matcher, not into moves.
        int moves = game.puzzle.moves;
        tap(game.puzzle, 0);
        assertEquals(moves, game.puzzle.moves);
    }

    @Test
    public void memoryGameFromPlayThroughARoundToGameOver() {
        MainActivity a = start();
        GameScreen game = a.game;
        TileGridView2 board = game.memory;
        game.playButton.performClick();
        assertEquals(View.GONE, game.playButton.getVisibility());
        // Lets the posted start of round one run, so the board enters SHOW.
        idle(50);
        assertEquals(MemoryMode.SHOW, board.mode);
        assertEquals("Level 1\nWatch the tiles…", text(game.memoryStatus));
        // Taps while the sequence is shown are ignored, so step stays 0.
        tap(board, 0);
        assertEquals(0, board.step);
        // After 1.5 s the one-tile sequence has been shown and input opens.
        idle(1500);
        assertEquals(MemoryMode.INPUT, board.mode);
        assertEquals("Your turn  ·  0 / 1", text(game.memoryStatus));
        // sequence holds Numbers, so each entry is turned into a slot index before tapping.
        tap(board, ((Number) board.sequence.get(0)).intValue());
        assertEquals("Your turn  ·  1 / 1", text(game.memoryStatus));
        // After a correct full round, level 2 starts with one more tile in the sequence.
        idle(800);
        assertEquals(2, board.sequence.size());
        assertEquals("Level 2\nWatch the tiles…", text(game.memoryStatus));
        idle(2500);
        assertEquals(MemoryMode.INPUT, board.mode);
        // The next slot after the first one, wrapping 15 to 0, is always different from it and so
        // always wrong.
        int wrong = (((Number) board.sequence.get(0)).intValue() + 1) % 16;
        tap(board, wrong);
        assertEquals(MemoryMode.OVER, board.mode);
        // OVER lasts a short time before the board goes back to IDLE and the score is shown.
        idle(1300);
        assertEquals(MemoryMode.IDLE, board.mode);
        assertEquals("New best score\nYou completed 1 levels", text(game.memoryStatus));
        assertEquals(1, prefs().getInt("memoryBest", 0));
        assertEquals(View.VISIBLE, game.playButton.getVisibility());
        // A second game that ends in round one is no best.
        game.fastButton.performClick();
        assertTrue(board.fast);
        game.playButton.performClick();
        idle(1500);
        tap(board, (((Number) board.sequence.get(0)).intValue() + 1) % 16);
        idle(1300);
        assertEquals("Game over\nYou completed 0 levels", text(game.memoryStatus));
    }

    @Test
    public void soundEffectsOffPlaysNoCue() {
        MainActivity a = start();
        a.game.soundSwitch.setChecked(false);
        assertFalse(prefs().getBoolean("sound", true));
        // Clears the splash tones and other earlier cues, so only what follows counts.
        shadowOf(a.getSound().pool).clearPlayed();
        tap(a.game.puzzle, 5);
        solve(a.game.puzzle, seededShuffle(a.game, 7));
        // PAD mode plays a tile's tone on each tap, which makes the re-enabled switch audible in
        // the last check.
        a.game.memory.setMode(MemoryMode.PAD);
        tap(a.game.memory, 2);
        assertFalse(anyCuePlayed(a));
        a.game.soundSwitch.setChecked(true);
        tap(a.game.memory, 2);
        assertTrue(anyCuePlayed(a));
    }

    @Test
    public void musicOffStartsNoMusicAndMusicPausesWhenLeft() throws Exception {
        // Committed before the activity is built, so the switch and the player read music as off
        // from the start.
        prefs().edit().putBoolean("music", false).commit();
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        MusicPlayer music = c.get().getMusic();
        assertFalse(c.get().game.musicSwitch.isChecked());
        assertFalse(music.preparing);
        assertNull(music.track);
        // Turned on: the loop is rendered on a worker thread, then plays.
        c.get().game.musicSwitch.setChecked(true);
        assertTrue(prefs().getBoolean("music", false));
        // Music preparation runs off the main thread, so waitFor polls until preparing is false
        // and a track exists.
        waitFor(() -> !music.preparing && music.track != null);
        assertNotNull(music.track);
        assertEquals(AudioTrack.PLAYSTATE_PLAYING, music.track.getPlayState());
        // Pausing the activity pauses the track, and resuming plays it again.
        c.pause();
        assertEquals(AudioTrack.PLAYSTATE_PAUSED, music.track.getPlayState());
        c.resume();
        assertEquals(AudioTrack.PLAYSTATE_PLAYING, music.track.getPlayState());
        // Switching music off pauses the track; it is not set to null, so its state can still be
        // read.
        c.get().game.musicSwitch.setChecked(false);
        assertEquals(AudioTrack.PLAYSTATE_PAUSED, music.track.getPlayState());
    }

    /**
     * Copies every field of DEFAULT except the font and the intro style.
     */
    static GameTheme themeWith(FontStyle font, IntroStyle intro) {
        GameTheme d = GameTheme.DEFAULT;
        return new GameTheme(d.bgTop, d.bgBottom, d.background, d.accent1, d.accent2, d.onAccent, d.text, d.muted, d.chip,
                d.buttonRadiusDp, font, d.sound, d.music, intro, d.iconsAtStart);
    }

    @Test
    public void tileWaveAndCardFlipIntrosAndBack() {
        // ThemeHolder.current is static, so the finally block puts DEFAULT back for the tests that
        // follow.
        try {
            ThemeHolder.current = themeWith(FontStyle.SYSTEM, IntroStyle.TILE_WAVE);
            MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
            // The PAD grid: a wave of flashes, with the tone of the first tile of each diagonal.
            TileGridView2 pad = find(a.root.getChildAt(a.root.getChildCount() - 1), TileGridView2.class);
            idle(300);
            assertEquals(MemoryMode.PAD, pad.mode);
            for (int slot : new int[]{0, 3, 7, 15}) {
                assertTrue(played(a, slot));
            }
            // Slot 5 stays silent during the wave, so the tone heard after the tap proves the tap
            // played it.
            assertFalse(played(a, 5));
            tap(pad, 5);
            assertTrue(played(a, 5));

            ThemeHolder.current = themeWith(FontStyle.SERIF, IntroStyle.CARD_FLIP);
            MainActivity b = Robolectric.buildActivity(MainActivity.class).setup().get();
            // Child 1 of the card-flip splash is the card, which is gone once the flip has run.
            ViewGroup splash = (ViewGroup) b.root.getChildAt(b.root.getChildCount() - 1);
            idle(300);
            // The card turned edge-on and went; the logo turned to face the viewer and showed.
            assertEquals(View.GONE, splash.getChildAt(1).getVisibility());
            android.widget.ImageView logo = find(splash, android.widget.ImageView.class);
            assertEquals(0f, logo.getRotationY(), 0.01f);
            assertEquals(1f, logo.getAlpha(), 0.01f);
            // Lets the splash finish, so back presses reach the game and not the intro.
            idle(2000);
            // Back: from the browser to the game, from the game out of the app.
            b.browserShown = true;
            b.onBackPressed();
            assertFalse(b.browserShown);
            assertFalse(shadowOf(b).isTaskMovedToBack());
            // With no browser open, back sends the task to the background.
            b.onBackPressed();
            assertTrue(shadowOf(b).isTaskMovedToBack());
        } finally {
            ThemeHolder.current = GameTheme.DEFAULT;
        }
    }
}
