/*
 * Runs a call of the payment page's bridge on the main thread: kind 0 a key bought (gift), kind 1
 * a pass bought for this phone (license).
 */
package unnamed;

import com.zentenix.game.Premium;

public final class PayTask implements Runnable {
    public final PremiumUi premium;
    public final String first;
    public final String second;
    public final byte kind;

    /** A key was bought: the key and its plan. */
    public PayTask(String key, PremiumUi premium, String plan) {
        this.premium = premium;
        this.first = key;
        this.second = plan;
        this.kind = 0;
    }

    /** A pass for this phone was bought: the signed pass and the key behind it. */
    public PayTask(PremiumUi premium, String token, String key) {
        this.premium = premium;
        this.first = token;
        this.second = key;
        this.kind = 1;
    }

    @Override
    public final void run() {
        if (kind == 0) {
            Premium.PayBridge.Companion.runGift(premium, first, second);
        } else {
            Premium.PayBridge.Companion.runLicense(premium, first, second);
        }
    }
}
