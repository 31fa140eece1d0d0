/*
 * Builds the Premium screen that covers the game until a licence lets the private browser open.
 * enforce opens the browser at once when a recent verification and an ActivePass or TrialState
 * agree; otherwise it shows a waiting status, clears the lastCheck stamp in the lic2 preferences
 * and starts LicenseManager.fetchPass with this object as the Transformer, so the reply arrives in
 * apply. apply uses the stamp to tell a missing answer from a refusal, then opens the browser,
 * renders the screen or shows No internet. render and showStatus collect views that screen stacks
 * into view, attaching view to the activity root when needed. The payment WebView is laid as a
 * sheet over the same view, and finishPayment links a completed payment back to the gate.
 */
package unnamed

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.ScrollView
import com.glowlab.glowslide.R
import com.zentenix.game.MainActivity
import com.zentenix.game.Premium
import java.net.URLEncoder
import java.text.DateFormat
import java.util.Date
import java.util.Locale

/**
 * The Premium screen for the licence state, shown over the game as the paywall (and the browser's
 * premiumView), with its dialogs and the payment sheet. [enforce] is the licence gate; the pass
 * check it starts comes back to [apply].
 */
class PremiumUi(@JvmField val activity: MainActivity) : Transformer {
    /** Who the key being bought is for: "me" (this user), else someone else. */
    @JvmField
    var recipient = "me"
    /** The screen; it covers the game while it is in the activity's root. */
    val view = FrameLayout(activity)
    /** The payment page while its sheet is shown. */
    private var web: WebView? = null

    init {
        // A clickable root consumes touches, so taps on empty parts of the screen do not reach the
        // game underneath.
        view.isClickable = true
        view.background = UiKit.roundedGradientDrawable(ThemeHolder.current.bgTop, ThemeHolder.current.bgBottom, 0f)
    }

    /** The licence gate: a pass verified in the last two minutes opens the browser, else the server is asked. */
    fun enforce() {
        // A recent verification alone is not enough; the stored state must also allow the browser,
        // otherwise the server is asked again.
        if (LicenseManager.isRecentlyVerified(activity) && allowed()) return open()
        showStatus(tr("Checking your Premium with the server\u2026"), null)
        // Every answer stamps lastCheck (applyServerResponse), so after this its presence tells that the server answered
        activity.getSharedPreferences("lic2", 0).edit().remove("lastCheck").apply()
        LicenseManager.fetchPass(activity, this)
    }

    /** The pass check of [enforce] ended (on the main thread). */
    override fun apply(value: Any?): Any? {
        // A reply that arrives after view has left the activity root is dropped, so a late answer
        // cannot reopen the screen or the browser.
        if (view.parent == null) return Unit
        val answered = activity.getSharedPreferences("lic2", 0).contains("lastCheck")
        when {
            // The answer check comes first, so with no answer the stored state is never used, even
            // if it would allow the browser.
            !answered -> showStatus(tr("No internet"), tr("Connect to the internet to open your private browser. Premium needs the internet to open."))
            allowed() -> open()
            else -> render()
        }
        return Unit
    }

    private fun allowed(): Boolean {
        val state = LicenseManager.getLicenseState(activity)
        return state is ActivePass || state is TrialState
    }

    private fun open() {
        (view.parent as ViewGroup?)?.removeView(view)
        activity.openBrowser()
    }

    private fun showStatus(title: String, message: String?) {
        val parts = arrayListOf<View>(text(title, 22f, true))
        // A null message means still waiting and shows a spinner; a message means the check failed
        // and shows the text with a Try again button instead.
        if (message == null) {
            parts += ProgressBar(activity)
        } else {
            parts += text(message, 15f, false)
            parts += button(tr("Try again"), "primary", R.drawable.ic_refresh, ActivitySupplier(activity, 0))
        }
        parts += button(tr("Back to the game"), "ghost", null, PremiumAction(this, 10))
        screen(parts)
    }

