/*
 * Runs one of three browser steps, picked by the action byte: the one-time welcome dialog for code
 * 0, opening the browser through Browser.Bridge for code 1, or opening Telegram for any other
 * code. The welcome dialog reads the activity, store and licence state only when run is called.
 */
package unnamed

import android.content.Context

import com.zentenix.game.Browser

class WelcomeDialogTask(val browser: BrowserPanel, val action: Byte) : Runnable {
    override fun run() {
        when (action.toInt()) {
            0 -> {
                showWelcomeDialog()
            }

            1 -> {
                Browser.Bridge.openBrowser(browser)
            }

            else -> {
                openTelegram()
            }
        }
    }

    private fun openTelegram() {
        browser.openTelegram()
    }

    // Shown once, the first time the browser opens with a trial or premium licence
    private fun showWelcomeDialog() {
        val loginActivity = browser.activity
        // Nothing is shown unless the browser is currently on screen.
        if (!loginActivity.browserShown) return
        val store = browser.store
        val prefs =
            loginActivity.getSharedPreferences("ui", Context.MODE_PRIVATE)
        if (prefs.getBoolean("welcomed", false)) return

        val s = LicenseManager.getLicenseState(loginActivity)

        if (s !is ActivePass && s !is TrialState) return

        // The flag is written before the dialog is built and shown, so the welcome appears at most
        // once even if showing it fails; without a trial or pass the flag stays unset and a later
        // run can still welcome.
        prefs.edit().putBoolean("welcomed", true).apply()
        val priceStr = LicenseManager.getPrice(loginActivity)
        val intro: String = if (s is TrialState) {
            // The trial length in the message is a fixed 7 days, not read from the licence state.
            val f = 7
            val s7 = s.until
            val sf = browser.premiumView.formatDate(s7)
            val s1 = VaultUtils.formatLocalized(
                "Your free trial has started: %s days, until %s.",
                f,
                sf
            )
            val s2 = VaultUtils.formatLocalized("No card needed. Nothing is charged automatically.")
            val s3 = VaultUtils.formatLocalized(
                "After the trial: %s a month, or %s for one month.",
                priceStr,
                priceStr
            )
            StringBuilder(s1).append("\n").append(s2).append("\n").append(s3).toString()
        } else {
            VaultUtils.formatLocalized("Premium is active on this phone.")
        }
        // An autolock value of zero or less selects the message that the browser closes only when
        // the app is left.
        val lockMsg = if (store.autolock > 0) {
            VaultUtils.formatLocalized(
                "After %s without touching, the browser closes and the game comes back.",
                BrowserPanel.formatAutoLock(store.autolock)
            )
        } else {
            VaultUtils.formatLocalized("The browser closes when you leave the app.")
        }

        val dlg = MenuBuilder(loginActivity)
        dlg.title = VaultUtils.formatLocalized("Welcome to your private browser")
        dlg.message =
            (StringBuilder(intro).append("\n\n").append(lockMsg).append("\n")
                .append(VaultUtils.formatLocalized("To come back, tap your secret pattern on the game."))
                .append("\n\n")
                .append(VaultUtils.formatLocalized("Everything you do here stays on this phone, encrypted.")))
                .toString()
        dlg.setPositiveButton(
            VaultUtils.formatLocalized("OK, got it"),
            false,
            null
        )
        loginActivity.show(dlg)
    }
}
