/*
 * Receives the interstitial ad load result for MatchDetailActivity, stores it in the activity's
 * interstitialAd field and logs it under the "AdsConfig" tag.
 */
package app.ui.listeners

import android.util.Log
import com.app.dalvomex.activities.MatchDetailActivity
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

class MatchDetailAdCallback(private val activity: MatchDetailActivity) : InterstitialAdLoadCallback() {
    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        Log.d("AdsConfig", loadAdError.toString())
        // Clearing the field on failure drops any ad held from an earlier load.
        activity.interstitialAd = null
    }

    override fun onAdLoaded(ad: InterstitialAd) {
        activity.interstitialAd = ad
        Log.i("AdsConfig", "onAdLoaded")
    }
}
