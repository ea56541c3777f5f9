/*
 * Glide listener that shows a loaded stadium image in the activity's imageSwitcher.
 */
package app.ui.listeners

import android.graphics.drawable.Drawable
import com.app.dalvomex.activities.SelectStadiumActivity
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

class StadiumImageLoadListener(private val activity: SelectStadiumActivity) : RequestListener<Drawable>{


    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>,
        isFirstResource: Boolean
    ): Boolean {

        // Returning false lets Glide carry on with its usual failure handling on the target.
        return false
    }

    override fun onResourceReady(
        resource: Drawable,
        model: Any,
        target: Target<Drawable>?,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        // Returning true below tells Glide the resource is handled, so Glide does not set it on
        // the target, and the switcher receives it here instead.
        activity.binding.run {
            imageSwitcher.setImageDrawable(resource)
        }
        return true
    }
}
