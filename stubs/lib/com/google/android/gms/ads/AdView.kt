/* Stand-in for Google Mobile Ads (see MobileAds.kt): a banner view that stays empty. */
package com.google.android.gms.ads

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.FrameLayout

class AdView(context: Context) : FrameLayout(context) {
    var adSize: AdSize? = null
    var adUnitId: String? = null
    var adListener: AdListener? = null

    /** Fails with no fill, on the main thread, as a real load that finds no ad. */
    fun loadAd(request: AdRequest) {
        Handler(Looper.getMainLooper()).post { adListener?.onAdFailedToLoad(MobileAds.noFill()) }
    }
}
