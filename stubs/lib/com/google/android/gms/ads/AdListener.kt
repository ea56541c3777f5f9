/* Stand-in for Google Mobile Ads (see MobileAds.kt): a banner's listener. */
package com.google.android.gms.ads

abstract class AdListener {
    open fun onAdFailedToLoad(loadAdError: LoadAdError) {}
    open fun onAdLoaded() {}
}
