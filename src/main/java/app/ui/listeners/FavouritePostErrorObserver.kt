/*
 * Shows error strings from a LiveData as snackbars on the news detail screen.
 */
package app.ui.listeners

import android.text.TextUtils
import com.app.dalvomex.R
import com.app.dalvomex.activities.NewsDetailActivity
import androidx.lifecycle.Observer

class FavouritePostErrorObserver(private val activity: NewsDetailActivity) : Observer<String?> {

    override fun onChanged(s: String?) {
        // All-digit text, for example "404", is swapped for the generic API message, while any
        // other text is displayed verbatim.
        if (TextUtils.isDigitsOnly(s))
            activity.showSnackbar(
                activity.activityNewsDetailBinding.root,
                activity.getString(R.string.api_error_message),
                true
            )
        else activity.showSnackbar(activity.activityNewsDetailBinding.root, s!!, false)
    }
}
