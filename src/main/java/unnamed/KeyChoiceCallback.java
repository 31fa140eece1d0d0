/*
 * Kind 7: a tap on a key in My keys. Shows the key with copy and share, and for a monthly key the
 * way to stop it renewing.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;

import org.json.JSONObject;

/**
 * apply receives the tapped row's index in keys as a boxed Integer, and the dialog's three buttons
 * each carry a PremiumKeyAction bound to that row's key.
 */
public final class KeyChoiceCallback implements Transformer {
    public final PremiumUi premium;
    public final List<JSONObject> keys;
    public final byte kind;

    public KeyChoiceCallback(PremiumUi premium, List<JSONObject> keys, byte kind) {
        this.premium = premium;
        this.keys = keys;
        this.kind = kind;
    }

    @Override
    public final Object apply(Object obj) {
        // An index outside keys throws from List.get, so the list must be the same one the tapped
        // rows were built from.
        JSONObject item = keys.get((Integer) obj);
        String key = item.optString("key");
        boolean me = item.optBoolean("me");
        MenuBuilder dialog = new MenuBuilder(premium.activity);
        dialog.title = key;
        dialog.message = VaultUtils.formatLocalized(me ? "For me" : "For someone else");
        dialog.setPositive(VaultUtils.formatLocalized("Copy key"), false, new PremiumKeyAction(premium, key, (byte) 0));
        // Share uses code 10 for the user's own key and 2 for a key bought for someone else, which
        // picks the share text PremiumKeyAction sends.
        dialog.setNegative(VaultUtils.formatLocalized("Share"), new PremiumKeyAction(premium, key, (byte) (me ? 10 : 2)));
        // Only the exact plan "monthly" offers the stop-renewing button; optString turns a missing
        // plan into an empty string, which gets Close.
        if (item.optString("plan").equals("monthly")) {
            dialog.setNeutral(VaultUtils.formatLocalized("Stop renewing this key"), new PremiumKeyAction(premium, key, (byte) 4));
        } else {
            dialog.setNeutral(VaultUtils.formatLocalized("Close"), null);
        }
        premium.activity.show(dialog);
        return Unit.INSTANCE;
    }
}
