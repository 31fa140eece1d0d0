/*
 * Shows the update download's progress on the overlay. UpdateDownloader posts each new percentage
 * through DelayedTask kind 2, so onProgress runs on the main thread.
 */
package unnamed;

import android.widget.ProgressBar;
import android.widget.TextView;

public final class ProgressListener {
    public final ProgressBar bar;
    public final TextView status;

    public ProgressListener(ProgressBar bar, TextView status) {
        this.bar = bar;
        this.status = status;
    }

    public final void onProgress(int pct) {
        UpdateManager.downloadProgress = pct;
        bar.setProgress(pct);
        status.setText(VaultUtils.formatLocalized("Downloading… %s", pct + "%"));
    }
}
