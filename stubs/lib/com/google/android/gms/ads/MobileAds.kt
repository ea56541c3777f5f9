/*
 * Stand-in for Google Mobile Ads (no served version has the API that the app calls): only the
 * called members. It never fills an ad: every banner and interstitial load fails with "no fill",
 * so the app's no-ad paths run.
 */
package com.google.android.gms.ads

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener

object MobileAds {
    @JvmStatic
    fun initialize(context: Context, listener: OnInitializationCompleteListener) {
        val status = object : InitializationStatus {
            override val adapterStatusMap: Map<String, Any> = emptyMap()
        }
        Handler(Looper.getMainLooper()).post { listener.onInitializationComplete(status) }
    }

    internal fun noFill() = LoadAdError(AdRequest.ERROR_CODE_NO_FILL, "No fill.", "com.google.android.gms.ads")
}
