/*
 * Glide listener that puts a loaded drawable into the ImageSwitcher, which swaps in and shows its
 * next view. Returning true tells Glide the result is handled, so Glide does not set it on the
 * request's target. On failure it returns false, so Glide's own failure handling still runs.
 */
package ui.animation

import android.graphics.drawable.Drawable
import android.widget.ImageSwitcher
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

class ImageSwitcherRequestListener(
   private val imageSwitcher: ImageSwitcher
) : RequestListener<Drawable> {
  override fun onResourceReady(resource: Drawable, model: Any,
                               target: Target<Drawable>,
                               dataSource: DataSource,
                               isFirstResource: Boolean): Boolean {
    imageSwitcher.setImageDrawable(resource)
    return true
  }

  override fun onLoadFailed(e: GlideException?, model: Any?,
                            target: Target<Drawable>,
                            isFirstResource: Boolean): Boolean {
    return false
  }
}
