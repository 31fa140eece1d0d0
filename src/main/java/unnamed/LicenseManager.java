/*
 * Keeps the app's licence state in the "lic2" preferences and exchanges it with the licence
 * server. Requests run on their own thread through sendRequest, and applyServerResponse stores
 * what the server returns: a clock sync, the price, move counts and a signed pass. A pass only
 * counts if its EC signature verifies against the embedded key, its device field equals
 * getDeviceId and its expiry is later than getTrustedTime. getTrustedTime never goes backwards
 * because it saves the largest time it has seen. getLicenseState turns these stored values into
 * one of the state objects the rest of the app reads.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.util.Base64;

import com.glowlab.glowslide.R;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

public abstract class LicenseManager {
    /**
     * Handler bound to the main looper, shared by any caller that must post work back to the UI
     * thread.
     */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static boolean isRecentlyVerified(Context context) {
        // Both values are seconds from getTrustedTime, so this is true only when lastOk was
        // written 0 to 120 seconds ago; a lastOk that is unset (0) or lies in the future gives
        // false.
        long j11 = getTrustedTime(context) - context.getSharedPreferences("lic2", 0).getLong("lastOk", 0L);
        return 0 <= j11 && j11 < 121L;
    }

    // Latest of wall-clock time, the last time seen and the server time advanced by uptime,
    // so that setting the clock back does not extend a pass.
    public static long getTrustedTime(Context context) {
        context.getClass();
        SharedPreferences sharedPreferences = context.getSharedPreferences("lic2", 0);
        // The server-based estimate is used only if a sync exists and elapsedRealtime has not
        // dropped below the saved boot value, which happens after a reboot because elapsedRealtime
        // restarts at zero. Example: syncServer 1000, syncBoot 5000 ms and elapsedRealtime 65000
        // ms give 1000 + 60 = 1060 seconds.
        long max = Math.max(System.currentTimeMillis() / 1000, Math.max(sharedPreferences.getLong("seen", 0L), sharedPreferences.getLong("syncBoot", -1) >= 0 && SystemClock.elapsedRealtime() >= sharedPreferences.getLong("syncBoot", -1) ? sharedPreferences.getLong("syncServer", 0L) + ((SystemClock.elapsedRealtime() - sharedPreferences.getLong("syncBoot", -1)) / 1000) : 0L));
        // Only moves "seen" forward, so the value returned never decreases from one call to the
        // next.
        if (max > sharedPreferences.getLong("seen", 0L)) {
            sharedPreferences.edit().putLong("seen", max).apply();
        }
        return max;
    }

    public static void requestCancel(final Transformer transformer, final Context context, String str) {
        try {
            // The key is optional; when it is given it is URL-encoded and added as a second query
            // parameter.
            String encode = str != null ? "&key=".concat(URLEncoder.encode(str, "UTF-8")) : "";
            StringBuilder sb = new StringBuilder("/api/cancel?dev=");
            sb.append(getDeviceId(context));
            sb.append(encode);
            sendRequest("POST", sb.toString(), new ResponseHandler(transformer, str, context));
        } catch (Throwable th) {
            // Passes checked exceptions, such as the UnsupportedEncodingException that
            // URLEncoder.encode declares, to the caller unchanged.
            throw rethrow(th);
        }
    }

    // Encodes an unsigned big-endian number as a DER INTEGER.
    public static final byte[] toDerInteger(byte[] bArr) {
        int i10 = 0;
        // Strips leading zero bytes but always keeps the last byte, so an all-zero value becomes a
        // single 0. The input must not be empty.
        while (i10 < bArr.length - 1 && bArr[i10] == 0) {
            i10++;
        }
        byte[] copyRange = Arrays.copyOfRange(bArr, i10, bArr.length);
        // DER integers are signed, so a set high bit needs a leading 0 to stay positive. Example:
        // {0x00, 0x00, 0x81} is trimmed to {0x81} and becomes {0x02, 0x02, 0x00, 0x81}.
        if ((copyRange[0] & 0x80) != 0) {
            copyRange = CollectionUtils.concatBytes(new byte[]{0}, copyRange);
        }
        // Short-form length byte; the 32-byte halves used by parsePass give at most 33 content
        // bytes, which fits.
        return CollectionUtils.concatBytes(new byte[]{2, (byte) copyRange.length}, copyRange);
    }

    public static String getDeviceId(Context context) {
        try {
            context.getClass();
            SharedPreferences sharedPreferences = context.getSharedPreferences("lic2", 0);
            String string = sharedPreferences.getString("dev", null);
            // The id is derived once and cached, so later calls return the same value even if the
            // system id changes.
            if (string != null) {
                return string;
            }
            String string2 = Settings.Secure.getString(context.getContentResolver(), "android_id");
            if (string2 == null) {
                // A missing system id falls back to a fixed string so that the hash below can
                // still be computed.
                string2 = "unknown";
            }
            // Hashed with a fixed prefix; only the first 12 of the 32 digest bytes are used below.
            byte[] digest = MessageDigest.getInstance("SHA-256").digest("examplestudio-dev-v1:".concat(string2).getBytes(StandardCharsets.UTF_8));
            digest.getClass();
            // 12 characters from an alphabet without look-alike letters and digits
            IntRange range = VaultUtils.intRangeUntil(0, 12);
            ArrayList list = new ArrayList<>(CollectionUtils.sizeOf(range));
            Iterator iterator = range.iterator();
            while (true) {
                IntRangeIterator rangeIterator = (IntRangeIterator) iterator;
                if (!rangeIterator.hasNext) {
                    break;
                }
                // The alphabet has exactly 32 characters, so each byte modulo 32 selects one of
                // them evenly. Byte 0x00 gives 'A', and 0xff gives 255 % 32 = 31, which is '9'.
                list.add(Character.valueOf("ABCDEFGHJKLMNPQRSTUVWXYZ23456789".charAt((digest[rangeIterator.nextInt()] & 0xff) % 32)));
            }
            String join = CollectionUtils.join(list, "", null);
            sharedPreferences.edit().putString("dev", join).apply();
            return join;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    public static Pair<Integer, Integer> getMoves(Context context) {
        // -1 means the server never reported a count. The result is (used, max), with max
        // defaulting to 3, or null when there is no count.
        Integer valueOf = context.getSharedPreferences("lic2", 0).getInt("movesUsed", -1);
        if (valueOf.intValue() < 0) {
            valueOf = null;
        }
        if (valueOf != null) {
            return new Pair<>(valueOf, Integer.valueOf(context.getSharedPreferences("lic2", 0).getInt("movesMax", 3)));
        }
        return null;
    }

    public static String formatKeyWithDashes(String str) {
        int length = str.length();
        // Number of chunks, rounded up; 10 characters give 3 chunks.
        int i12 = length / 4;
        if (length % 4 != 0) {
            i12++;
        }
        ArrayList arrayList = new ArrayList(i12);
        int i13 = 0;
        // Cuts the string into 4-character chunks with a shorter last one, so "ABCDEFGHIJ" becomes
        // "ABCD-EFGH-IJ". An empty string gives an empty result.
        while (i13 >= 0 && i13 < length) {
            int i14 = i13 + 4;
            // Clamps the end of the chunk to the string length; the negative check catches int
            // overflow of i13 + 4.
            if (i14 < 0 || i14 > length) {
                i14 = length;
            }
            CharSequence subSequence = str.subSequence(i13, i14);
            subSequence.getClass();
            arrayList.add(subSequence.toString());
            i13 = i14;
        }
        return CollectionUtils.join(arrayList, "-", null);
    }

    public static String getPrice(Context context) {
        context.getClass();
        String string2 = context.getSharedPreferences("lic2", 0).getString("price", null);
        // Returns a fixed default price until the server has sent a non-blank one through
        // savePrice.
        return (string2 == null || StringUtils.isBlank(string2)) ? "€9.99" : string2;
    }

    public static long getPremiumUntil(Context context) {
        // Raw expiry from the last ok server response, or 0 if there has never been one.
        return context.getSharedPreferences("lic2", 0).getLong("until", 0L);
    }

    public static void fetchPass(Context context, Transformer transformer) {
        String deviceId = getDeviceId(context);
        StringBuilder sb = new StringBuilder("/api/pass?dev=");
        sb.append(deviceId);
        // Returns at once; the result arrives later through the ResponseHandler.
        sendRequest("GET", sb.toString(), new ResponseHandler(transformer, context, deviceId));
    }

    public static boolean applyPass(Context context, String str) {
        if (str == null) {
            return false;
        }
        // The pass is stored whenever its signature and device id check out, even if it has
        // expired. Only the return value tells whether it is still current.
        PassInfo parsePass = parsePass(context, str);
        if (parsePass == null) {
            return false;
        }
        context.getSharedPreferences("lic2", 0).edit().putString("pass", StringUtils.trim(str).toString()).apply();
        return parsePass.expiry > getTrustedTime(context);
    }

    public static void savePrice(Context context, JSONObject jSONObject) {
        String optString = jSONObject.optString("price");
        optString.getClass();
        String str = null;
        if (!StringUtils.isBlank(optString)) {
            str = optString;
        }
        if (str != null) {
            context.getSharedPreferences("lic2", 0).edit().putString("price", str).apply();
        }
    }

    public static LicenseState getLicenseState(Context context) {
        context.getClass();
        // Order of decisions: a valid, unexpired pass wins and becomes a trial or an active pass
        // depending on its plan. Otherwise SharedInstance.INSTANCE is returned until
        // applyServerResponse has set "checked". After that the result is an ExpiredState built
        // from the moved and trialUsed flags.
        long trustedTime = getTrustedTime(context);
        SharedPreferences sharedPreferences = context.getSharedPreferences("lic2", 0);
        SharedPreferences sharedPreferences2 = context.getSharedPreferences("lic2", 0);
        String string = sharedPreferences2.getString("pass", null);
        PassInfo passInfo = null;
        if (string != null) {
            PassInfo parsePass = parsePass(context, string);
            if (parsePass != null && parsePass.expiry > trustedTime) {
                passInfo = parsePass;
            }
        }
        if (passInfo != null) {
            if (passInfo.plan.equals("trial")) {
                return new TrialState(passInfo.expiry);
            }
            return new ActivePass(passInfo);
        }
        if (!sharedPreferences.getBoolean("checked", false)) {
            return SharedInstance.INSTANCE;
        }
        // A missing trialUsed flag counts as used.
        return new ExpiredState(sharedPreferences.getBoolean("moved", false), sharedPreferences.getBoolean("trialUsed", true));
    }

    // A pass is "payload.signature"; the raw r||s signature is turned into DER before verifying.
    public static PassInfo parsePass(Context context, String str) {
        byte[] concatBytes;
        context.getClass();
        str.getClass();
        try {
            List split = StringUtils.split(StringUtils.trim(str).toString(), new String[]{"."});
            // Flag 11 is URL_SAFE | NO_WRAP | NO_PADDING. The signature covers these decoded
            // payload bytes, not the Base64 text.
            byte[] decode = Base64.decode((String) split.get(0), 11);
            KeyFactory keyFactory = KeyFactory.getInstance("EC");
            // Embedded X.509-encoded EC public key that every pass is checked against.
            byte[] decode2 = Base64.decode("MFkwEwYHKoZIzj0CAQYIKoZIzj0DAQcDQgAEWjBrnzUSeLCwfF2BMWSAZmmtsSO2/AhPCFBuR62TYdmw2Bu6Pes1xxsj+4dSgRD0FxfskPNiusvy3xr6pNRe1Q==", 0);
            PublicKey generatePublic = keyFactory.generatePublic(new X509EncodedKeySpec(decode2));
            Signature signature = Signature.getInstance("SHA256withECDSA");
            signature.initVerify(generatePublic);
            signature.update(decode);
            byte[] decode3 = Base64.decode((String) split.get(1), 11);
            decode3.getClass();
            // The signature holds 64 raw bytes, r in the first 32 and s in the next 32. The JCA
            // verifier expects a DER SEQUENCE of two INTEGERs, so the halves are re-encoded.
            byte[] copyRange = Arrays.copyOfRange(decode3, 0, 32);
            byte[] copyRange2 = Arrays.copyOfRange(decode3, 32, 64);
            byte[] derInteger = toDerInteger(copyRange);
            byte[] derInteger2 = toDerInteger(copyRange2);
            // Tag 48 (0x30) is SEQUENCE. Two integers of at most 35 bytes each, 70 in total, fit
            // in the one-byte length.
            concatBytes = CollectionUtils.concatBytes(CollectionUtils.concatBytes(new byte[]{48, (byte) (derInteger.length + derInteger2.length)}, derInteger), derInteger2);
            if (!signature.verify(concatBytes)) {
                return null;
            }
            decode.getClass();
            JSONObject jSONObject = new JSONObject(new String(decode, StandardCharsets.UTF_8));
            String string = jSONObject.getString("a");
            string.getClass();
            // The payload is JSON: "u" is the expiry in the same seconds as getTrustedTime, "a" is
            // the device id, and "p" is the plan, which defaults to "cash".
            PassInfo passInfo = new PassInfo(jSONObject.getLong("u"), string, jSONObject.optString("p", "cash"));
            // A pass issued for another device id is rejected.
            if (string.equals(getDeviceId(context))) {
                return passInfo;
            }
            return null;
        } catch (Exception unused) {
            return null;
        }
    }

    public static String buildPurchaseUrl(Context context, String str, boolean z, boolean z9) {
        // The plan and language are inserted as given, so they must already be URL-safe. "for=me"
        // is added only when both z and z9 are true.
        return serverBase() + "/api/buy?plan=" + str + "&dev=" + getDeviceId(context) + "&gift=" + (z ? 1 : 0) + (z && z9 ? "&for=me" : "") + "&game=" + context.getString(R.string.game_id) + "&lang=" + LocaleManager.language;
    }

    // The server's base address for every request and the payment page: the system property
    // glow.server (e.g. "http://127.0.0.1:8089" for the stand-in), else the app's server.
    public static String serverBase() {
        return System.getProperty("glow.server", "https://examplestudio.example");
    }

    public static void sendRequest(String str, String str2, Transformer transformer) {
        // Each call starts a new thread and returns immediately.
        new Thread(new HttpRequestTask(str2, str, transformer, (byte) 2)).start();
    }

    public static boolean applyServerResponse(Context context, JSONObject jSONObject) {
        long optLong = jSONObject.optLong("now");
        // Pairs the server time with the current elapsedRealtime so that getTrustedTime can
        // advance it by uptime. A missing or zero "now" keeps the previous sync.
        if (optLong > 0) {
            context.getSharedPreferences("lic2", 0).edit().putLong("syncServer", optLong).putLong("syncBoot", SystemClock.elapsedRealtime()).apply();
        }
        savePrice(context, jSONObject);
        boolean optBoolean = jSONObject.optBoolean("moved");
        // getTrustedTime already sees the sync applied just above, because apply updates the
        // in-memory preferences at once.
        SharedPreferences.Editor putLong = context.getSharedPreferences("lic2", 0).edit().putBoolean("checked", true).putLong("lastCheck", getTrustedTime(context));
        putLong.putBoolean("moved", optBoolean).putBoolean("trialUsed", jSONObject.optBoolean("trialUsed", true));
        if (jSONObject.has("movesUsed")) {
            // Move counts are replaced only when the response includes them; movesMax defaults to
            // 3.
            putLong.putInt("movesUsed", jSONObject.optInt("movesUsed")).putInt("movesMax", jSONObject.optInt("movesMax", 3));
        }
        if (jSONObject.optBoolean("ok")) {
            // This apply commits every edit collected in putLong so far, not just the values on
            // this line.
            putLong.putBoolean("cancelable", jSONObject.optBoolean("cancelable")).putLong("until", jSONObject.optLong("until")).putString("plan", jSONObject.optString("plan")).apply();
            String optString = jSONObject.optString("key");
            optString.getClass();
            // An empty key is treated as absent, so any key already stored is kept.
            if (!(optString.length() > 0)) {
                optString = null;
            }
            if (optString != null) {
                PrefsStore.INSTANCE.save(context, "premium_key", optString);
            }
            boolean applyPass = applyPass(context, jSONObject.optString("pass"));
            // lastOk is stamped only when the pass verified and is unexpired; isRecentlyVerified
            // reads this value.
            if (applyPass) {
                context.getSharedPreferences("lic2", 0).edit().putLong("lastOk", getTrustedTime(context)).apply();
            }
            return applyPass;
        }
        // A failed check drops the stored pass. The premium key is kept unless the server reports
        // "moved".
        putLong.remove("pass").putBoolean("cancelable", false).apply();
        if (!optBoolean) {
            return false;
        }
        // Removes the cached entry and the stored copy while holding the PrefsStore monitor, so
        // code synchronizing on it sees both removed together.
        synchronized (PrefsStore.INSTANCE) {
            PrefsStore.lock.remove("premium_key");
            context.getSharedPreferences("secure", 0).edit().remove("premium_key").apply();
        }
        return false;
    }

    // Rethrows any throwable, checked ones included, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
