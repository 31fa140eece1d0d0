/*
 * Runs one browser menu or toolbar command, picked by the action byte given at construction, so
 * many listeners can share this class and differ only in that number. Each invoke reads the
 * BrowserPanel's live state (current tab, tab list, store and activity) when it runs, not when the
 * action was built. Dialog branches build their views and pass the fields or values to SaveAction
 * or RemoveBookmark, which act only when the user confirms. Some branches create further
 * BrowserMenuAction or MenuHandler objects with other codes, so one command can lead to another,
 * as code 10 leads to code 13. Every path returns Unit.
 */
package unnamed

import android.text.InputType
import android.view.View
import android.view.inputmethod.EditorInfo
import android.webkit.CookieManager
import android.webkit.WebStorage
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.LinearLayout

import com.glowlab.glowslide.R

/**
 * The action code is fixed at construction; codes 0 to 15 each have a branch, and any other value
 * falls to the lock branch at the end.
 */
class BrowserMenuAction(val browser: BrowserPanel, val action: Byte) : Action {
    override operator fun invoke(): Any? {
        // The byte is widened to Int so the branches can match plain integer literals; a negative
        // byte matches no case and so locks the browser.
        when (action.toInt()) {
            // Open Telegram
            0 -> {
                browser.openTelegram()
            }

            // Reload the current tab
            1 -> {
                val tab = browser.currentTab()
                // With no current tab the reload is skipped silently.
                if (tab != null) tab.webView.reload()
            }

            // Go back
            2 -> {
                val backTab = browser.currentTab()
                // canGoBack is checked first, so a tab at the start of its history is left as it
                // is.
                if (backTab != null && backTab.webView.canGoBack()) backTab.webView.goBack()
            }

            // Go forward
            3 -> {
                val fwdTab = browser.currentTab()
                if (fwdTab != null && fwdTab.webView.canGoForward()) fwdTab.webView.goForward()
            }

            // Bookmark the current page, or remove its bookmark
            4 -> {
                val bkTab = browser.currentTab()
                val bkActivity = browser.activity
                // While the current tab is still loading, this command reloads it instead of
                // opening any bookmark dialog.
                if (bkTab != null && bkTab.loading) {
                    browser.currentTab()?.webView?.reload()
                } else {
                    val store = browser.store
                    val bkTab2 = browser.currentTab()
                    if (bkTab2 != null) {
                        val webView = bkTab2.webView
                        val url = webView.url
                        // Only URLs starting with http, which covers https too, can be bookmarked;
                        // a null URL or any other scheme falls to the toast below.
                        if (url != null && url.startsWith("http")) {
                            var existing: Bookmark? = null
                            // Matching is by exact URL string and the first match wins, so a page
                            // that differs only by a trailing slash or fragment counts as new.
                            for (bk in store.getBookmarks()) {
                                if (bk.url == url) {
                                    existing = bk
                                    break
                                }
                            }
                            if (existing != null) {
                                // An existing bookmark turns this command into a removal, and
                                // RemoveBookmark with code 0 runs only after the user confirms.
                                browser.showConfirm(
                                    VaultUtils.formatLocalized(
                                        "Remove the bookmark \"%s\"?",
                                        existing.title
                                    ),
                                    VaultUtils.formatLocalized("Remove"),
                                    RemoveBookmark(
                                        browser,
                                        existing,
                                        0.toByte()
                                    )
                                )
                            } else {
                                val pageTitle = webView.title
                                // The name field starts with the page title, or with the URL's
                                // host when the title is null or blank, so an untitled page shows
                                // just its host name.
                                val nameTextView =
                                    VaultUtils.createInputRow(
                                        bkActivity,
                                        VaultUtils.formatLocalized("Name"),
                                        if (pageTitle != null && !pageTitle.isBlank()) pageTitle else UiKit.extractHost(
                                            url
                                        ),
                                        null,
                                        12
                                    )
                                // The second element of the returned pair is the field SaveAction
                                // later reads the name from; the first is the row view placed in
                                // the dialog.
                                val second = nameTextView.second
                                val folderList: MutableList<String> = ArrayList()
                                for (bk in store.getBookmarks()) folderList.add(bk.folder)
                                folderList.add("Favourites")
                                // LinkedHashSet drops duplicate folder names and keeps first-seen
                                // order, so bookmarks in Work, Home, Work give Work, Home,
                                // Favourites, and Favourites appears once even when bookmarks
                                // already use it.
                                val folderSet: MutableSet<String> = LinkedHashSet(folderList)
                                val folderDisplayList: MutableList<String> = ArrayList()

                                // Only the built-in Favourites folder is shown translated; user
                                // folder names are shown as stored.
                                for (folder in folderSet.toList()) {
                                    folderDisplayList.add(
                                        if (folder == "Favourites") VaultUtils.formatLocalized(
                                            folder
                                        ) else folder
                                    )
                                }

                                val folderArea = LinearLayout(bkActivity)
                                folderArea.orientation = LinearLayout.VERTICAL
                                folderArea.setPadding(
                                    0,
                                    UiKit.dpToPx(bkActivity, 6),
                                    0,
                                    UiKit.dpToPx(bkActivity, 6)
                                )
                                val folderLabel = UiKit.createTextView(
                                    bkActivity,
                                    VaultUtils.formatLocalized("Folder"),
                                    13f,
                                    -6642504,
                                    false
                                )
                                folderLabel.setTypeface(UiKit.titleFont)
                                folderLabel.setPadding(
                                    UiKit.dpToPx(bkActivity, 4),
                                    0,
                                    0,
                                    UiKit.dpToPx(bkActivity, 6)
                                )
                                folderArea.addView(folderLabel)
                                val folderEdit = AutoCompleteTextView(bkActivity)
                                folderEdit.setImeOptions(EditorInfo.IME_FLAG_NO_PERSONALIZED_LEARNING)
                                folderEdit.setImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_NO)
                                // The folder field is prefilled from the stored folder preference,
                                // defaulting to Favourites, and localized the same way as the
                                // suggestion list so both show the same text.
                                val savedFolder = store.getString("folder", "Favourites")
                                folderEdit.setText(if (savedFolder == "Favourites") VaultUtils.formatLocalized(savedFolder) else savedFolder)
                                folderEdit.setSingleLine()
                                folderEdit.setTextSize(16f)
                                folderEdit.setTextColor(-854534)
                                folderEdit.setBackground(
                                    UiKit.roundedStrokeDrawable(
                                        bkActivity,
                                        -15064522,
                                        UiKit.dpToPxFloat(bkActivity, 14.0f),
                                        0x14ffffff
                                    )
                                )
                                folderEdit.setPadding(
                                    UiKit.dpToPx(bkActivity, 14),
                                    UiKit.dpToPx(bkActivity, 12),
                                    UiKit.dpToPx(bkActivity, 14),
                                    UiKit.dpToPx(bkActivity, 12)
                                )
                                folderEdit.setThreshold(0)
                                folderEdit.setImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_NO)
                                // The dropdown offers every distinct folder already in use, but
                                // the field still accepts a newly typed name.
                                folderEdit.setAdapter(
                                    ArrayAdapter(
                                        bkActivity,
                                        android.R.layout.simple_dropdown_item_1line,
                                        folderDisplayList
                                    )
                                )
                                folderEdit.setOnClickListener(ClickListener(folderEdit, 1.toByte()))
                                folderArea.addView(
                                    folderEdit,
                                    LinearLayout.LayoutParams(-1, -2)
                                )
                                // The dialog stacks the name row above the folder area; SaveAction
                                // receives the URL captured here, so the saved URL is the one
                                // present when the dialog opened even if the tab navigates
                                // meanwhile.
                                val dlg = MenuBuilder(bkActivity)
                                dlg.title = VaultUtils.formatLocalized("Save bookmark")
                                dlg.view = browser.column(nameTextView.first, folderArea)
                                dlg.setPositiveButton(
                                    VaultUtils.formatLocalized("Save"),
                                    false,
                                    SaveAction(folderEdit, browser, second, url)
                                )
                                dlg.setNeutralButton(VaultUtils.formatLocalized("Cancel"), null)
                                bkActivity.show(dlg)
                            }
                        } else {
                            // Reached for a null URL or a non-http one such as a local page.
                            UiKit.showToast(bkActivity, VaultUtils.formatLocalized("Open a site first"))
                        }
                    }
                }
            }

