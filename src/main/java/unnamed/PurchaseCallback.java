/*
 * The plan picked in the key dialog (index 0 monthly, else one month): opens the payment page for a
 * key, for this user or for someone else.
 */
package unnamed;

import kotlin.Unit;

public final class PurchaseCallback implements Transformer {
    public final PremiumUi premium;
    public final boolean forMe;

    public PurchaseCallback(PremiumUi premium, boolean forMe) {
        this.premium = premium;
        this.forMe = forMe;
    }

    @Override
    public final Object apply(Object obj) {
        String plan = ((Integer) obj).intValue() == 0 ? "monthly" : "once";
        premium.recipient = forMe ? "me" : "friend";
        premium.showPaymentSheet(LicenseManager.buildPurchaseUrl(premium.activity, plan, true, forMe));
        return Unit.INSTANCE;
    }
}
