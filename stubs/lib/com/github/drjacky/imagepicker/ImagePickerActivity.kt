/*
 * Stand-in for the image picker library (com.github.drjacky:imagepicker), which is not served here:
 * only what the app calls. Started with the picker's extras ("extra.mime_types", crop options, which
 * it does not apply), it asks the system for an image (ACTION_GET_CONTENT), copies the picked image
 * to a file of the app's cache and finishes with RESULT_OK and that file's Uri as the result's data,
 * as the library does; a cancelled pick finishes with RESULT_CANCELED.
 */
package com.github.drjacky.imagepicker

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import java.io.File

class ImagePickerActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            val mimeTypes = intent.getStringArrayExtra("extra.mime_types")
            val pick = Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE)
            if (!mimeTypes.isNullOrEmpty()) pick.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
            @Suppress("DEPRECATION")
            startActivityForResult(pick, REQUEST_PICK)
        }
    }

    @Deprecated("the platform's result callback")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        @Suppress("DEPRECATION")
        super.onActivityResult(requestCode, resultCode, data)
        val picked = data?.data
        if (requestCode == REQUEST_PICK && resultCode == RESULT_OK && picked != null) {
            val file = File(cacheDir, "image_picker_${System.currentTimeMillis()}.jpg")
            contentResolver.openInputStream(picked)!!.use { input -> file.outputStream().use { input.copyTo(it) } }
            setResult(RESULT_OK, Intent().setData(Uri.fromFile(file)))
        } else {
            setResult(RESULT_CANCELED)
        }
        finish()
    }

    companion object {
        private const val REQUEST_PICK = 1
    }
}
