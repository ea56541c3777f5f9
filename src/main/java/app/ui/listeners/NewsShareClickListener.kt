/*
 * Opens the system share chooser with a fixed site link as plain text. An extra entry in the
 * chooser opens the same link in NewsDetailActivity.
 */
package app.ui.listeners

import android.content.Intent
import android.net.Uri
import android.view.View
import com.app.dalvomex.activities.NewsDetailActivity

class NewsShareClickListener(private val activity: NewsDetailActivity) : View.OnClickListener {

    override fun onClick(view: View?) {
        val shareIntent = Intent().apply {
            action = Intent.ACTION_SEND
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, "https://fantasy-app.example/")
        }

        // This intent is passed as EXTRA_INITIAL_INTENTS, so the app's own detail screen appears
        // as a choice next to the share targets.
        val intent = Intent(activity, NewsDetailActivity::class.java)
        intent.data = Uri.parse("https://fantasy-app.example/")
        // createChooser makes the picker appear on every tap, even when the user has set a default
        // app.
        val chooserIntent = Intent.createChooser(shareIntent, "Share with")
        chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, arrayOf(intent))
        activity.startActivity(chooserIntent)
    }
}
