/*
 * Logs the ad adapter status map at error level once ads SDK initialization completes.
 */
package app.startup.flow

import android.util.Log
import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener

object AdsInitLogger : OnInitializationCompleteListener {
    override fun onInitializationComplete(initStatus: InitializationStatus) {
        // The whole map goes into one log line through its string form.
        val status = initStatus.adapterStatusMap
        Log.e("AdsConfig", "Initialization : $status")
    }
}
