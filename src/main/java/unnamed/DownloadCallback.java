/*
 * Gets the end of the update download (through DownloadResult) and then the installer's status.
 * A finished download is written into a PackageInstaller session, whose status comes back here as
 * a broadcast and goes to the update log: the confirm screen that Android asks for is started; a
 * failure shows its text and turns the button back on. A download failure ends in onUpdateError with UpdateManager.tag.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInstaller;
import android.os.Build;
import android.view.View;
import android.widget.TextView;

import com.zentenix.game.MainActivity;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;

public final class DownloadCallback extends BroadcastReceiver {
    public final MainActivity activity;
    public final int need;
    public final Box btnRef;
    public final TextView status;

    public DownloadCallback(MainActivity activity, int need, Box btnRef, TextView status) {
        this.activity = activity;
        this.need = need;
        this.btnRef = btnRef;
        this.status = status;
    }

    public final void onDownloaded(boolean ok, File apk) {
        if (!ok) {
            UpdateManager.onUpdateError(btnRef, status, activity, need, "download",
                    VaultUtils.formatLocalized("Download failed. Check the internet and try again."), UpdateManager.tag);
            return;
        }
        UpdateManager.downloadedApkPath = apk.getAbsolutePath();
        status.setText(VaultUtils.formatLocalized("Opening the installer…"));
        activity.getSharedPreferences("game", Context.MODE_PRIVATE).edit().putInt("updTried", need).apply();
        UpdateManager.revealGatedViews();
        PackageInstaller installer = activity.getPackageManager().getPackageInstaller();
        int id = -1;
        try {
            id = installer.createSession(new PackageInstaller.SessionParams(PackageInstaller.SessionParams.MODE_FULL_INSTALL));
            PackageInstaller.Session session = installer.openSession(id);
            try (InputStream in = new FileInputStream(apk); OutputStream out = session.openWrite("update.apk", 0, apk.length())) {
                VaultUtils.copyStream(in, out, 65536);
            }
            String action = activity.getPackageName() + ".UPDATE_STATUS";
            if (Build.VERSION.SDK_INT >= 33) activity.registerReceiver(this, new IntentFilter(action), Context.RECEIVER_NOT_EXPORTED);
            else activity.registerReceiver(this, new IntentFilter(action));
            session.commit(PendingIntent.getBroadcast(activity, id, new Intent(action).setPackage(activity.getPackageName()),
                    PendingIntent.FLAG_UPDATE_CURRENT | (Build.VERSION.SDK_INT >= 31 ? PendingIntent.FLAG_MUTABLE : 0)).getIntentSender());
        } catch (Exception e) {
            if (id != -1) installer.abandonSession(id);
            UpdateManager.onUpdateError(btnRef, status, activity, need, "install",
                    VaultUtils.formatLocalized("The update could not start. Try again."), StringUtils.take(e.toString(), 200));
            return;
        }
        // The installer has the file: the button is on again for a retry after the user comes back.
        UpdateManager.updateBusy = false;
        ((View) btnRef.value).setEnabled(true);
        ((View) btnRef.value).setAlpha(1f);
    }

    /** Status of the install session; Android adds the confirm screen when the user must agree. */
    @Override
    public final void onReceive(Context context, Intent intent) {
        int st = intent.getIntExtra(PackageInstaller.EXTRA_STATUS, PackageInstaller.STATUS_SUCCESS);
        String message = intent.getStringExtra(PackageInstaller.EXTRA_STATUS_MESSAGE);
        UpdateManager.sendUpdateLog(st, need, activity, "installer", message != null ? message : "");
        if (st == PackageInstaller.STATUS_PENDING_USER_ACTION) {
            Intent confirm = Build.VERSION.SDK_INT >= 33 ? (Intent) ActivityCompatHelper.getParcelableExtraIntent(intent) : intent.getParcelableExtra(Intent.EXTRA_INTENT);
            if (confirm == null || !activity.launchInternal(confirm))
                UpdateManager.onUpdateError(btnRef, status, activity, need, "install",
                        VaultUtils.formatLocalized("The update could not start. Try again."), "no confirm screen");
            return;
        }
        try {
            activity.unregisterReceiver(this);
        } catch (IllegalArgumentException ignored) {
        }
        // Success replaces this app; a cancel leaves the button on for another try.
        if (st == PackageInstaller.STATUS_SUCCESS || st == PackageInstaller.STATUS_FAILURE_ABORTED) return;
        String detail = st + " " + message;
        UpdateManager.onUpdateError(btnRef, status, activity, need, "install", VaultUtils.formatLocalized(
                st == PackageInstaller.STATUS_FAILURE_STORAGE ? "Not enough space on this phone. Free some space and try again."
                        : "The update could not be installed."), detail);
    }
}
