package app.startup.flow

import android.util.Log
import com.app.dalvomex.HomeActivity

/**
 * Keeps the activity's ad field matching the latest load: null after failure, the new ad on
 * success.
 */
class HomeInterstitialCallback(private val activity: HomeActivity) : e.f.b.b.a.x.b() {
    override fun a(loadAdError: e.f.b.b.a.l_2) {
        Log.d("AdsConfig", loadAdError.toString())
        activity.interstitialAd = null
    }

    override fun b(interstitialAd: e.f.b.b.a.x.a) {
        activity.interstitialAd = interstitialAd
        Log.i("AdsConfig", "onAdLoaded")
    }
}
