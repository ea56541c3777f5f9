package app.ui.listeners

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.app.dalvomex.R
import com.app.dalvomex.activities.ProfileAndTeamActivity
import com.bumptech.glide.Glide

/**
 * Takes the image picker's result: the picked file's path becomes the profile photo when the photo
 * button opened the picker (canSubmit set), else the team logo, and is shown in its view. A cancelled
 * pick changes nothing.
 */
class ImagePickResultCallback(private val activity: ProfileAndTeamActivity) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        val uri = result.data?.data
        if (result.resultCode != Activity.RESULT_OK || uri == null) return
        if (activity.canSubmit) {
            activity.profilePhotoPath = uri.path ?: ""
            Glide.with(activity).load(uri).placeholder(R.drawable.de_manager_profile).into(activity.binding.avatar)
        } else {
            activity.teamLogoPath = uri.path ?: ""
            Glide.with(activity).load(uri).placeholder(R.drawable.team_logo_palceholder).into(activity.binding.photo)
        }
    }
}
