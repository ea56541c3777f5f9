package app.dalvomex.ui.callbacks

import android.util.Log

class AdsLoadListener : e.f.b.b.a.c_2() {

    /**
     * Both callbacks only log under "AdsConfig", and the failure argument is not logged.
     */
    override fun e() {
        Log.e("AdsConfig", "Ads Loaded")
    }

    override fun c(p0: e.f.b.b.a.l_2) {
        Log.e("AdsConfig", "Ads Loaded Fail")
    }

}
