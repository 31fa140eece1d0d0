/*
 * The browser panel's own data: bookmarks, history and settings strings. All of it is one JSON
 * object kept in browser.dat, encrypted as the password vault is (VaultUtils.encrypt, AES-GCM under
 * the keystore key "tm_vault"). It is read once when the store is made; every change rewrites the
 * file through browser.tmp. An unreadable file counts as empty, as the vault does.
 */
package unnamed;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class BookmarkStore {
    public final Context context;
    public JSONObject data;

    public BookmarkStore(Context context) {
        this.context = context;
        try (InputStreamReader reader = new InputStreamReader(
                new FileInputStream(new File(context.getFilesDir(), "browser.dat")), StandardCharsets.UTF_8)) {
            data = new JSONObject(VaultUtils.decrypt(VaultUtils.readText(reader)));
        } catch (Exception e) {
            data = new JSONObject();
        }
    }

    public ArrayList<Bookmark> getBookmarks() {
        ArrayList<Bookmark> list = new ArrayList<>();
        JSONArray array = data.optJSONArray("bookmarks");
        for (int i = 0; array != null && i < array.length(); i++) {
            JSONObject o = array.optJSONObject(i);
            list.add(new Bookmark(o.optString("t"), o.optString("u"), o.optString("f", "Favourites")));
        }
        return list;
    }

    public void saveBookmarks(List<Bookmark> bookmarks) {
        JSONArray array = new JSONArray();
        for (Bookmark b : bookmarks) {
            array.put(with(new JSONObject(), "t", b.title, "u", b.url, "f", b.folder));
        }
        put("bookmarks", array);
    }

    // Oldest first, in the order the visits were added
    public ArrayList<Visit> getHistory() {
        ArrayList<Visit> list = new ArrayList<>();
        JSONArray array = data.optJSONArray("history");
        for (int i = 0; array != null && i < array.length(); i++) {
            JSONObject o = array.optJSONObject(i);
            list.add(new Visit(o.optLong("at"), o.optString("t"), o.optString("u")));
        }
        return list;
    }

    public void saveHistory(List<Visit> history) {
        JSONArray array = new JSONArray();
        for (Visit v : history) {
            array.put(with(new JSONObject(), "t", v.title, "u", v.url, "at", v.time));
        }
        put("history", array);
    }

    public String getString(String key, String def) {
        JSONObject prefs = data.optJSONObject("prefs");
        return prefs != null ? prefs.optString(key, def) : def;
    }

    public void putString(String key, String value) {
        JSONObject prefs = data.optJSONObject("prefs");
        put("prefs", with(prefs != null ? prefs : new JSONObject(), key, value));
    }

    // Seconds without a touch before the browser locks; 0 or less is off. 30 seconds at first.
    public int getAutolock() {
        return Integer.parseInt(getString("autolock", "30"));
    }

    public void setAutolock(int seconds) {
        putString("autolock", String.valueOf(seconds));
    }

    // Puts the keys and values, given in turn, into o
    private static JSONObject with(JSONObject o, Object... keysAndValues) {
        try {
            for (int i = 0; i < keysAndValues.length; i += 2) {
                o.put((String) keysAndValues[i], keysAndValues[i + 1]);
            }
            return o;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private void put(String key, Object value) {
        try {
            data.put(key, value);
            File tmp = new File(context.getFilesDir(), "browser.tmp");
            try (FileOutputStream out = new FileOutputStream(tmp)) {
                VaultUtils.writeString(out, VaultUtils.encrypt(data.toString()), StandardCharsets.UTF_8);
            }
            tmp.renameTo(new File(context.getFilesDir(), "browser.dat"));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