    /** Shows the Premium screen for the current licence state. */
    fun render() {
        val state = LicenseManager.getLicenseState(activity)
        val price = LicenseManager.getPrice(activity)
        val parts = ArrayList<View>()
        when (state) {
            is ActivePass -> {
                // cancelable defaults to false and decides both lines shown for a monthly pass and
                // whether Cancel auto-renew appears. For example, true gives "Renews
                // automatically" and "Next billing date", while false gives "Auto-renew is off."
                // and "Premium ends on".
                val cancelable = activity.getSharedPreferences("lic2", 0).getBoolean("cancelable", false)
                val until = formatDate(LicenseManager.getPremiumUntil(activity))
                parts += text(tr("Premium is active"), 22f, true)
                if (state.pass.plan == "monthly") {
                    parts += text(tr("Monthly subscription"), 16f, true)
                    parts += text(if (cancelable) tr("Renews automatically \u00b7 %s / month", price) else tr("Auto-renew is off."), 15f, false)
                    parts += text(if (cancelable) tr("Next billing date: %s", until) else tr("Premium ends on %s", until), 15f, false)
                } else {
                    parts += text(tr("Active until %s", until), 15f, false)
                }
                // PrefsStore returns null when no key was saved or it cannot be decrypted, and
                // then both the key text and Copy my key are left out.
                val key = PrefsStore.get(activity, "premium_key")
                if (key != null) {
                    parts += text(tr("Your key: %s", key) + "\n" + tr("To move Premium to a new phone, enter this key there. This phone will then be signed out."), 15f, false)
                }
                val moves = LicenseManager.getMoves(activity)
                // moves is shown as first of second, and a null pair hides the line.
                if (moves != null) parts += text(tr("Phone moves: %s of %s used this month", moves.first, moves.second), 15f, false)
                // Code 9 is not one PremiumKeyAction handles specially, so it falls into its
                // default branch and copies the key.
                if (key != null) parts += button(tr("Copy my key"), "secondary", R.drawable.ic_key, PremiumKeyAction(this, key, 9))
                if (cancelable) parts += button(tr("Cancel auto-renew"), "ghost", null, PremiumAction(this, 4))
            }
            is TrialState -> {
                // left is in the seconds of getTrustedTime, the same clock as state.until.
                val left = state.until - LicenseManager.getTrustedTime(activity)
                parts += text(tr("Free trial"), 22f, true)
                // Days use integer division and hours round up. For example, 200000 s left shows 2
                // days, and 5000 s left shows (5000 + 3599) / 3600 = 2 hours.
                parts += text(if (left >= 86400) tr("%s day(s) left", left / 86400) else tr("%s hour(s) left", (left + 3599) / 3600), 16f, true)
                parts += text(tr("Expires on %s", formatDate(state.until)) + "\n" + tr("After the trial: %s a month, or %s for one month.", price, price), 15f, false)
            }
            else -> {
                // moved and trialUsed only exist on ExpiredState; the pending state and any other
                // state get the plain unlock heading without either extra line.
                val moved = state is ExpiredState && state.moved
                parts += text(if (moved) tr("Signed out on this phone") else tr("Unlock the private browser"), 22f, true)
                if (moved) {
                    parts += text(tr("Your Premium key was entered on another phone. Enter it here again to move Premium back."), 15f, false)
                } else if (state is ExpiredState && state.trialUsed) {
                    parts += text(tr("Your %s-day free trial has ended.", 7), 15f, false)
                }
                parts += text("\u2022 " + tr("Private tabs, bookmarks and history") + "\n\u2022 " + tr("Passwords and files encrypted on your phone") +
                    "\n\u2022 " + tr("One key for every Glowlab game"), 15f, false)
                parts += text(tr("Monthly") + " \u00b7 " + tr("%s / month", price) + "\n" + tr("Renews automatically \u00b7 cancel anytime"), 15f, false)
                parts += text(tr("One month") + " \u00b7 " + tr("%s once", price) + "\n" + tr("No renewal \u00b7 pay again when you like"), 15f, false)
            }
        }
        // A trial still sees Subscribe and Enter a key; only an active pass hides them.
        if (state !is ActivePass) {
            parts += button(tr("Subscribe"), "primary", R.drawable.ic_crown, PremiumAction(this, 0))
            parts += button(tr("Enter a key"), "secondary", R.drawable.ic_key, PremiumAction(this, 2))
        }
        parts += button(tr("Get a key"), "ghost", R.drawable.ic_gift, PremiumAction(this, 1))
        parts += button(tr("My keys"), "ghost", null, PremiumAction(this, 3))
        // Check again appears only when neither a pass nor a trial is in force.
        if (state !is ActivePass && state !is TrialState) {
            parts += button(tr("Already paid? Check again"), "ghost", R.drawable.ic_refresh, PremiumAction(this, 9))
        }
        parts += button(tr("Back to the game"), "ghost", null, PremiumAction(this, 10))
        val phoneId = text(tr("Phone ID: %s", LicenseManager.formatKeyWithDashes(LicenseManager.getDeviceId(activity))), 13f, false)
        phoneId.setOnClickListener(ActionClickListener(PremiumAction(this, 5), 0))
        parts += phoneId
        screen(parts)
    }

