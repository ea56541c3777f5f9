/*
 * Stores the outcome of an interstitial ad load on the news detail activity and logs it under the
 * AdsConfig tag. A successful load keeps the ad, and a failed load stores null.
 */
package app.ui.listeners

import android.util.Log
import com.app.dalvomex.activities.NewsDetailActivity
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

class NewsDetailAdCallback(private val activity: NewsDetailActivity) :
    InterstitialAdLoadCallback() {

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        Log.d("AdsConfig", loadAdError.toString())
        // No earlier ad is kept once a load fails.
        activity.interstitialAd = null
    }

    override fun onAdLoaded(interstitialAd: InterstitialAd) {
        activity.interstitialAd = interstitialAd
        Log.i("AdsConfig", "onAdLoaded")
    }
}
