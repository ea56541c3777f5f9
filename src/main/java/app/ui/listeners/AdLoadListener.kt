package app.ui.listeners

import android.util.Log

/**
 * Load failure and success are only logged under "AdsConfig"; nothing else reacts.
 */
class AdLoadListener : com.google.android.gms.ads.AdListener() {

    override fun onAdFailedToLoad(adError: com.google.android.gms.ads.LoadAdError) {
        // Code to be executed when an ad request fails.
        Log.e("AdsConfig", "Ads Loaded Fail")
    }

    override fun onAdLoaded() {
        // Code to be executed when an ad finishes loading.
        Log.e("AdsConfig", "Ads Loaded")
    }
}