            // Show the start page, leaving a loading tab if needed
            5 -> {
                val popup = browser.currentTab()
                val tabList = browser.tabs
                // Nothing happens when there is no current tab.
                if (popup != null) {
                    // A loading current tab is left alone, and the start page is rendered in the
                    // first tab that is not loading instead.
                    if (popup.loading) {
                        var stillLoading: TabState? = null
                        var idx = -1
                        for (t in tabList) {
                            // idx is raised before the check, so it holds the position of the
                            // matching tab when the loop breaks; tabs loading, idle give idx 1.
                            idx++
                            if (!t.loading) {
                                stillLoading = t
                                break
                            }
                        }
                        if (stillLoading != null) {
                            browser.selectTab(idx)
                            browser.renderStartPage(tabList[idx])
                        } else {
                            // When every tab is loading, a new tab is opened rather than replacing
                            // any loading one.
                            browser.openTab(null, true)
                        }
                    } else {
                        browser.renderStartPage(popup)
                    }
                }
            }

            // Main menu
            6 -> {
                val menuActivity = browser.activity
                val state = LicenseManager.getLicenseState(menuActivity)
                // The premium row's label reflects the licence state read when the menu opens:
                // active pass, trial with time left, or a plain Premium entry otherwise.
                val premiumLabel = if (state is ActivePass) {
                    VaultUtils.formatLocalized("Premium \u00b7 active")
                } else if (state is TrialState) {
                    // Remaining trial time, rounded up to whole hours
                    var hoursLeft = ((state.until - LicenseManager.getTrustedTime(menuActivity) + 3599L) / 3600L).toInt()
                    // Adding 3599 before dividing rounds up, so 3601 seconds left gives 2 hours;
                    // well past the end of a trial the quotient turns negative and is clamped to
                    // 0.
                    if (hoursLeft < 0) hoursLeft = 0
                    // From 24 hours up the time is shown in days, again rounded up: 24 hours gives
                    // 1 day, and 25 gives (25 + 23) / 24 = 2 days.
                    val left = if (hoursLeft >= 24) {
                        VaultUtils.formatLocalized("%s day(s) left", (hoursLeft + 23) / 24)
                    } else {
                        VaultUtils.formatLocalized("%s hour(s) left", hoursLeft)
                    }
                    VaultUtils.formatLocalized("Free trial \u00b7 %s", left)
                } else {
                    VaultUtils.formatLocalized("Premium")
                }
                // Labels and the icons list below are paired by position, so adding or moving an
                // item means changing both in step.
                val items = arrayOf<CharSequence>(
                    VaultUtils.formatLocalized("New tab"),
                    "Telegram",
                    VaultUtils.formatLocalized("Bookmarks"),
                    VaultUtils.formatLocalized("Saved logins"),
                    VaultUtils.formatLocalized("History"),
                    VaultUtils.formatLocalized("Downloads"),
                    premiumLabel,
                    VaultUtils.formatLocalized("Settings"),
                    VaultUtils.formatLocalized("Lock \u00b7 back to the game")
                )
                val icons = listOf(
                    R.drawable.ic_plus, R.drawable.ic_telegram, R.drawable.ic_bookmark,
                    R.drawable.ic_key, R.drawable.ic_clock, R.drawable.ic_download, R.drawable.ic_crown,
                    R.drawable.ic_sliders, R.drawable.ic_lock
                )
                val menu = MenuBuilder(menuActivity)
                // Taps on the items are handled by MenuHandler with code 1.
                menu.setItems(items, icons, MenuHandler(browser, 1.toByte()))
                menuActivity.show(menu)
            }

