package com.zentenix.game

import android.view.View
import android.webkit.JavascriptInterface
import android.widget.FrameLayout
import unnamed.ActivityCompatHelper
import unnamed.BridgeCall
import unnamed.BrowserPanel
import unnamed.UiKit
import unnamed.UpdateDownloader
import unnamed.WelcomeDialogTask

/** The private browser's entry: Bridge shows the panel over the game and is the JavaScript interface of its tabs' pages. */
class Browser {
    class Bridge(val call: BridgeCall) {
        /** A login form was sent with this user and password. */
        @JavascriptInterface
        fun login(user: String?, password: String?) {
            call.panel.activity.runOnUiThread(UpdateDownloader(call, this, user, password, 0))
        }

        /** A form sent only a user name (the password comes on the next page). */
        @JavascriptInterface
        fun user(host: String?, user: String?) {
            call.panel.activity.runOnUiThread(UpdateDownloader(call, this, host, user, 1))
        }

        /** The start page's Telegram tile. */
        @JavascriptInterface
        fun telegram() {
            // Only the start page (a tab with no address) has the tile.
            if (call.tab.url == null) call.panel.activity.runOnUiThread(WelcomeDialogTask(call.panel, 2))
        }

        companion object {
            /** Shows the panel over the game, with a start page if it has no tab, and starts the auto-lock. */
            @JvmStatic
            fun openBrowser(panel: BrowserPanel) {
                val activity = panel.activity
                if (panel.view.parent == null) activity.root.addView(panel.view, FrameLayout.LayoutParams(-1, -1))
                activity.browserShown = true
                // The private pages stay out of the recent-apps screen while the browser is up.
                if (android.os.Build.VERSION.SDK_INT >= 33) ActivityCompatHelper.disableRecentsScreenshot(activity)
                activity.game.view.visibility = View.INVISIBLE
                if (panel.tabs.isEmpty()) panel.openTab(null, true)
                panel.updateLockState(false)
                panel.updateToolbar()
                panel.handler.post(WelcomeDialogTask(panel, 0))
            }

            /** Keeps the sent login on its tab until the next page shows whether it worked. */
            @JvmStatic
            fun invokePending(call: BridgeCall, bridge: Bridge, user: String?, password: String?) {
                val tab = call.tab
                if (password.isNullOrEmpty() || tab.url == null) return
                tab.query = UiKit.extractHost(tab.url)
                // A form with the password only keeps the user name an earlier page sent.
                if (!user.isNullOrBlank()) tab.referrer = user
                tab.userAgent = password
                tab.finishedAt = System.currentTimeMillis()
            }

            /** Remembers the user name a page of this site sent. */
            @JvmStatic
            fun invokeUser(call: BridgeCall, bridge: Bridge, host: String?, user: String?) {
                val tab = call.tab
                if (user.isNullOrBlank() || host != UiKit.extractHost(tab.url)) return
                tab.referrer = user
            }
        }
    }
}
