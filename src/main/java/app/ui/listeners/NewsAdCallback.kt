/*
 * Full-screen ad callback that goes on to the news detail for newsId once the ad is out of the
 * way, whether it was dismissed or failed to show; a successful show is only logged.
 */
package app.ui.listeners

import android.util.Log
import com.app.dalvomex.DalvoMexApp
import com.app.dalvomex.activities.MatchDetailActivity
import com.app.dalvomex.activities.NewsDetailActivity
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback

class NewsAdCallback(
    private val activity: MatchDetailActivity,
    private val newsId: Int
) : FullScreenContentCallback() {

    /**
     * Both the dismiss and the failure open the news detail for newsId; only the dismiss also calls
     * onAdShown.
     */
    override fun onAdDismissedFullScreenContent() {
        (activity.application as DalvoMexApp).onAdShown()
        activity.startActivity(NewsDetailActivity.createIntent(newsId))
    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        activity.startActivity(NewsDetailActivity.createIntent(newsId))
    }

    override fun onAdShowedFullScreenContent() {
        // Navigation waits for the dismiss callback rather than happening here.
        Log.d("AdsConfig", "Ads shown")
    }
}
