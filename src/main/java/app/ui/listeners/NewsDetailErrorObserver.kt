/*
 * Turns each error message into a snackbar on the news detail screen, setting showFullAd first.
 */
package app.ui.listeners

import android.text.TextUtils
import androidx.lifecycle.Observer
import com.app.dalvomex.R
import com.app.dalvomex.activities.NewsDetailActivity

class NewsDetailErrorObserver(
    private val activity: NewsDetailActivity
) : Observer<String> {

    override fun onChanged(message: String) {
        activity.showFullAd = true
        // A digits-only message such as "500" becomes the generic API error text; other text is
        // shown as received.
        val isNumeric = TextUtils.isDigitsOnly(message)
        if (isNumeric) {
            activity.showSnackbar(activity.activityNewsDetailBinding.root, activity.getString(R.string.api_error_message), true)
        } else {
            activity.showSnackbar(activity.activityNewsDetailBinding.root, message, false)
        }
    }
}
