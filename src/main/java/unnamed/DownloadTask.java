/*
 * The tabs' DownloadListener and the work behind it, picked by kind: 0 is the listener a tab
 * holds; 1 fetches the file on a worker thread with the site's cookies and the page's user agent,
 * writes it to files/dl/<id>.bin as a 16-byte IV followed by AES/CBC/PKCS7Padding data under
 * DownloadStore's key, and adds its FileItem to the list; 2 shows its text as a toast on the UI
 * thread. Only http and https addresses can be fetched.
 */
package unnamed;

import android.webkit.CookieManager;
import android.webkit.DownloadListener;
import android.webkit.URLUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.UUID;

import javax.crypto.Cipher;
import javax.crypto.CipherOutputStream;

public final class DownloadTask implements DownloadListener, Runnable {
    public final BrowserPanel panel;
    public final byte kind;
    public final String url;
    public final String userAgent;
    /** The file name for kind 1, the toast text for kind 2. */
    public final String name;
    public final String mimeType;

    public DownloadTask(BrowserPanel panel) {
        this(panel, (byte) 0, null, null, null, null);
    }

    public DownloadTask(BrowserPanel panel, byte kind, String url, String userAgent, String name, String mimeType) {
        this.panel = panel;
        this.kind = kind;
        this.url = url;
        this.userAgent = userAgent;
        this.name = name;
        this.mimeType = mimeType;
    }

    @Override
    public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype,
            long contentLength) {
        // blob: and data: addresses live only inside the page and cannot be fetched again here.
        if (url == null || !(url.startsWith("http://") || url.startsWith("https://"))) {
            UiKit.showToast(panel.activity, VaultUtils.formatLocalized("This kind of download is not supported"));
            return;
        }
        String fileName = URLUtil.guessFileName(url, contentDisposition, mimetype);
        UiKit.showToast(panel.activity, VaultUtils.formatLocalized("Downloading…"));
        new Thread(new DownloadTask(panel, (byte) 1, url, userAgent, fileName, mimetype == null ? "" : mimetype)).start();
    }

    @Override
    public final void run() {
        if (kind == 2) {
            UiKit.showToast(panel.activity, name);
            return;
        }
        String id = UUID.randomUUID().toString();
        File dir = new File(panel.activity.getFilesDir(), "dl");
        dir.mkdirs();
        File bin = new File(dir, id + ".bin");
        String text;
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(30000);
            String cookies = CookieManager.getInstance().getCookie(url);
            if (cookies != null) connection.setRequestProperty("Cookie", cookies);
            if (userAgent != null && !userAgent.isEmpty()) connection.setRequestProperty("User-Agent", userAgent);
            if (connection.getResponseCode() != 200) throw new Exception("HTTP " + connection.getResponseCode());
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS7Padding");
            cipher.init(Cipher.ENCRYPT_MODE, DownloadStore.INSTANCE.getOrCreateKey());
            try (InputStream in = connection.getInputStream(); FileOutputStream out = new FileOutputStream(bin)) {
                out.write(cipher.getIV());
                CipherOutputStream encrypted = new CipherOutputStream(out, cipher);
                VaultUtils.copyStream(in, encrypted, 65536);
                // Closing the cipher stream writes the last padded block.
                encrypted.close();
            }
            synchronized (DownloadStore.INSTANCE) {
                ArrayList<FileItem> items = new ArrayList<>(DownloadStore.INSTANCE.loadItems(panel.activity));
                items.add(new FileItem(id, name, mimeType));
                DownloadStore.INSTANCE.saveItems(panel.activity, items);
            }
            text = VaultUtils.formatLocalized("Downloaded: %s", name);
        } catch (Exception e) {
            bin.delete();
            text = VaultUtils.formatLocalized("Download failed");
        }
        panel.activity.runOnUiThread(new DownloadTask(panel, (byte) 2, null, null, text, null));
    }
}
