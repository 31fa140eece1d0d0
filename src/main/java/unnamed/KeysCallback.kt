/*
 * Handles the result of one premium step and updates the UI for it. The kind fixed at construction
 * decides how value is cast and what is shown. Kinds 0 and 1 receive an Int menu index, kind 2 a
 * list of key objects or null, kind 3 a Boolean, and the remaining kinds a String that is null on
 * success or holds the error text. A value of any other type makes the cast throw.
 */
package unnamed

import com.glowlab.glowslide.R
import org.json.JSONObject

class KeysCallback(val premium: PremiumUi, private val kind: Byte) : Transformer {
    @Suppress("UNCHECKED_CAST")
    override fun apply(value: Any?): Any? {
        when (kind.toInt()) {
            0 -> {
                // Index 0, the first menu item, means a key for this user; any other index means a
                // key for someone else.
                val forMe = value as Int == 0
                val activity = premium.activity
                val dialog = MenuBuilder(activity)
                dialog.title = if (forMe) tr("A key for me") else tr("A key for someone else")
                // Labels, icons and footnotes line up by position, and PurchaseCallback carries
                // forMe into the next step.
                dialog.setItems(
                    arrayOf<CharSequence>(
                        tr("Monthly \u00b7 %s / month", LicenseManager.getPrice(activity)),
                        tr("One time \u00b7 %s", LicenseManager.getPrice(activity))
                    ),
                    listOf(R.drawable.ic_refresh, R.drawable.ic_clock),
                    PurchaseCallback(premium, forMe)
                )
                dialog.footnotes = listOf(
                    tr("Renews every month until you stop it in My keys"),
                    tr("One month, starting when the key is entered")
                )
                // Code 13 in PremiumAction reopens showGetKeyDialog.
                dialog.setNeutral(tr("Back"), PremiumAction(premium, 13))
                activity.show(dialog)
            }
            1 -> {
                val choice = value as Int
                premium.recipient = "self"
                // Index 0 picks "monthly" and any other index picks "once"; for example, choice 1
                // builds a purchase URL for "once", with recipient set to "self" first.
                premium.showPaymentSheet(LicenseManager.buildPurchaseUrl(premium.activity, if (choice != 0) "once" else "monthly", false, false))
            }
            2 -> {
                val list = value as List<JSONObject>?
                val activity = premium.activity
                // When browserShown is false, the result is dropped without any message.
                if (activity.browserShown) run {
                    // A null list and an empty list are told apart: null is reported as a
                    // connection failure, and an empty list offers to get a key.
                    if (list == null) {
                        UiKit.showToast(activity, tr("No internet connection. Try again."))
                    } else if (list.isEmpty()) {
                        val dialog = MenuBuilder(activity)
                        dialog.title = tr("My keys")
                        dialog.message = tr("You haven't bought any keys yet.")
                        // PremiumAction has no case for code 14, so it falls to its else branch,
                        // which opens showGetKeyDialog.
                        dialog.setPositive(tr("Get a key"), false, PremiumAction(premium, 14))
                        dialog.setNeutral(tr("Close"), null)
                        activity.show(dialog)
                    } else {
                        val dialog = MenuBuilder(activity)
                        dialog.title = tr("My keys")
                        dialog.message = tr("Keys you bought, for you or for someone else.")
                        // Labels, icons, footnotes and KeyChoiceCallback all use the same list, so
                        // index i always refers to the same JSON object; an entry lacking "me"
                        // reads false and gets the gift icon.
                        dialog.setItems(
                            list.map<JSONObject, CharSequence> { it.optString("key") }.toTypedArray(),
                            list.map { if (it.optBoolean("me")) R.drawable.ic_person else R.drawable.ic_gift },
                            KeyChoiceCallback(premium, list, 7)
                        )
                        dialog.footnotes = list.map {
                            val who = if (it.optBoolean("me")) tr("For me") else tr("For someone else")
                            // Only a plan equal to "monthly" counts as monthly; a missing or
                            // different plan is shown as one month.
                            val period = if (it.optString("plan") == "monthly") tr("monthly") else tr("1 month")
                            val used = if (it.optBoolean("used")) tr("used") else tr("not used yet")
                            "$who \u00b7 $period \u00b7 $used"
                        }
                        dialog.setNeutral(tr("Close"), null)
                        activity.show(dialog)
                    }
                }
            }
            3 -> {
                val restored = value as Boolean
                val activity = premium.activity
                if (activity.browserShown) {
                    // Premium counts as found only when the fetch reports success and the license
                    // state is an ActivePass.
                    if (restored && LicenseManager.getLicenseState(activity) is ActivePass) {
                        premium.finishPayment(tr("Premium is active"))
                    } else {
                        UiKit.showToast(activity, tr("No active Premium found for this phone yet."))
                    }
                }
            }
            4 -> {
                val message = value as String?
                if (premium.activity.browserShown) {
                    UiKit.showToast(premium.activity, message ?: tr("Auto-renew cancelled."))
                    // The screen is re-rendered only on success, and only while premium.view is
                    // still attached to a parent.
                    if (message == null && premium.view.parent != null) premium.render()
                }
            }
            5 -> {
                val message = value as String?
                if (premium.activity.browserShown) {
                    UiKit.showToast(premium.activity, message ?: tr("This key will not renew any more."))
                }
            }
            else -> {
                // This branch covers kind 6 and above, and negative kinds too.
                val message = value as String?
                val activity = premium.activity
                if (activity.browserShown) {
                    if (message == null) {
                        val moves = LicenseManager.getMoves(activity)
                        // The suffix is added only when moves is non-null and its first value is
                        // above zero; for example, moves of (0, 3) leave the plain activation
                        // message.
                        val suffix = if (moves != null && moves.first > 0) {
                            " \u00b7 " + tr("%s of %s phone moves used this month", moves.first, moves.second)
                        } else ""
                        premium.finishPayment(tr("Key activated \u2713") + suffix)
                    } else {
                        val dialog = MenuBuilder(activity)
                        dialog.title = tr("Key not accepted")
                        dialog.message = message
                        dialog.setPositive(tr("OK"), false, null)
                        activity.show(dialog)
                    }
                }
            }
        }
        // Every kind returns Unit, so callers get no data back.
        return Unit
    }
}
