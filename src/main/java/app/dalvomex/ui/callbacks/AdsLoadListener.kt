/*
 * Logs each ad load outcome, loaded or failed, under the AdsConfig tag at error level, and does
 * nothing more.
 */
package app.dalvomex.ui.callbacks

import android.util.Log
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError

class AdsLoadListener : AdListener() {

    override fun onAdLoaded() {
        Log.e("AdsConfig", "Ads Loaded")
    }

    override fun onAdFailedToLoad(p0: LoadAdError) {
        Log.e("AdsConfig", "Ads Loaded Fail")
    }

}
