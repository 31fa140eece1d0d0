/*
 * The secret pattern through MainActivity: the four-step onboarding, choosing an own pattern, the
 * language chips, the matcher on the idle game board, and the change-pattern dialog of Settings.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static unnamed.Screen.*;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zentenix.game.MainActivity;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h840dp")
public class PatternTest {
    /**
     * LocaleManager.language is static, so it is set to English before each test, because the
     * texts are matched as English strings.
     */
    @Before
    public void setUp() {
        useServer(NO_SERVER);
        LocaleManager.language = "en";
    }

    @After
    public void tearDown() {
        // The language test leaves Arabic behind, so English is restored for the next test.
        LocaleManager.language = "en";
    }

    /** The view under v whose text is s (or, for a prefix ending in "…", starts with it). */
    static TextView text(View v, String s) {
        // A trailing ellipsis turns s into a prefix: the last character is cut and any text
        // starting with the rest matches. For example, "Important…" would match "Important: read
        // this".
        if (!s.endsWith("…")) return Screen.text(v, s);
        return find(v, TextView.class, t -> t.getText().toString().startsWith(s.substring(0, s.length() - 1)));
    }

    static TileGridView board(View v) {
        return find(v, TileGridView.class);
    }

    static void tap(TileGridView b, int... slots) {
        // A zero tile size means the board was never laid out, and every touch would land at the
        // corner.
        assertTrue(b.tileSize > 0);
        for (int slot : slots) {
            touch(b, b.tileX(slot) + b.tileSize / 2, b.tileY(slot) + b.tileSize / 2);
        }
        // Runs the work posted by the taps, such as status updates and cues, before the caller
        // checks the results.
        idle(50);
    }

    static int[] slots(List pattern) {
        int[] s = new int[pattern.size()];
        for (int i = 0; i < s.length; i++) s[i] = ((Number) pattern.get(i)).intValue();
        return s;
    }

    /**
     * Lit dots are filled and the rest are open, joined by two spaces. dots(2, 4) is "●  ●  ○  ○".
     */
    static String dots(int lit, int n) {
        StringBuilder sb = new StringBuilder();
        for (int i = 1; i <= n; i++) sb.append(i > 1 ? "  " : "").append(i <= lit ? "●" : "○");
        return sb.toString();
    }

    /** The onboarding overlay: the view laid over the game (the splash is gone by then). */
    static ViewGroup overlay(MainActivity a) {
        View top = a.root.getChildAt(a.root.getChildCount() - 1);
        // When the game view is the root's top child, no overlay is present and null is returned.
        return top == a.game.view ? null : (ViewGroup) top;
    }

    @Test
    public void onboardingGoesFromStepOneToFourWithOneWrongAndOneRightPractice() {
        MainActivity a = start();
        ViewGroup o = overlay(a);
        assertNotNull(text(o, "Step 1 of 4"));
        int[] p = slots(a.pattern);
        // The suggested pattern has four taps on four different slots.
        assertEquals(4, p.length);
        assertEquals(4, a.pattern.stream().distinct().count());
        click(o, "Show me my secret");
        assertNotNull(text(o, "Step 2 of 4"));
        assertNotNull(text(o, "Your secret pattern"));
        click(o, "I'm ready, let me try");
        assertNotNull(text(o, "Step 3 of 4"));
        TileGridView b = board(o);
        // The status view is found once by its starting text, and the same view is checked as its
        // text changes.
        TextView status = text(o, dots(0, 4));
        tap(b, p[0], p[1]);
        assertEquals(dots(2, 4), status.getText().toString());
        // A wrong tap: the dots go out, the fail cue sounds, the hint takes the body's place.
        tap(b, p[2] == 0 ? 1 : 0);
        assertEquals(dots(0, 4), status.getText().toString());
        // The fail cue is stored in the first snd_ folder of the cache directory.
        File fail = new File(a.getCacheDir().listFiles((dir, name) -> name.startsWith("snd_"))[0], "fail.wav");
        assertTrue(shadowOf(a.getSound().pool).wasPathPlayed(fail.getPath()));
        assertNotNull(text(o, "Not quite. Start again from the first tile, or tap \"Show it again\"."));
        tap(b, p);
        assertEquals(dots(4, 4), status.getText().toString());
        idle(800);
        assertNotNull(text(o, "Step 4 of 4"));
        assertNotNull(text(o, "Perfect!"));
        assertNotNull(text(o, "Important"));
        assertNotNull(text(o, "This is the only time we show your pattern…"));
        // The pattern is not saved during the practice; it is written only when step 4 is left
        // with Continue.
        assertNull(prefs().getString("pattern", null));
        click(o, "I have memorised my pattern");
        assertNotNull(text(o, "Last step: unlock it for real. Tap your pattern on the board, before pressing Play."));
        click(o, "Continue");
        assertNull(overlay(a));
        // The saved form is the slots joined by commas.
        assertEquals(p[0] + "," + p[1] + "," + p[2] + "," + p[3], prefs().getString("pattern", null));
        // The first real unlock on the idle board says "Well done!", later ones do not.
        String wellDone = "Well done! Remember it: only you know the way in.";
        tap(a.game.puzzle, p);
        assertTrue(ShadowToast.showedToast(wellDone));
        ShadowToast.reset();
        // Showing the game again and repeating the pattern tests a later unlock, which must not
        // repeat the toast.
        a.showGame();
        tap(a.game.puzzle, p);
        assertTrue(!ShadowToast.showedToast(wellDone));
    }

    @Test
    public void chooseRefusesThreeTapsAndSavesFive() {
        MainActivity a = start();
        ViewGroup o = overlay(a);
        click(o, "Show me my secret");
        click(o, "Choose my own pattern");
        assertNotNull(text(o, "Choose your pattern"));
        TextView counter = text(o, "0 taps");
        TileGridView b = board(o);
        tap(b, 0, 5, 10);
        assertEquals("3 taps", counter.getText().toString());
        click(o, "Save");
        // Fewer than four taps is refused with the counter showing the reason, and the page stays
        // on choose.
        assertEquals("Use at least 4 taps", counter.getText().toString());
        assertNotNull(text(o, "Choose your pattern"));
        // The refusal keeps the three taps already made, so two more make the five taps
        // 0,5,10,15,10, with slot 10 used twice.
        tap(b, 15, 10);
        click(o, "Save");
        assertEquals("Saved! This is now your secret pattern.", ShadowToast.getTextOfLatestToast());
        // The practice now asks for the five chosen taps.
        assertNotNull(text(o, "Now you try"));
        TextView status = text(o, dots(0, 5));
        tap(board(o), 0, 5, 10, 15, 10);
        assertEquals(dots(5, 5), status.getText().toString());
        idle(800);
        click(o, "I have memorised my pattern");
        click(o, "Continue");
        assertEquals("0,5,10,15,10", prefs().getString("pattern", null));
    }

    @Test
    public void frenchAndArabicChangeTheTextsAndStayAfterARestart() {
        MainActivity a = start();
        ViewGroup o = overlay(a);
        click(o, "Français");
        assertNotNull(text(o, "Montrez-moi mon secret"));
        assertNotNull(text(o, "Étape 1 sur 4"));
        click(o, "Montrez-moi mon secret");
        assertNotNull(text(o, "Votre code secret"));
        // French keeps the left-to-right direction.
        assertEquals(View.LAYOUT_DIRECTION_LTR, o.getLayoutDirection());

        // A new activity stands for a restart: the chosen language comes back from storage.
        MainActivity b = start();
        assertEquals("fr", LocaleManager.language);
        o = overlay(b);
        assertNotNull(text(o, "Étape 1 sur 4"));
        assertNotNull(text(b.game.view, "Mélanger et jouer"));
        click(o, "العربية");
        // formatLocalized translates into the current language, which is Arabic here, so the
        // button text differs from the English one.
        String arabicButton = VaultUtils.formatLocalized("Show me my secret");
        assertNotEquals("Show me my secret", arabicButton);
        assertNotNull(text(o, arabicButton));
        assertEquals(View.LAYOUT_DIRECTION_RTL, o.getLayoutDirection());

        MainActivity c = start();
        assertEquals("ar", LocaleManager.language);
        // After the restart the whole root, not only the overlay, is right to left.
        assertEquals(View.LAYOUT_DIRECTION_RTL, c.root.getLayoutDirection());
        assertNotNull(text(overlay(c), arabicButton));
        assertNotNull(text(c.game.view, VaultUtils.formatLocalized("Shuffle & play")));
        assertEquals("ar", prefs().getString("lang", null));
    }

    @Test
    public void practiceButtonsReplayAndGiveUpAndTheSuggestedPatternStays() {
        MainActivity a = start();
        ViewGroup o = overlay(a);
        int[] p = slots(a.pattern);
        click(o, "Show me my secret");
        click(o, "I'm ready, let me try");
        TileGridView b = board(o);
        TextView status = text(o, dots(0, 4));
        tap(b, p[0]);
        // "Show it again" clears the taps and lights the pattern's tiles in order, 620 ms apart.
        click(o, "Show it again");
        assertEquals(dots(0, 4), status.getText().toString());
        // After 260 ms the first tile of the pattern has flashed and the second has not.
        // flashUntil holds a time per slot, so a later flash has a larger value.
        idle(260);
        long first = b.flashUntil[p[0]];
        assertTrue(first > 0 && b.flashUntil[p[1]] < first);
        // Waiting one more 620 ms gap sets the second tile's flash after the first.
        idle(620);
        assertTrue(b.flashUntil[p[1]] > first);
        // Taps after a full match, before step 4 opens, are let go.
        tap(b, p);
        // An extra tap after the full match is dropped, so the dots stay at four of four.
        tap(b, p[0]);
        assertEquals(dots(4, 4), status.getText().toString());
        click(o, "Give up");
        assertNotNull(text(o, "Step 2 of 4"));
        // The choose page left with "Use the suggested one" keeps the pattern.
        click(o, "Choose my own pattern");
        // These taps are thrown away by "Use the suggested one", so the practice still expects the
        // first pattern p.
        tap(board(o), 7, 7, 7, 7);
        click(o, "Use the suggested one");
        assertNotNull(text(o, "Your secret pattern"));
        click(o, "I'm ready, let me try");
        assertNotNull(text(o, dots(0, 4)));
        tap(board(o), p);
        idle(800);
        assertNotNull(text(o, "Perfect!"));
    }

    @Test
    public void theSavedPatternOnTheIdleBoardReachesTheLicenceGateAndOtherTapsDoNot() {
        // Storing a pattern before start makes the app skip the onboarding overlay.
        prefs().edit().putString("pattern", "1,6,11,12").apply();
        MainActivity a = start();
        assertNull(overlay(a));
        assertEquals(Arrays.asList(1, 6, 11, 12), a.pattern);
        TileGridView b = a.game.puzzle;
        // No four taps in a row here form 1,6,11,12, because 13 breaks the run before 12 comes.
        tap(b, 1, 6, 11, 13, 12, 11, 6, 1);
        idle(500);
        // runEnforceOnline makes the paywall the first time it runs.
        assertNull(a.paywall);
        // The latest taps count: a wrong start before the pattern does not hide it.
        tap(b, 1, 6, 1, 6, 11, 12);
        idle(500);
        assertNotNull(a.paywall);
    }

    @Test
    public void changingThePatternNeedsFourTapsAndTheSameEntryTwice() {
        prefs().edit().putString("pattern", "1,2,3,4").apply();
        MainActivity a = start();
        a.changeSecretPattern();
        idle(100);
        // The dialog's views are searched from its window's decor view.
        View d = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        TileGridView b = board(d);
        TextView hint = text(d, "Tap your new secret pattern on the tiles (4 to 10 taps).");
        TextView counter = text(d, "0 taps");
        tap(b, 0, 1, 2, 3);
        click(d, "Save");
        // The first entry is accepted for confirmation, and the counter starts again at zero.
        assertEquals("Tap the same pattern again to confirm.", hint.getText().toString());
        assertEquals("0 taps", counter.getText().toString());
        // This entry differs only in its last tap, 4 against 3, so the confirmation fails and
        // entry starts over.
        tap(b, 0, 1, 2, 4);
        click(d, "Save");
        assertEquals("The two patterns were different. Tap your new pattern again.", hint.getText().toString());
        // Eleven taps keep ten.
        tap(b, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15);
        assertEquals("10 taps", counter.getText().toString());
        click(d, "Save");
        tap(b, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14);
        // The dialog stays open until the confirming Save.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        click(d, "Save");
        assertEquals("New secret pattern saved", ShadowToast.getTextOfLatestToast());
        assertTrue(!ShadowDialog.getLatestDialog().isShowing());
        assertEquals("5,6,7,8,9,10,11,12,13,14", prefs().getString("pattern", null));
    }
}
