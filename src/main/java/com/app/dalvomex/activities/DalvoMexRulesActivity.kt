/*
 * Shows one web page, taken from the "param_url" extra, in a JavaScript-enabled WebView with a
 * back arrow in the action bar. The WebViewClient shows the loading dialog when a page starts and
 * dismisses it when the page finishes. It also refuses every navigation the page itself triggers,
 * so links do not take the view elsewhere.
 */
package com.app.dalvomex.activities

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import app.startup.flow.BaseSnackbarActivity
import app.databinding.ActivityDalvomexRulesBinding
import com.app.dalvomex.R
import com.kaopiz.kprogresshud.KProgressHUD

class DalvoMexRulesActivity : BaseSnackbarActivity() {
    private lateinit var dalvomexRulesBinding: ActivityDalvomexRulesBinding
    /**
     * Read from the "param_url" extra; a missing extra leaves it null and no page is loaded.
     */
    private var url: String? = ""
    private lateinit var kProgressHUD: KProgressHUD

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dalvomexRulesBinding = ActivityDalvomexRulesBinding.inflate(layoutInflater)
        setContentView(dalvomexRulesBinding.root)

        // Created before the client is attached, since onPageStarted and onPageFinished both use
        // it.
        kProgressHUD = createLoadingDialog()

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_baseline_back_24)

        val bundle = intent.extras
        bundle?.let {
            url = it.getString("param_url")
        }

        dalvomexRulesBinding.webView.webViewClient = object : WebViewClient() {
            // Returning true for every request means taps on links and page-driven navigations are
            // not followed by this WebView.
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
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
        val webSettings = dalvomexRulesBinding.webView.settings
        // JavaScript, window opening and DOM storage are enabled; wide viewport with overview mode
        // fits the page width to the screen.
        webSettings.javaScriptEnabled = true
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true)
        webSettings.domStorageEnabled = true
        webSettings.useWideViewPort = true
        webSettings.loadWithOverviewMode = true
        dalvomexRulesBinding.webView.requestFocus(View.FOCUS_DOWN)
        dalvomexRulesBinding.webView.isFocusable = true
        url?.let {
            dalvomexRulesBinding.webView.loadUrl(it)
        }
        // The title shows this fixed label rather than a value read from the package.
        val versionName = "Version_1.7"
        dalvomexRulesBinding.title.text = versionName
    }

    override fun initViews() {

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The up arrow set above closes the screen; any other item falls through to the
            // default handling.
            android.R.id.home -> {
                finish()
                return true
            }
        }

        return super.onOptionsItemSelected(item)
    }
}
