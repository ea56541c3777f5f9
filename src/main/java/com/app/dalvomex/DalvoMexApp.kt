package com.app.dalvomex

import android.app.Application
import android.content.Context
import app.network.api.ApiClientFactory
import app.network.api.ApiService
import app.startup.flow.AdsInitLogger
import com.google.android.gms.ads.MobileAds
import com.google.firebase.FirebaseApp
import ui.animation.SessionManager

/**
 * The application: starts Firebase, the session store, the night mode and the ads SDK, makes the API
 * service once, and keeps the interstitial state. Callers reach the application context under
 * several names.
 */
open class DalvoMexApp : Application() {

    /** The API's base URL: the app's setting (R.string.api_base_url). */
    open val baseUrl: String get() = getString(R.string.api_base_url)

    val apiService: ApiService by lazy {
        ApiClientFactory.createService(baseUrl, getString(R.string.api_auth_value)).create(ApiService::class.java)
    }

    /** Set from the expiry check: a subscriber sees no ads. */
    var isSubscribed = false

    val adsSuppressed: Boolean get() = isSubscribed
    val adsRemoved: Boolean get() = isSubscribed
    val adsDisabled: Boolean get() = isSubscribed

    /**
     * Taps on a news item since the last interstitial; an interstitial is shown on the tap that
     * finds it at 2 (every third tap), when one is loaded.
     */
    var clickCount = 0
        private set
    val adMode: Int get() = clickCount
    val adType: Int get() = clickCount

    fun updateClickCount() {
        clickCount = (clickCount + 1) % 3
    }

    fun refreshAds() = updateClickCount()
    fun preloadAd() = updateClickCount()
    fun loadInterstitialAd() = updateClickCount()
    fun onAdShown() = updateClickCount()

    override fun onCreate() {
        super.onCreate()
        instance = this
        FirebaseApp.initializeApp(this)
        SessionManager.init(this)
        SessionManager.applyNightMode()
        MobileAds.initialize(this, AdsInitLogger)
    }

    companion object {
        @JvmField
        var instance: DalvoMexApp? = null

        @JvmStatic
        fun instance(): DalvoMexApp = instance!!

        @JvmStatic
        fun getAppContext(): Context = instance!!.applicationContext

        @JvmStatic
        fun appContext(): Context = getAppContext()

        @JvmStatic
        fun getContext(): Context = getAppContext()

        @JvmStatic
        fun applicationContext(): Context = getAppContext()

        @JvmStatic
        fun get(): Context = getAppContext()

        @JvmStatic
        fun context(): Context = getAppContext()

        val context: Context
            @JvmName("contextProperty") get() = getAppContext()
    }
}
