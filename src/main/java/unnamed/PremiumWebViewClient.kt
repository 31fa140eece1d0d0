/*
 * Shows the progress bar while a page loads in the premium WebView and decides which links the
 * WebView loads itself and which are handed to another app.
 */
package unnamed

import android.graphics.Bitmap
import android.content.Intent
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar

class PremiumWebViewClient(val premium: PremiumUi, private val progressBar: ProgressBar) : WebViewClient() {
    override fun onPageFinished(view: WebView, url: String?) {
        progressBar.visibility = View.INVISIBLE
    }

    override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
        progressBar.visibility = View.VISIBLE
    }

    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        val activity = premium.activity
        // Web schemes stay in the WebView; anything else is handed to another app
        when (request.url.scheme?.lowercase()) {
            null, "http", "https", "about", "data" -> return false
            else -> {
                // For example, a mailto link goes to an external app; true is returned either way,
                // so the WebView never tries to load it.
                val opened = activity.launchInternal(Intent(Intent.ACTION_VIEW, request.url))
                if (!opened) {
                    UiKit.showToast(activity, tr("No app can open this link"))
                }
                return true
            }
        }
    }
}
