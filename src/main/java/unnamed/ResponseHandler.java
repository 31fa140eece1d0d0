/*
 * Takes a server reply (a JSONObject, or null when there was none) on the request thread and hands
 * the result to its transformer on the main thread, by kind: 0 the pass check (Boolean from
 * applyServerResponse, false without a reply), 1 the key list (the reply's "keys" as a List of
 * JSONObject, null without a reply), 2 a cancel or a key entry (null when accepted, else the text to
 * show; a reply for this phone, without a key, is stored by applyServerResponse).
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import kotlin.Unit;

public final class ResponseHandler implements Transformer, Runnable {
    public final Transformer transformer;
    public final Context context;
    public final String key;
    public final byte kind;
    public Object result;

    /** The pass check of this phone. */
    public ResponseHandler(Transformer transformer, Context context, String deviceId) {
        this(transformer, context, deviceId, (byte) 0);
    }

    /** A cancel, of this phone's subscription (key null) or of a bought key; also a key entry. */
    public ResponseHandler(Transformer transformer, String key, Context context) {
        this(transformer, context, key, (byte) 2);
    }

    public ResponseHandler(Transformer transformer, byte kind) {
        this(transformer, null, null, kind);
    }

    private ResponseHandler(Transformer transformer, Context context, String key, byte kind) {
        this.transformer = transformer;
        this.context = context;
        this.key = key;
        this.kind = kind;
    }

    @Override
    public final Object apply(Object obj) {
        JSONObject json = (JSONObject) obj;
        switch (kind) {
            case 0:
                result = json != null && LicenseManager.applyServerResponse(context, json);
                break;
            case 1: {
                JSONArray keys = json != null ? json.optJSONArray("keys") : null;
                ArrayList<JSONObject> list = keys != null ? new ArrayList<>() : null;
                for (int i = 0; keys != null && i < keys.length(); i++) list.add(keys.optJSONObject(i));
                result = list;
                break;
            }
            default:
                if (json == null) {
                    result = VaultUtils.formatLocalized("No internet connection. Try again.");
                } else if (json.optBoolean("ok")) {
                    if (key == null) LicenseManager.applyServerResponse(context, json);
                    result = null;
                } else {
                    // The move-limit text takes the number of moves and the days until the next one.
                    result = VaultUtils.formatLocalized(json.optString("error", "Server error, please try again."), json.optInt("movesMax", 3), json.optInt("days", 30));
                }
                break;
        }
        LicenseManager.mainHandler.post(this);
        return Unit.INSTANCE;
    }

    @Override
    public final void run() {
        transformer.apply(result);
    }
}
