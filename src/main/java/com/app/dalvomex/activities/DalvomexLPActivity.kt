/*
 * Shows a web page in a full-screen WebView, with the address built from a provider id and phone
 * number kept in shared preferences. The WebView client shows the loading dialog when each page
 * starts and dismisses it when the page finishes. It keeps http and https links in the view and
 * turns other links into intents for other activities. Back presses walk the page history before
 * closing the screen, and onStop wipes the cache and history.
 */
package com.app.dalvomex.activities

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.util.Log
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.constraintlayout.widget.ConstraintLayout

import app.startup.flow.BaseSnackbarActivity
import app.databinding.ActivityDalvomexLpBinding
import ui.animation.SessionManager
import com.app.dalvomex.R
import com.kaopiz.kprogresshud.KProgressHUD

class DalvomexLPActivity : BaseSnackbarActivity() {
    lateinit var lpBinding: ActivityDalvomexLpBinding
    lateinit var progressHud: KProgressHUD

    /**
     * Back first steps through the WebView's own history, and the activity closes only when no
     * earlier page is left.
     */
    override fun onBackPressed() {
        if (lpBinding.webView.canGoBack()) {
            lpBinding.webView.goBack()
        } else {
            super.onBackPressed()
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = layoutInflater.inflate(R.layout.activity_dalvomex_lp, null, false)
        val webView = view.findViewById<WebView>(R.id.wv_web)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.wv_web))
        lpBinding = ActivityDalvomexLpBinding(view as ConstraintLayout, webView)
        setContentView(lpBinding.root)
        progressHud = createLoadingDialog()

        // The callbacks use the lateinit dialog field, which is set just above, before loadUrl can
        // start any page.
        lpBinding.webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                progressHud.dismiss()
            }

            override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                progressHud.show()
            }

            override fun onLoadResource(view: WebView, url: String) {
                super.onLoadResource(view, url)
            }

            override fun onPageCommitVisible(view: WebView, url: String) {
                super.onPageCommitVisible(view, url)
            }

            // Web links stay in the WebView; app and intent links are handed to other activities.
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                // Returning false lets the WebView load the link itself, and true tells it the app
                // has handled the link.
                val url = request.url.toString()
                if (url.startsWith("http://") || url.startsWith("https://")) {
                    return false
                }
                try {
                    if (url.startsWith("https://") || url.startsWith("http://")) {
                        return false
                    }
                    // A link may name no component or selector of its own: it goes only where its
                    // data and category lead (an intent: link only to activities open to browsers).
                    val intent = if (url.startsWith("dalvomex:")) Intent.parseUri(url, Intent.URI_INTENT_SCHEME).apply { component = null; selector = null } else null
                    // For a dalvomex: link the parsed intent is started and result becomes true;
                    // with any other scheme result stays false.
                    var result = if (intent != null) {
                        startActivity(intent)
                        true
                    } else {
                        false
                    }
                    // An intent: link is parsed a second time, marked browsable and cleared of
                    // component and selector before it is started, and this replaces the result
                    // set above.
                    if (url.startsWith("intent:")) {
                        val fallbackIntent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
                            .apply { addCategory(Intent.CATEGORY_BROWSABLE); component = null; selector = null }
                        if (fallbackIntent == null) {
                            result = false
                        } else {
                            startActivity(fallbackIntent)
                            result = true
                        }
                    }
                    return result
                } catch (e: Exception) {
                    Log.e("exception", "shouldOverrideUrlLoading Exception: ==$e")
                }
                // This is reached only after an exception, and the link then counts as handled, so
                // the WebView does not try to load it.
                return true
            }
        }

        // If a preference is missing, its default goes into the address: provider id 0 or the
        // default phone value.
        val url = "https://wallet.example/lp/wallet?id=" + SessionManager.prefs.getInt("provider_id", 0) + "&msisdn=" + SessionManager.prefs.getString("phone_no", "") + "&app_status=mobile"
        val settings: WebSettings = lpBinding.webView.settings
        // JavaScript, automatic window opening and DOM storage are on for the page, and wide
        // viewport with overview mode scales the page width to fit the screen.
        settings.javaScriptEnabled = true
        settings.javaScriptCanOpenWindowsAutomatically = true
        settings.domStorageEnabled = true
        settings.useWideViewPort = true
        settings.loadWithOverviewMode = true
        // The view asks for focus so the page can take key input as soon as it shows.
        lpBinding.webView.requestFocus(View.FOCUS_DOWN)
        lpBinding.webView.isFocusable = true
        lpBinding.webView.loadUrl(url)
    }

    override fun initViews() {
    }

    /**
     * Each time the screen stops, disk and memory cache and the back history are cleared, so later
     * loads do not reuse cached files and back cannot reach earlier pages.
     */
    override fun onStop() {
        super.onStop()
        lpBinding.webView.clearCache(true)
        lpBinding.webView.clearHistory()
    }
}
