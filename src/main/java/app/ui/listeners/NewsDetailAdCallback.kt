package app.ui.listeners

import android.util.Log
import com.app.dalvomex.activities.NewsDetailActivity
import e.f.b.b.a.l_2
import e.f.b.b.a.x.a
import e.f.b.b.a.x.b

class NewsDetailAdCallback(private val activity: NewsDetailActivity) :
    b() {

    /**
     * Nulling the field on failure keeps no earlier ad on the activity.
     */
    override fun a(loadAdError: l_2) {
        Log.d("AdsConfig", loadAdError.toString())
        activity.interstitialAd = null
    }

    /**
     * Only a successful load assigns the ad.
     */
    override fun b(interstitialAd: a) {
        activity.interstitialAd = interstitialAd
        Log.i("AdsConfig", "onAdLoaded")
    }
}
