/*
 * Maps a byte code to one step of the premium flow and runs it as an Action. Several codes reach
 * the same call: 0 and 6 open the subscribe dialog, 2 and 8 the enter-key dialog, and 1, 7, 13 and
 * every unlisted code the get-key dialog. Network steps show a toast first, then pass their result
 * to a KeysCallback whose kind picks the follow-up.
 */
package unnamed

/** Runs one of the premium screen's actions, chosen by [action]. */
class PremiumAction(private val premium: PremiumUi, private val action: Byte) : Action {
    override fun invoke() {
        when (action.toInt()) {
            0 -> premium.showSubscribeDialog()
            1 -> premium.showGetKeyDialog()
            2 -> premium.showEnterKeyDialog()
            3 -> {
                val activity = premium.activity
                UiKit.showToast(activity, tr("Checking\u2026"))
                // Fetches the keys bought for this device id; ResponseHandler hands the result to
                // KeysCallback kind 2, which builds the My keys list.
                LicenseManager.sendRequest(
                    "GET", "/api/gifts?dev=" + LicenseManager.getDeviceId(activity),
                    ResponseHandler(KeysCallback(premium, 2), 1)
                )
            }
            4 -> {
                val activity = premium.activity
                val dialog = MenuBuilder(activity)
                dialog.title = tr("Cancel auto-renew?")
                dialog.message = tr(
                    "Premium stays active until %s, then it stops.",
                    PremiumUi.formatDate(LicenseManager.getPremiumUntil(premium.activity))
                )
                // The confirm button runs code 11, so the cancel request is sent only after the
                // user confirms.
                dialog.setPositive(tr("Cancel auto-renew"), true, PremiumAction(premium, 11))
                dialog.setNeutral(tr("Keep it"), null)
                activity.show(dialog)
            }
            5 -> premium.callback()
            6 -> premium.showSubscribeDialog()
            7 -> premium.showGetKeyDialog()
            8 -> premium.showEnterKeyDialog()
            9 -> {
                val activity = premium.activity
                UiKit.showToast(activity, tr("Checking\u2026"))
                LicenseManager.fetchPass(activity, KeysCallback(premium, 3))
            }
            10 -> premium.activity.showGame()
            // The outcome goes to KeysCallback kind 4, which shows a toast and re-renders on
            // success.
            11 -> LicenseManager.requestCancel(KeysCallback(premium, 4), premium.activity, null)
            12 -> premium.dismissSheet()
            13 -> premium.showGetKeyDialog()
            else -> premium.showGetKeyDialog()
        }
    }
}