    private fun text(s: String, sp: Float, bold: Boolean) =
        UiKit.createTextView(activity, s, sp, if (bold) ThemeHolder.current.text else ThemeHolder.current.muted, bold)

    private fun button(label: String, type: String, icon: Int?, action: Action): View {
        val button = UiKit.styledButton(activity, label, type, icon, action)
        // Width -1 is match parent and the height is 50 dp; screen keeps these params and only
        // adds a top margin.
        button.layoutParams = LinearLayout.LayoutParams(-1, UiKit.dpToPx(activity, 50))
        return button
    }

    /** Puts these views, one under the other, on the screen and the screen over the game. */
    private fun screen(parts: List<View>) {
        val column = LinearLayout(activity)
        column.orientation = LinearLayout.VERTICAL
        column.gravity = Gravity.CENTER_HORIZONTAL
        val pad = UiKit.dpToPx(activity, 24)
        column.setPadding(pad, pad * 2, pad, pad)
        for (part in parts) {
            // Views that come without LinearLayout params, such as the text views, get full width
            // and wrapped height.
            val lp = part.layoutParams as LinearLayout.LayoutParams? ?: LinearLayout.LayoutParams(-1, -2)
            lp.topMargin = UiKit.dpToPx(activity, 12)
            column.addView(part, lp)
        }
        val scroll = ScrollView(activity)
        scroll.addView(column)
        // The old content is replaced each time, so render and showStatus can be called repeatedly
        // on the same view.
        view.removeAllViews()
        view.addView(scroll, FrameLayout.LayoutParams(-1, -1))
        // view is added to the root only once. browserShown is set even though this screen, not
        // the browser, is showing.
        if (view.parent == null) activity.root.addView(view, FrameLayout.LayoutParams(-1, -1))
        activity.browserShown = true
    }

    /** Subscribe for this phone: the two plans, then the payment sheet (KeysCallback 1). */
    fun showSubscribeDialog() {
        val price = LicenseManager.getPrice(activity)
        val dialog = MenuBuilder(activity)
        dialog.title = tr("Subscribe for me")
        dialog.message = tr("Premium starts now on this phone")
        // Item index 0 is the monthly plan and 1 the one-month plan, as KeysCallback 1 receives
        // them; the icons and footnotes follow the same order.
        dialog.setItems(
            arrayOf<CharSequence>(tr("Monthly \u00b7 %s / month", price), tr("One month \u00b7 %s once", price)),
            listOf(R.drawable.ic_refresh, R.drawable.ic_clock),
            KeysCallback(this, 1)
        )
        dialog.footnotes = listOf(tr("Renews automatically \u00b7 cancel anytime"), tr("No renewal \u00b7 pay again when you like"))
        dialog.setNeutral(tr("Cancel"), null)
        activity.show(dialog)
    }

    /** Get a key: for me or for someone else, then the plans (KeysCallback 0). */
    fun showGetKeyDialog() {
        val dialog = MenuBuilder(activity)
        dialog.title = tr("Get a key")
        dialog.message = tr("A key (activation code) turns on Premium in any Glowlab game, on one phone.")
        dialog.setItems(
            arrayOf<CharSequence>(tr("For me"), tr("For someone else")),
            listOf(R.drawable.ic_person, R.drawable.ic_gift),
            KeysCallback(this, 0)
        )
        dialog.footnotes = listOf(tr("For this phone or another phone of yours, now or later"), tr("You pay, they enter the key on their phone"))
        dialog.setNeutral(tr("Cancel"), null)
        activity.show(dialog)
    }

    fun showEnterKeyDialog() {
        val row = VaultUtils.createInputRow(activity, tr("Premium key"), "", 4097, 4)
        row.second.hint = tr("Keys look like GLOW-XXXX-XXXX-XXXX.")
        // With a null key, code 3 reads the text field instead, so field must be set before the
        // dialog can be tapped.
        val activate = PremiumKeyAction(this, null, 3)
        activate.field = row.second
        val dialog = MenuBuilder(activity)
        dialog.title = tr("Enter a key")
        dialog.message = tr("A key works on one phone at a time. If it is active on another phone, that phone will be signed out.")
        dialog.view = row.first
        dialog.setPositive(tr("Activate"), false, activate)
        dialog.setNeutral(tr("Cancel"), null)
        activity.show(dialog)
    }

