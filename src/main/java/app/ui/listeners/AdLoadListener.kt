package app.ui.listeners

import android.util.Log

/**
 * Load failure and success are only logged under "AdsConfig"; nothing else reacts.
 */
class AdLoadListener : e.f.b.b.a.c_2() {

    override fun c(adError: e.f.b.b.a.l_2) {
        // Code to be executed when an ad request fails.
        Log.e("AdsConfig", "Ads Loaded Fail")
    }

    override fun e() {
        // Code to be executed when an ad finishes loading.
        Log.e("AdsConfig", "Ads Loaded")
    }
}
