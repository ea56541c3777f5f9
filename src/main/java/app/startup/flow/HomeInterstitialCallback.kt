/*
 * Receives the result of an interstitial ad load and stores it in HomeActivity's mInterstitialAd
 * field. A failed load logs the error and clears the field, so the field holds an ad only after a
 * successful load.
 */
package app.startup.flow

import android.util.Log
import com.app.dalvomex.HomeActivity
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

class HomeInterstitialCallback(private val activity: HomeActivity) : InterstitialAdLoadCallback() {
    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        Log.d("AdsConfig", loadAdError.toString())
        activity.mInterstitialAd = null
    }

    override fun onAdLoaded(interstitialAd: InterstitialAd) {
        activity.mInterstitialAd = interstitialAd
        Log.i("AdsConfig", "onAdLoaded")
    }
}
