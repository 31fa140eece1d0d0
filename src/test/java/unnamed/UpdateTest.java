/*
 * The self-update through the app's own code: MainActivity starts, asks the stand-in server on
 * 127.0.0.1 for the required version, shows the overlay, downloads the APK and hands it to a
 * PackageInstaller session; offline, it falls back to the saved version; and it logs to /api/updlog.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static unnamed.Screen.*;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInstaller;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zentenix.game.MainActivity;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import unnamed.stub.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class UpdateTest {
    int code;
    SharedPreferences prefs;
    File apk;

    @Before
    public void setUp() throws Exception {
        // Until a test starts the stand-in, requests go to a closed port.
        useServer(NO_SERVER);
        Context app = RuntimeEnvironment.getApplication();
        code = UpdateManager.getVersionCode(app);
        prefs = app.getSharedPreferences("game", Context.MODE_PRIVATE);
        // The statics live on between tests in one JVM.
        UpdateManager.updateBusy = false;
        UpdateManager.updLogCount = 0;
        UpdateManager.lastUpdLogKey = "";
        UpdateManager.overlayLayout = null;
        StandInServer.logLines.clear();
        apk = File.createTempFile("update", ".apk");
        byte[] data = new byte[300_000];
        new java.util.Random(1).nextBytes(data);
        Files.write(apk.toPath(), data);
    }

    @After
    public void tearDown() {
        StandInServer.stop();
    }

    /** Starts the stand-in on a free port of 127.0.0.1 and points the app at it. */
    void serve(int need, String name, File file) throws Exception {
        System.setProperty("glow.server", StandInServer.start(0, need, name, file));
    }

    MainActivity start() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void newerVersionCoversGameAndInstallsDownload() throws Exception {
        serve(code + 1, "9.9", apk);
        MainActivity act = start();
        waitFor(() -> UpdateManager.isOverlayShowing(act));
        View overlay = UpdateManager.overlayLayout;
        ViewGroup content = (ViewGroup) overlay.getParent();
        // On top of the game, full size, and it takes every tap.
        assertEquals(overlay, content.getChildAt(content.getChildCount() - 1));
        assertEquals(-1, overlay.getLayoutParams().width);
        assertEquals(-1, overlay.getLayoutParams().height);
        // A tap on the game's area lands on the overlay, which takes it.
        waitFor(() -> overlay.getWidth() > 0);
        boolean[] hit = {false};
        overlay.setOnTouchListener((v, e) -> {
            hit[0] = true;
            return false;
        });
        int[] at = new int[2];
        act.game.view.getLocationInWindow(at);
        assertTrue(touch(act.getWindow().getDecorView(), at[0] + 4, at[1] + 4));
        assertTrue(hit[0]);
        assertNotNull(text(overlay, "Update required"));
        assertEquals(code + 1, prefs.getInt("updNeedCode", 0));
        assertEquals("9.9", prefs.getString("updNeedName", ""));

        View button = (View) text(overlay, "Update now").getParent();
        button.performClick();
        assertFalse(button.isEnabled());
        TextView status = UpdateManager.statusView;
        assertEquals("Downloading… 0%", status.getText().toString());
        waitFor(() -> !UpdateManager.updateBusy);
        assertEquals("Opening the installer…", status.getText().toString());
        assertEquals(100, UpdateManager.downloadProgress);
        assertTrue(Arrays.equals(Files.readAllBytes(apk.toPath()), Files.readAllBytes(new File(UpdateManager.downloadedApkPath).toPath())));
        assertEquals(code + 1, prefs.getInt("updTried", 0));
        assertTrue(button.isEnabled());
        // The file went into an install session that was committed with our status receiver.
        assertEquals(1, act.getPackageManager().getPackageInstaller().getMySessions().size());
        boolean committed = false;
        for (Intent i : shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents())
            committed |= (act.getPackageName() + ".UPDATE_STATUS").equals(i.getAction());
        assertTrue(committed);
        // The session's answer (the host sends it without a status: success) reaches the update log.
        waitFor(() -> StandInServer.logLines.stream().anyMatch(line -> line.contains("step=installer, st=0")));
    }

    @Test
    public void offlineUsesSavedVersionAndDownloadFails() throws Exception {
        // A first start saves the required version, then the server goes away.
        serve(code + 1, "9.9", apk);
        start();
        waitFor(() -> prefs.contains("updNeedApk"));
        StandInServer.stop();
        MainActivity act = start();
        assertTrue(UpdateManager.isOverlayShowing(act));
        View button = (View) text(UpdateManager.overlayLayout, "Update now").getParent();
        button.performClick();
        waitFor(() -> !UpdateManager.updateBusy);
        assertEquals("Download failed. Check the internet and try again.", UpdateManager.statusView.getText().toString());
        assertTrue(button.isEnabled());
        assertEquals(code + 1, prefs.getInt("updNeedCode", 0));
    }

    @Test
    public void sameVersionClearsSavedValuesAndLogsUpdate() throws Exception {
        serve(code, "1.0", apk);
        // Installed the required version since the last start.
        prefs.edit().putInt("updNeedCode", code).putInt("updTried", code).putString("updNeedName", "1.0")
                .putString("updNeedApk", "http://127.0.0.1:9/update.apk").apply();
        MainActivity act = start();
        waitFor(() -> !prefs.contains("updNeedApk") && StandInServer.logLines.size() > 0);
        assertFalse(UpdateManager.isOverlayShowing(act));
        assertFalse(prefs.contains("updNeedCode") || prefs.contains("updNeedName") || prefs.contains("updTried"));
        String line = StandInServer.logLines.get(0);
        assertTrue(line, line.contains("step=updated") && line.contains("need=" + code) && line.contains("code=" + code));
    }

    @Test
    public void serverDroppingTheRequirementRemovesSavedOverlay() throws Exception {
        serve(code, "1.0", apk);
        prefs.edit().putInt("updNeedCode", code + 1).putString("updNeedApk", "http://127.0.0.1:9/update.apk").apply();
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).create();
        View overlay = UpdateManager.overlayLayout;
        assertNotNull(overlay);
        c.start().resume().visible();
        waitFor(() -> overlay.getParent() == null);
        assertFalse(UpdateManager.isOverlayShowing(c.get()) || prefs.contains("updNeedCode"));
    }

    @Test
    public void installerStatuses() {
        MainActivity act = start();
        Box btn = new Box();
        btn.value = new View(act);
        TextView status = new TextView(act);
        DownloadCallback cb = new DownloadCallback(act, code + 1, btn, status);
        Intent confirm = new Intent("android.content.pm.action.CONFIRM_INSTALL");
        cb.onReceive(act, new Intent().putExtra(PackageInstaller.EXTRA_STATUS, PackageInstaller.STATUS_PENDING_USER_ACTION)
                .putExtra(Intent.EXTRA_INTENT, confirm));
        assertEquals(confirm, shadowOf(act).getNextStartedActivity());
        ((View) btn.value).setEnabled(false);
        cb.onReceive(act, new Intent().putExtra(PackageInstaller.EXTRA_STATUS, PackageInstaller.STATUS_FAILURE_STORAGE));
        assertEquals("Not enough space on this phone. Free some space and try again.", status.getText().toString());
        assertTrue(((View) btn.value).isEnabled());
        cb.onReceive(act, new Intent().putExtra(PackageInstaller.EXTRA_STATUS, PackageInstaller.STATUS_FAILURE_INVALID));
        assertEquals("The update could not be installed.", status.getText().toString());
        cb.onReceive(act, new Intent().putExtra(PackageInstaller.EXTRA_STATUS, PackageInstaller.STATUS_FAILURE_ABORTED));
        assertEquals("The update could not be installed.", status.getText().toString());
    }
}
