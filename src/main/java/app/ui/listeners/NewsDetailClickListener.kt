/*
 * Reloads the news detail content whenever the bound view is clicked.
 */
package app.ui.listeners

import android.view.View
import com.app.dalvomex.activities.NewsDetailActivity

class NewsDetailClickListener(private val activity: NewsDetailActivity) : View.OnClickListener {

    override fun onClick(v: View?) {
        activity.loadNewsDetail()
    }
}
