/*
 * Posted to the main thread by UpdateDownloader when the download ends; hands the outcome and the
 * file to the DownloadCallback.
 */
package unnamed;

import java.io.File;

public final class DownloadResult implements Runnable {
    public final DownloadCallback callback;
    public final boolean ok;
    public final File file;

    public DownloadResult(DownloadCallback callback, boolean ok, File file) {
        this.callback = callback;
        this.ok = ok;
        this.file = file;
    }

    @Override
    public final void run() {
        callback.onDownloaded(ok, file);
    }
}