            // Return to the last open tab that is not loading
            7 -> {
                var target: TabState? = browser.lastOpenTab
                if (target != null) {
                    // The remembered tab is dropped if it is no longer in the tab list or is
                    // loading.
                    if (!browser.tabs.contains(target)) target = null
                    else if (target.loading) target = null
                }
                if (target == null) {
                    // Fallback is the first idle tab, then a new tab when all tabs are loading or
                    // none exist.
                    for (t in browser.tabs) {
                        if (!t.loading) {
                            target = t
                            break
                        }
                    }
                }
                if (target != null) {
                    // At this point target always comes from browser.tabs, so indexOf finds its
                    // position.
                    browser.selectTab(browser.tabs.indexOf(target))
                } else {
                    browser.openTab(null, true)
                }
            }

            8 -> {
                // Only resets the panel's menuShowing flag; nothing else changes.
                browser.menuShowing = false
            }

            9 -> {
                browser.openTab(null, true)
            }

            10 -> {
                // Clearing waits for confirmation, which runs this class again with code 13.
                browser.showConfirm(
                    VaultUtils.formatLocalized("Clear all history?"),
                    VaultUtils.formatLocalized("Clear"),
                    BrowserMenuAction(browser, 13.toByte())
                )
            }

            // Add a saved login
            11 -> {
                val pwActivity = browser.activity
                val siteHint = VaultUtils.formatLocalized("Site (example: facebook.com)")
                val currentTab = browser.currentTab()
                // The site field is prefilled with the current page's host when a tab is open;
                // with no tab a null URL is passed to extractHost.
                val currentUrl = if (currentTab != null) currentTab.webView.url else null
                val siteRow = VaultUtils.createInputRow(
                    pwActivity,
                    siteHint,
                    UiKit.extractHost(currentUrl),
                    InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_URI,
                    4
                )
                val siteFieldLocal = siteRow.second
                val usernameRow = VaultUtils.createInputRow(
                    pwActivity,
                    VaultUtils.formatLocalized("Username or email"),
                    "",
                    InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS,
                    4
                )
                val usernameFieldLocal = usernameRow.second
                val passRow = VaultUtils.createInputRow(
                    pwActivity,
                    VaultUtils.formatLocalized("Password"),
                    "",
                    null,
                    8
                )
                // Rows appear in site, username, password order.
                val inputRows = arrayOf<View>(siteRow.first, usernameRow.first, passRow.first)
                val pwDialog = MenuBuilder(pwActivity)
                pwDialog.title = VaultUtils.formatLocalized("Add a login")
                pwDialog.view = browser.column(*inputRows)
                // This SaveAction takes the site field, password field, browser and username
                // field, unlike the bookmark form, which passes the folder field, browser, name
                // field and URL.
                pwDialog.setPositiveButton(
                    VaultUtils.formatLocalized("Save"),
                    false,
                    SaveAction(
                        siteFieldLocal,
                        passRow.second,
                        browser,
                        usernameFieldLocal
                    )
                )
                pwDialog.setNeutralButton(VaultUtils.formatLocalized("Cancel"), null)
                pwActivity.show(pwDialog)
            }

