/*
 * The overlay's 'Update now' button: marks the update busy, turns the button off, shows the
 * progress bar and downloads the APK on its own thread. A tap while a download runs does nothing.
 */
package unnamed;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.zentenix.game.MainActivity;

import kotlin.Unit;

public final class StartUpdateAction implements Action {
    public final MainActivity activity;
    public final int need;
    public final Box btnRef;
    public final ProgressBar bar;
    public final TextView status;
    public final String apkUrl;

    public StartUpdateAction(MainActivity activity, int need, Box btnRef, ProgressBar bar, TextView status, String apkUrl) {
        this.activity = activity;
        this.need = need;
        this.btnRef = btnRef;
        this.bar = bar;
        this.status = status;
        this.apkUrl = apkUrl;
    }

    @Override
    public final Object invoke() {
        if (UpdateManager.updateBusy) return Unit.INSTANCE;
        UpdateManager.updateBusy = true;
        UpdateManager.statusMessage = null;
        ((View) btnRef.value).setEnabled(false);
        ((View) btnRef.value).setAlpha(0.5f);
        bar.setVisibility(View.VISIBLE);
        status.setVisibility(View.VISIBLE);
        ProgressListener progress = new ProgressListener(bar, status);
        progress.onProgress(0);
        new Thread(new UpdateDownloader(activity, apkUrl, progress,
                new DownloadCallback(activity, need, btnRef, status))).start();
        return Unit.INSTANCE;
    }
}
