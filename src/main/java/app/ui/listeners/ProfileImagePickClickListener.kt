/*
 * Opens the image picker library's activity through the launcher held by ProfileAndTeamActivity,
 * to choose a profile picture from the gallery. The extras use the picker's own keys and request a
 * crop that is not oval and not free style.
 */
package app.ui.listeners

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.app.dalvomex.activities.ProfileAndTeamActivity
import com.github.drjacky.imagepicker.ImagePickerActivity
import com.github.drjacky.imagepicker.constant.ImageProvider

class ProfileImagePickClickListener(private val activity: ProfileAndTeamActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        // canSubmit is set as soon as the picker opens, before any image comes back.
        activity.canSubmit = true
        val launcher = activity.imagePickerLauncher
        val mimeTypes = arrayOf<String>()
        val imageProvider = ImageProvider.GALLERY
        val intent = Intent(activity, ImagePickerActivity::class.java).apply {
            val args = Bundle()
            args.putSerializable("extra.image_provider", imageProvider)
            args.putStringArray("extra.mime_types", mimeTypes)

            args.putBoolean("extra.crop_oval", false)
            args.putBoolean("extra.crop_free_style", false)
            args.putBoolean("extra.crop", true)
            args.putFloat("extra.crop_x", 0.0f)
            args.putFloat("extra.crop_y", 0.0f)
            args.putInt("extra.max_width", 0)
            args.putInt("extra.max_height", 0)
            args.putBoolean("extra.keep_ratio", false)
            putExtras(args)
        }
        // The launch options argument is passed as null.
        launcher.launch(intent, null)
    }
}