            12 -> {
                // Only resets the panel's promptShowing flag.
                browser.promptShowing = false
            }

            13 -> {
                // Replaces the stored history with an empty list; this is the code that the
                // confirmation in code 10 triggers.
                browser.store.saveHistory(emptyList())
            }

            14 -> {
                // Same effect as code 13, with no confirmation step.
                browser.store.saveHistory(emptyList())
            }

            // Clear cookies, site storage and cache
            15 -> {
                // Cookies and web storage are cleared for all pages; removeAllCookies works
                // asynchronously and no callback is passed, so the toast may appear before cookie
                // removal finishes.
                CookieManager.getInstance().removeAllCookies(null)
                WebStorage.getInstance().deleteAllData()
                val tab = browser.currentTab()
                // The WebView cache is shared by the whole app, so clearing it through the current
                // tab covers every tab; true also deletes disk files. With no tab open this step
                // is skipped.
                if (tab != null) tab.webView.clearCache(true)
                UiKit.showToast(browser.activity, VaultUtils.formatLocalized("Cleared"))
            }

            // Lock the browser
            else -> {
                // Any code not listed above lands here: the panel is locked first, then
                // LicenseManager.fetchPass starts with MenuHandler code 0 as its callback, and the
                // toolbar is refreshed last.
                browser.updateLockState(true)
                LicenseManager.fetchPass(browser.activity, MenuHandler(browser, 0.toByte()))
                browser.updateToolbar()
            }
        }
        // The return value carries no result; every branch hands back the same Unit instance.
        return Unit
    }

}
