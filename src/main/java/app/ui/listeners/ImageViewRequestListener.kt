/*
 * Glide listener that sets a loaded drawable on the given ImageView itself. Returning true there
 * tells Glide the resource was handled; returning false on failure lets Glide's own error handling
 * run.
 */
package app.ui.listeners

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

class ImageViewRequestListener(private val imageView: ImageView): RequestListener<Drawable> {
    override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>, dataSource: DataSource, isFirstResource: Boolean): Boolean {
        imageView.setImageDrawable(resource)
        return true
    }

    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
        return false
    }
}
