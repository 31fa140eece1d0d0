/*
 * One server request, run on its own thread by LicenseManager.sendRequest. Kind 2 sends the method
 * to LicenseManager.serverBase() + path and hands the parsed JSON reply (also of an error status),
 * or null on any failure, to the transformer on this same thread.
 */
package unnamed;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.json.JSONObject;

public final class HttpRequestTask implements Runnable {
    public final String path;
    public final String method;
    public final Transformer transformer;
    public final byte kind;

    public HttpRequestTask(String path, String method, Transformer transformer, byte kind) {
        this.path = path;
        this.method = method;
        this.transformer = transformer;
        this.kind = kind;
    }

    @Override
    public final void run() {
        JSONObject json = null;
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(LicenseManager.serverBase() + path).openConnection();
            connection.setRequestMethod(method);
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(20000);
            InputStream in = connection.getResponseCode() < 400 ? connection.getInputStream() : connection.getErrorStream();
            try (InputStreamReader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
                json = new JSONObject(VaultUtils.readText(reader));
            } finally {
                connection.disconnect();
            }
        } catch (Exception e) {
            json = null;
        }
        transformer.apply(json);
    }
}
