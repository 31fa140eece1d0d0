/*
 * Runs one of three jobs as a Runnable, picked by the mode byte fixed at construction. The
 * four-argument constructor sets mode 2, so run downloads an update APK into the app cache,
 * posting progress and a final result to UpdateManager.mainHandler. The five-argument constructor
 * stores a bridge call, bridge, url and callback id, which run forwards to invokePending for mode
 * 0 or invokeUser for mode 1. The shared Object fields are cast back per mode, so each mode needs
 * the constructor whose types match.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;

import com.zentenix.game.Browser;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

public final class UpdateDownloader implements Runnable {

    public final byte mode;
    public final Object target;
    public final Object listener;
    public final String url;
    public final Object extra;

    /**
     * Fixes mode 2 and stores ctx, progress and cb in target, listener and extra, where
     * downloadUpdate casts them back.
     */
    public UpdateDownloader(Context ctx, String url, ProgressListener progress, DownloadCallback cb) {
        this.mode = 2;
        this.target = ctx;
        this.url = url;
        this.listener = progress;
        this.extra = cb;
    }

    // Modes 0 and 1 forward a bridge call; any other mode downloads the update APK.
    @Override
    public void run() {
        switch (this.mode) {
            case 0:
                Browser.Bridge.invokePending((BridgeCall) this.target, (Browser.Bridge) this.listener, this.url, (String) this.extra);
                return;
            case 1:
                Browser.Bridge.invokeUser((BridgeCall) this.target, (Browser.Bridge) this.listener, this.url, (String) this.extra);
                return;
            default:
                downloadUpdate();
                return;
        }
    }

    /**
     * Any mode other than 0 or 1 sends run to downloadUpdate, whose casts expect a Context,
     * ProgressListener and DownloadCallback.
     */
    public UpdateDownloader(BridgeCall call, Browser.Bridge bridge, String url, String callbackId, byte mode) {
        this.mode = mode;

        this.target = call;
        this.listener = bridge;
        this.url = url;
        this.extra = callbackId;
    }

    private void downloadUpdate() {
        Context ctx = (Context) this.target;
        ProgressListener progress = (ProgressListener) this.listener;
        DownloadCallback cb = (DownloadCallback) this.extra;

        Handler handler = UpdateManager.mainHandler;
        // The file name is fixed, so each download overwrites the previous one.
        File apkFile = new File(ctx.getCacheDir(), "update.apk");
        boolean success = false;
        try {
            URLConnection conn = new URL(this.url).openConnection();
            // Dereferences conn so that a null connection throws here and lands in the catch
            // below.
            conn.getClass();
            HttpURLConnection http = (HttpURLConnection) conn;
            http.setConnectTimeout(15000);
            http.setReadTimeout(30000);
            int code = http.getResponseCode();
            // Any status but 200 is thrown so the catch records it in UpdateManager.tag and
            // success stays false.
            if (code != 200) {
                throw new Exception("HTTP " + code);
            }
            // This is -1 when the server sends no length; pct then stays 0, giving a single
            // progress post.
            long expected = http.getContentLengthLong();
            InputStream in = http.getInputStream();
            long total = 0L;
            try {
                FileOutputStream out = new FileOutputStream(apkFile);
                try {
                    byte[] buf = new byte[65536];
                    int lastPct = -1;
                    while (true) {
                        int n = in.read(buf);
                        if (n < 0) break;
                        out.write(buf, 0, n);
                        total += n;
                        // For example, 65536 of 200000 bytes gives 6553600 / 200000 = 32 percent.
                        int pct = expected > 0 ? (int) ((total * 100) / expected) : 0;
                        // Posting only on a change sends one update per percent reached instead of
                        // one per 64 KiB read.
                        if (pct != lastPct) {
                            DelayedTask task = new DelayedTask(progress, pct, (byte) 2);
                            handler.post(task);
                            lastPct = pct;
                        }
                    }
                } catch (Throwable ex) {
                    VaultUtils.closeFinally(out, ex);
                    throw ex;
                }
                out.close();
            } catch (Throwable ex) {
                VaultUtils.closeFinally(in, ex);
                throw ex;
            }
            in.close();
            // A short or long body is noted in the tag without throwing, and success below turns
            // false.
            if (expected > 0 && total != expected) {
                UpdateManager.tag = "got " + total + " of " + expected + " bytes";
            }
            // An unknown length counts as success as soon as the stream ends.
            success = (expected <= 0) || (total == expected);
        } catch (Exception e) {
            UpdateManager.tag = StringUtils.take(e.toString(), 200);
        }
        // The result is posted on failure too, with the same file path, which may hold a partial
        // or stale file.
        handler.post(new DownloadResult(cb, success, apkFile));
    }
}
