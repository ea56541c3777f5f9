/*
 * Load callback for an interstitial ad that stores the loaded ad on the favourites activity, or
 * clears it and logs the error when loading fails.
 */
package app.ui.listeners

import android.util.Log
import com.app.dalvomex.activities.UserFavouriteActivity
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

class InterstitialAdCallback(private val activity: UserFavouriteActivity) : InterstitialAdLoadCallback() {
    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        Log.d("AdsConfig", loadAdError.toString())
        // A failed load replaces any earlier ad with null.
        activity.interstitialAd = null
    }

    override fun onAdLoaded(interstitialAd: InterstitialAd) {
        activity.interstitialAd = interstitialAd
        Log.i("AdsConfig", "onAdLoaded")
    }
}
