/*
 * Premium through MainActivity, with the stand-in server on 127.0.0.1 as the app's server: the
 * secret pattern runs the licence gate, which checks with the server and shows the paywall (or No
 * internet), and the paywall's buttons: Subscribe, Enter a key, My keys, Check again, Back to the game.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static unnamed.Screen.*;

import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;

import com.zentenix.game.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import unnamed.stub.StandInServer;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h840dp")
public class PremiumTest {
    String base;
    MainActivity a;

    @Before
    public void setUp() throws Exception {
        LocaleManager.language = "en";
        base = StandInServer.start(0, 1, "1.0", null);
        useServer(base);
        // A kept pattern: no onboarding over the game.
        prefs().edit().putString("pattern", "0,5,10,15").apply();
        a = start();
    }

    @After
    public void tearDown() {
        StandInServer.stop();
    }

    void tapPattern() {
        for (int slot : new int[]{0, 5, 10, 15}) a.onBoardTap(slot);
    }

    void openPaywall() throws InterruptedException {
        tapPattern();
        assertNotNull(text(a.root, "Checking your Premium with the server…"));
        waitFor(() -> text(a.root, "Unlock the private browser") != null);
    }

    @Test
    public void patternShowsCheckingThenThePaywall() throws Exception {
        openPaywall();
        assertNotNull(text(a.root, "Your 7-day free trial has ended."));
        assertNotNull(text(a.root, "Phone ID: " + LicenseManager.formatKeyWithDashes(LicenseManager.getDeviceId(a))));
        assertTrue(a.browserShown);
        assertNull(a.panel);
        assertTrue(LicenseManager.getLicenseState(a) instanceof ExpiredState);
        // A key moved to another phone: this phone is signed out.
        a.getSharedPreferences("lic2", 0).edit().putBoolean("moved", true).apply();
        a.paywall.render();
        assertNotNull(text(a.root, "Signed out on this phone"));
        assertNotNull(text(a.root, "Your Premium key was entered on another phone. Enter it here again to move Premium back."));
        assertNull(text(a.root, "Unlock the private browser"));
    }

    @Test
    public void withoutTheServerTheGateSaysNoInternet() throws Exception {
        // Even right after an answer: the stored refusal is not shown as the paywall.
        openPaywall();
        click(a.root, "Back to the game");
        StandInServer.stop();
        tapPattern();
        waitFor(() -> text(a.root, "No internet") != null);
        assertNotNull(text(a.root, "Connect to the internet to open your private browser. Premium needs the internet to open."));
        assertNull(text(a.root, "Unlock the private browser"));
        // Try again, with the server back: the paywall.
        System.setProperty("glow.server", StandInServer.start(0, 1, "1.0", null));
        click(a.root, "Try again");
        waitFor(() -> text(a.root, "Unlock the private browser") != null);
    }

    @Test
    public void subscribeOpensThePaymentPageForThisPhone() throws Exception {
        openPaywall();
        click(a.root, "Subscribe");
        click(dialogView(), "Monthly · €9.99 / month");
        WebView page = find(a.root, WebView.class);
        assertNotNull(text(a.root, "Secure payment"));
        String dev = LicenseManager.getDeviceId(a);
        String url = shadowOf(page).getLastLoadedUrl();
        assertEquals(base + "/api/buy?plan=monthly&dev=" + dev + "&gift=0&game=glowtiles&lang=en", url);
        click(a.root, "Close");
        assertNull(find(a.root, WebView.class));
        assertNotNull(text(a.root, "Unlock the private browser"));
    }

    @Test
    public void aMadeUpKeyIsNotAccepted() throws Exception {
        openPaywall();
        click(a.root, "Enter a key");
        find(dialogView(), EditText.class).setText("glow-abcd-efgh-jkmn");
        click(dialogView(), "Activate");
        waitFor(() -> text(dialogView(), "Key not accepted") != null);
        assertNotNull(text(dialogView(), "Key not found. Check the letters and try again."));
    }

    @Test
    public void myKeysAndCheckAgainFindNothing() throws Exception {
        openPaywall();
        click(a.root, "My keys");
        waitFor(() -> text(dialogView(), "You haven't bought any keys yet.") != null);
        click(dialogView(), "Close");
        click(a.root, "Already paid? Check again");
        waitFor(() -> "No active Premium found for this phone yet.".equals(ShadowToast.getTextOfLatestToast()));
        assertNotNull(text(a.root, "Unlock the private browser"));
    }

    @Test
    public void backToTheGame() throws Exception {
        openPaywall();
        click(a.root, "Back to the game");
        assertFalse(a.browserShown);
        assertEquals(View.VISIBLE, a.game.view.getVisibility());
        assertNull(a.paywall.getView().getParent());
    }
}
