/*
 * Opens the image picker from ProfileAndTeamActivity. It turns off submission, puts gallery and
 * crop options into an Intent bundle, and starts the picker through the activity's launcher.
 */
package app.ui.listeners

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.app.dalvomex.activities.ProfileAndTeamActivity
import com.github.drjacky.imagepicker.ImagePickerActivity
import com.github.drjacky.imagepicker.constant.ImageProvider

/**
 * Click listener for image picker.
 * Opens the image picker with crop functionality.
 */
class ImagePickerClickListener(
    private val activity: ProfileAndTeamActivity,
) : View.OnClickListener {
    override fun onClick(v: View) {
        // canSubmit is set to false before the picker opens and is not set back in this listener.
        activity.canSubmit = false

        val mimeTypes = emptyArray<String>()
        val imageProvider = ImageProvider.GALLERY

        val intent = Intent(activity, ImagePickerActivity::class.java)
        val bundle = Bundle()

        bundle.putSerializable("extra.image_provider", imageProvider)
        bundle.putStringArray("extra.mime_types", mimeTypes)
        bundle.putBoolean("extra.crop_oval", false)
        bundle.putBoolean("extra.crop_free_style", false)
        // Cropping is on with a 1:1 aspect ratio from crop_x and crop_y, and it is neither oval
        // nor free-style.
        bundle.putBoolean("extra.crop", true)
        bundle.putFloat("extra.crop_x", 1f)
        bundle.putFloat("extra.crop_y", 1f)
        bundle.putInt("extra.max_width", 0)
        bundle.putInt("extra.max_height", 0)
        bundle.putBoolean("extra.keep_ratio", false)

        intent.putExtras(bundle)
        activity.imagePickerLauncher.launch(intent, null)
    }
}