    /** Sends a key for this phone to the server; KeysCallback's last kind shows the answer. */
    fun activateKey(key: String) {
        // For example, " glow-ab12 " becomes "GLOW-AB12". A value that is blank after trimming
        // sends nothing and shows no toast.
        val typed = key.trim().uppercase(Locale.ROOT)
        if (typed.isEmpty()) return
        UiKit.showToast(activity, tr("Checking\u2026"))
        // Only the key is URL-encoded; the device id is placed in the query as it is.
        val path = "/api/activate?dev=" + LicenseManager.getDeviceId(activity) + "&key=" + URLEncoder.encode(typed, "UTF-8")
        LicenseManager.sendRequest("POST", path, ResponseHandler(KeysCallback(this, 6), null, activity))
    }

    /** The payment page in a sheet over the screen; the page reports a payment through Premium.PayBridge. */
    fun showPaymentSheet(url: String) {
        // Only one sheet exists at a time: any earlier one is removed and its WebView destroyed
        // before the new one is built.
        dismissSheet()
        val bar = ProgressBar(activity, null, android.R.attr.progressBarStyleHorizontal)
        bar.isIndeterminate = true
        val page = WebView(activity)
        page.settings.javaScriptEnabled = true
        page.settings.domStorageEnabled = true
        page.webViewClient = PremiumWebViewClient(this, bar)
        // Script in the page reaches Premium.PayBridge under the name GlowPay, which needs the
        // JavaScript setting enabled above.
        page.addJavascriptInterface(Premium.PayBridge(this), "GlowPay")
        val header = LinearLayout(activity)
        header.gravity = Gravity.CENTER_VERTICAL
        header.setPadding(UiKit.dpToPx(activity, 16), UiKit.dpToPx(activity, 8), UiKit.dpToPx(activity, 8), UiKit.dpToPx(activity, 8))
        header.addView(text(tr("Secure payment"), 18f, true), LinearLayout.LayoutParams(0, -2, 1f))
        header.addView(UiKit.styledButton(activity, tr("Close"), "ghost", null, PremiumAction(this, 12)), LinearLayout.LayoutParams(-2, UiKit.dpToPx(activity, 44)))
        val column = LinearLayout(activity)
        column.orientation = LinearLayout.VERTICAL
        // The clickable sheet consumes touches so they do not fall through to the Premium screen
        // beneath it.
        column.isClickable = true
        column.setBackgroundColor(ThemeHolder.current.bgTop)
        column.addView(header)
        column.addView(bar, LinearLayout.LayoutParams(-1, UiKit.dpToPx(activity, 4)))
        // Height 0 with weight 1 gives the page all the height left after the header, the bar and
        // the bottom button.
        column.addView(page, LinearLayout.LayoutParams(-1, 0, 1f))
        column.addView(button(tr("Already paid? Check again"), "ghost", R.drawable.ic_refresh, PremiumAction(this, 9)))
        view.addView(column, FrameLayout.LayoutParams(-1, -1))
        web = page
        page.loadUrl(url)
    }

    fun dismissSheet() {
        val page = web ?: return
        // The whole sheet column, the page's parent, is removed, not only the WebView, and the
        // page is destroyed before the reference is cleared.
        view.removeView(page.parent as View)
        page.destroy()
        web = null
    }

    /** A payment or key was accepted: closes the sheet, says so, and opens the browser if this is the paywall. */
    fun finishPayment(message: String) {
        dismissSheet()
        UiKit.showToast(activity, message)
        // The toast always shows, but the gate only reacts while the screen is attached; then an
        // allowed state opens the browser and any other state shows the screen again.
        if (view.parent != null) {
            if (allowed()) open() else render()
        }
    }

    /** Copies the phone ID shown at the bottom of the screen (PremiumAction 5). */
    fun callback() {
        val id = LicenseManager.formatKeyWithDashes(LicenseManager.getDeviceId(activity))
        (activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).setPrimaryClip(ClipData.newPlainText("id", id))
        UiKit.showToast(activity, tr("Phone ID copied"))
    }

    /**
     * Delegates to the companion version so callers holding an instance and static callers format
     * dates the same way.
     */
    fun formatDate(seconds: Long): String = Companion.formatDate(seconds)

    /**
     * formatDate multiplies seconds by 1000 because Date takes milliseconds, and formats a
     * medium-length date for the app language in LocaleManager.language. describePlan matches only
     * the exact plan "monthly"; any other plan gets the one-month text.
     */
    companion object {
        /** What a key of this plan gives. */
        fun describePlan(plan: String): String =
            if (plan == "monthly") tr("Renews every month until you stop it in My keys") else tr("One month, starting when the key is entered")

        /** A date from epoch seconds, in the app's language. */
        fun formatDate(seconds: Long): String =
            DateFormat.getDateInstance(DateFormat.MEDIUM, Locale.forLanguageTag(LocaleManager.language)).format(Date(seconds * 1000))
    }
}
