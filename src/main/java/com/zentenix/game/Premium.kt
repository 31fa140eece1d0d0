/*
 * Receives payment results from the page shown in the premium WebView and turns them into key
 * dialogs or a license activation. Page script calls gift or license on PayBridge, and each call
 * is wrapped with its arguments in a PayTask posted to the activity's UI thread. runGift and
 * runLicense expose the private handlers. showGiftDialog presents a bought key with copy, share or
 * redeem choices. applyLicense stores the key, applies the pass and, on success, offers to save
 * the key.
 */
package com.zentenix.game

import android.webkit.JavascriptInterface
import unnamed.ActivePass
import unnamed.LicenseManager
import unnamed.MenuBuilder
import unnamed.PayTask
import unnamed.PremiumKeyAction
import unnamed.PremiumUi
import unnamed.PrefsStore
import unnamed.tr

class Premium {
    class PayBridge(private val premium: PremiumUi) {
        @JavascriptInterface
        fun gift(key: String?, plan: String?) {
            // JavascriptInterface methods are called on a WebView background thread, so the work
            // is posted to the UI thread, where dialogs and views may be touched.
            premium.activity.runOnUiThread(PayTask(key, premium, plan))
        }

        @JavascriptInterface
        fun license(token: String?, key: String?) {
            // The argument order, with premium first, differs from the PayTask built in gift.
            premium.activity.runOnUiThread(PayTask(premium, token, key))
        }

        companion object {
            fun runGift(premium: PremiumUi, key: String?, plan: String?) { showGiftDialog(key, premium, plan) }
            fun runLicense(premium: PremiumUi, token: String?, key: String?) { applyLicense(premium, token, key) }

            private fun showGiftDialog(key: String?, premium: PremiumUi, plan: String?) {
                // A null or blank key returns before the sheet is dismissed, so the payment sheet
                // stays open.
                if (key.isNullOrBlank()) return
                premium.dismissSheet()
                val activity = premium.activity
                // The sheet is already dismissed here, so when browserShown is false the method
                // ends with neither the sheet nor a dialog on screen.
                if (!activity.browserShown) return
                // Only the exact string "me" takes this branch; any other recipient, including
                // null, gets the send-to-a-friend dialog.
                if (premium.recipient == "me") {
                    val dialog = MenuBuilder(activity)
                    dialog.title = tr("Your key is ready")
                    // A null plan is described as "once".
                    dialog.message = key + "\n\n" + PremiumUi.describePlan(plan ?: "once") + "\n" +
                        tr("Enter it in Premium \u2192 Enter a key, on the phone where you want Premium.")
                    // Without an active pass on this phone, offer to redeem the key right here
                    if (LicenseManager.getLicenseState(activity) !is ActivePass) {
                        dialog.setPositive(tr("Use it on this phone"), false, PremiumKeyAction(premium, key, 3))
                        dialog.setNegative(tr("Copy key"), PremiumKeyAction(premium, key, 6))
                    } else {
                        // With an active pass already on this phone, the redeem choice is replaced
                        // by Copy and Share.
                        dialog.setPositive(tr("Copy key"), false, PremiumKeyAction(premium, key, 9))
                        dialog.setNegative(tr("Share"), PremiumKeyAction(premium, key, 10))
                    }
                    dialog.setNeutral(tr("Done"), null)
                    activity.show(dialog)
                } else {
                    val dialog = MenuBuilder(activity)
                    dialog.title = tr("Key ready to send")
                    dialog.message = key + "\n\n" + PremiumUi.describePlan(plan ?: "once") + "\n" +
                        tr("Send this key to your friend. They enter it in Premium \u2192 Enter a key.")
                    dialog.setPositive(tr("Copy key"), false, PremiumKeyAction(premium, key, 0))
                    dialog.setNegative(tr("Share"), PremiumKeyAction(premium, key, 2))
                    dialog.setNeutral(tr("Done"), null)
                    activity.show(dialog)
                }
            }

            private fun applyLicense(premium: PremiumUi, token: String?, key: String?) {
                val activity = premium.activity
                // The key is stored under "premium_key" before the pass is applied, so it stays
                // stored even when applyPass returns false.
                if (key != null) PrefsStore.save(activity, "premium_key", key)
                // The "checked" and "moved" flags in the private "lic2" preferences are also
                // written before the outcome is known, whichever way it goes.
                activity.getSharedPreferences("lic2", 0).edit().putBoolean("checked", true).putBoolean("moved", false).apply()
                val ok = LicenseManager.applyPass(activity, token)
                if (!ok) return
                // "lastOk" is stamped with the trusted time only after applyPass succeeds.
                activity.getSharedPreferences("lic2", 0).edit().putLong("lastOk", LicenseManager.getTrustedTime(activity)).apply()
                premium.finishPayment(tr("Welcome to Premium \u2713"))
                // finishPayment has already run, so a null or blank key still completes the
                // payment, just without this dialog.
                if (key != null && !key.isBlank() && activity.browserShown) {
                    val dialog = MenuBuilder(activity)
                    dialog.title = tr("Save your Premium key")
                    dialog.message = key + "\n\n" +
                        tr("Keep this key safe. It works in every Glowlab game, but on one phone at a time.") + "\n" +
                        tr("To use Premium on another phone, enter this key there \u2014 this phone is then signed out.")
                    dialog.setPositive(tr("Copy key"), false, PremiumKeyAction(premium, key, 11))
                    dialog.setNegative(tr("Share"), PremiumKeyAction(premium, key, 12))
                    dialog.setNeutral(tr("Done"), null)
                    activity.show(dialog)
                }
            }
        }
    }
}
