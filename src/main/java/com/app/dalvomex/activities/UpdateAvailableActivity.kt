/*
 * Shows an update prompt with two clickable areas, one that opens a direct download link and one
 * that opens this app's store listing. onCreate inflates the layout, finds each required view,
 * builds the binding from them and registers this activity as the click listener. onClick then
 * tells the two areas apart by comparing the clicked view with the binding's fields.
 */
package com.app.dalvomex.activities

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.databinding.FragmentUpdateAvailableBinding
import app.startup.flow.BaseSnackbarActivity
import com.app.dalvomex.R

class UpdateAvailableActivity : BaseSnackbarActivity(), View.OnClickListener {

    lateinit var binding: FragmentUpdateAvailableBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated with no parent and not attached, so the view becomes the content only through
        // setContentView below.
        val view = layoutInflater.inflate(R.layout.fragment_update_available, null, false)
        // Bind the views by hand; the first missing one is reported by its resource name
        var missingId = R.id.btn_direct_link
        val directLinkButton = view.findViewById<ConstraintLayout?>(R.id.btn_direct_link)
        if (directLinkButton != null) {
            missingId = R.id.btn_play_store
            val playStoreButton = view.findViewById<ConstraintLayout?>(R.id.btn_play_store)
            if (playStoreButton != null) {
                // The cast throws ClassCastException if the layout root is not a FrameLayout. The
                // same root is passed twice to the binding below.
                val root = view as FrameLayout
                missingId = R.id.tv_update_available
                val updateAvailableText = view.findViewById<TextView?>(R.id.tv_update_available)
                if (updateAvailableText != null) {
                    missingId = R.id.tv_update_title
                    val updateTitleText = view.findViewById<TextView?>(R.id.tv_update_title)
                    if (updateTitleText != null) {
                        binding = FragmentUpdateAvailableBinding(
                            root,
                            playStoreButton,
                            directLinkButton,
                            root,
                            updateAvailableText,
                            updateTitleText
                        )
                        setContentView(binding.root)
                        // onClick compares the clicked view with these same binding fields, so
                        // they must be the views that receive the listener.
                        binding.mainLayout.setOnClickListener(this)
                        binding.contentLayout.setOnClickListener(this)
                        // Returning here skips the missing-view error, which is reached only when
                        // a lookup returns null.
                        return
                    }
                }
            }
        }
        // For example, if btn_play_store is absent, missingId still holds R.id.btn_play_store, and
        // the message shows its full resource name.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    /**
     * Does nothing, because all view setup happens in onCreate.
     */
    override fun initViews() {}

    override fun onClick(v: View?) {
        var intent: Intent
        // A null view, or any view other than the two bound layouts, matches no branch, and the
        // click is ignored.
        when (v) {
            binding.contentLayout -> {
                val url = "https://downloads.example/app.apk"
                intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                startActivity(intent)
            }
            // The market: URI needs an installed app that handles it. If none does, startActivity
            // throws ActivityNotFoundException, and the catch opens the same listing as a web
            // page.
            binding.mainLayout -> try {
                intent = Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=$packageName")
                )
                startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                intent = Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
                )
                startActivity(intent)
            }
        }
    }
}
