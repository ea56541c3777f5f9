/*
 * Hosts a web sign-in in a WebView whose client decides, for each navigation, whether the page
 * loads itself or an Android intent is launched. Web addresses stay in the WebView. "dalvomex:"
 * and "intent:" links are parsed by parseWebIntent and started as activities, and the custom
 * scheme also flags a reload in SessionManager. A loading dialog tracks page start and finish, and
 * back walks the page history first. Cache and history are cleared whenever the screen stops or is
 * destroyed.
 */
package com.app.dalvomex.activities

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.util.Log
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import app.startup.flow.BaseSnackbarActivity
import app.databinding.ActivityWebLoginBinding
import ui.animation.SessionManager
import com.app.dalvomex.DalvoMexApp
import com.kaopiz.kprogresshud.KProgressHUD

class DalvoMexWebLoginActivity : BaseSnackbarActivity() {
    private lateinit var webLoginBinding: ActivityWebLoginBinding
    private lateinit var kProgressHUD: KProgressHUD

    override fun onBackPressed() {
        if (webLoginBinding.wvWeb.canGoBack()) {
            webLoginBinding.wvWeb.goBack()
        } else {
            super.onBackPressed()
        }
    }

    companion object {
        @JvmStatic
        fun createIntent(paramUrl: String): Intent {
            return Intent(DalvoMexApp.getAppContext(), DalvoMexWebLoginActivity::class.java).apply {
                putExtra("param_url", paramUrl)
            }
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        webLoginBinding = ActivityWebLoginBinding.inflate(layoutInflater)
        setContentView(webLoginBinding.root)
        kProgressHUD = createLoadingDialog()

        val bundle = intent.extras
        // A missing extra gives null, and nothing is loaded below.
        val url = if(bundle != null) bundle.getString("param_url") else ""
        webLoginBinding.wvWeb.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                val url = request.url.toString()
                // Plain web addresses return false so the WebView loads them itself.
                if (url.startsWith("http://") ||
                    url.startsWith("https://")
                ) {
                    return false
                }
                try {
                    var intent: Intent? = null
                    when {
                        url.startsWith("https://") ||
                                url.startsWith("http://") -> {
                            return false
                        }
                        // For the app's own scheme, SessionManager is told a reload is required
                        // before the parsed intent is started and the load is consumed.
                        url.startsWith("dalvomex:") -> {
                            intent = parseWebIntent(url)
                            intent?.let { intent ->
                                SessionManager.setReloadRequired(true)
                                this@DalvoMexWebLoginActivity.startActivity(intent)
                                return true
                            }
                            return false
                        }
                        url.startsWith("intent:") -> {
                            intent = parseWebIntent(url)
                            // Intents from the page get the browsable category, so only activities
                            // that accept links from a browser can match.
                            intent.addCategory(Intent.CATEGORY_BROWSABLE)
                        }
                    }
                    // Any other scheme leaves intent null and returns false, letting the WebView
                    // try the URL itself.
                    intent?.let { intent ->
                        this@DalvoMexWebLoginActivity.startActivity(intent)
                        return true
                    }
                    return false
                } catch (e: Exception) {
                    Log.e(
                        "exception",
                        "shouldOverrideUrlLoading Exception: ==$e"
                    )
                }
                // Reached only after an exception, such as a malformed URI or no activity for the
                // intent; returning true stops the WebView from loading the raw URL.
                return true
            }

            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                kProgressHUD.dismiss()
            }

            override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                kProgressHUD.show()
            }

            override fun onLoadResource(view: WebView, url: String) {
                super.onLoadResource(view, url)
            }

            override fun onPageCommitVisible(view: WebView, url: String) {
                super.onPageCommitVisible(view, url)
            }
        }

        val webSettings = webLoginBinding.wvWeb.settings
        webSettings.javaScriptEnabled = true
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true)
        webSettings.domStorageEnabled = true
        webSettings.useWideViewPort = true
        webSettings.loadWithOverviewMode = true
        webLoginBinding.wvWeb.requestFocus(View.FOCUS_DOWN)
        webLoginBinding.wvWeb.isFocusable = true

        url?.let {
            webLoginBinding.wvWeb.loadUrl(it)
        }
    }

    override fun initViews() {
    }

    private fun parseWebIntent(url: String): Intent {
        // Parses with the intent URI scheme. Clearing component and selector leaves resolution to
        // the action, data and categories, and the mask removes all four URI permission grant
        // flags.
        val intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
        intent.component = null
        intent.selector = null
        intent.flags = intent.flags and (Intent.FLAG_GRANT_READ_URI_PERMISSION or
                Intent.FLAG_GRANT_WRITE_URI_PERMISSION or
                Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION or
                Intent.FLAG_GRANT_PREFIX_URI_PERMISSION).inv()
        return intent
    }


    override fun onDestroy() {
        super.onDestroy()
        webLoginBinding.wvWeb.clearCache(true)
        webLoginBinding.wvWeb.clearHistory()
    }

    override fun onStop() {
        super.onStop()
        // Clearing in onStop as well as onDestroy means a screen brought back from the background
        // has no page history, so back leaves the activity; passing true also removes cached disk
        // files.
        webLoginBinding.wvWeb.clearCache(true)
        webLoginBinding.wvWeb.clearHistory()
    }
}
