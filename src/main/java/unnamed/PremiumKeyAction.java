/*
 * An action on a Premium key, by code: 3 redeems it on this phone (the typed key when field is
 * set), 2 shares a key bought for someone else, 10 and 12 share the user's own key, 4 asks before
 * 5 stops a bought key renewing, any other code copies it.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;

import kotlin.Unit;

public final class PremiumKeyAction implements Action {
    public final PremiumUi premium;
    public final String key;
    public final byte code;
    /** The key field of the Enter a key dialog, read when code 3 runs. */
    public EditText field;

    public PremiumKeyAction(PremiumUi premium, String key, byte code) {
        this.premium = premium;
        this.key = key;
        this.code = code;
    }

    @Override
    public final Object invoke() {
        switch (code) {
            case 3:
                premium.activateKey(field != null ? field.getText().toString() : key);
                break;
            case 2:
            case 10:
            case 12: {
                Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain");
                send.putExtra(Intent.EXTRA_TEXT, VaultUtils.formatLocalized(code == 2 ? "Your Glowlab Premium key: %s" : "My Glowlab Premium key: %s", key));
                premium.activity.launchInternal(Intent.createChooser(send, null));
                break;
            }
            case 4: {
                MenuBuilder dialog = new MenuBuilder(premium.activity);
                dialog.title = VaultUtils.formatLocalized("Stop renewing this key?");
                dialog.message = VaultUtils.formatLocalized("It stays active until the end of the month already paid, then it stops.");
                dialog.setPositive(VaultUtils.formatLocalized("Stop renewing"), false, new PremiumKeyAction(premium, key, (byte) 5));
                dialog.setNeutral(VaultUtils.formatLocalized("Keep it"), null);
                premium.activity.show(dialog);
                break;
            }
            case 5:
                LicenseManager.requestCancel(new KeysCallback(premium, (byte) 5), premium.activity, key);
                break;
            default: {
                ClipboardManager clipboard = (ClipboardManager) premium.activity.getSystemService(Context.CLIPBOARD_SERVICE);
                clipboard.setPrimaryClip(ClipData.newPlainText("key", key));
                UiKit.showToast(premium.activity, VaultUtils.formatLocalized("Key copied"));
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
