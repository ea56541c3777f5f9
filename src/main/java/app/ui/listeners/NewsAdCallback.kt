package app.ui.listeners

import android.util.Log
import com.app.dalvomex.DalvoMexApp
import com.app.dalvomex.activities.MatchDetailActivity
import com.app.dalvomex.activities.NewsDetailActivity

class NewsAdCallback(
    private val activity: MatchDetailActivity,
    private val newsId: Int
) : e.f.b.b.a.k_2() {

    /**
     * Both a() and b() open the news detail for newsId; only a() also calls onAdShown.
     */
    override fun a() {
        (activity.application as DalvoMexApp).onAdShown()
        activity.startActivity(NewsDetailActivity.createIntent(newsId))
    }

    override fun b(adError: e.f.b.b.a.a) {
        activity.startActivity(NewsDetailActivity.createIntent(newsId))
    }

    override fun c() {
        Log.d("AdsConfig", "Ads shown")
    }
}
