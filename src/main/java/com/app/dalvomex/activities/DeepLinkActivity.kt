/*
 * Handles a view link that opens the app. It reads the end user id from the link's query and
 * stores it in the session, and when a device token is also present it sends both to the view
 * model. It then observes the end user info with the loading dialog still showing.
 */
package com.app.dalvomex.activities

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout

import app.startup.flow.BaseSnackbarActivity
import app.dalvomex.viewmodel.UserInfoViewModel
import app.databinding.ActivityDeeplinkBinding
import app.dalvomex.ui.callbacks.EndUserInfoObserver
import ui.animation.SessionManager
import com.app.dalvomex.R
import com.app.dalvomex.services.FirebaseMessagingService
import java.util.Objects

class DeepLinkActivity : BaseSnackbarActivity() {
    lateinit var binding: ActivityDeeplinkBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = layoutInflater.inflate(R.layout.activity_deeplink, null, false)
        // Only the root view is bound, because this layout has no required children to check.
        Objects.requireNonNull(view, "rootView")
        val layout = view as ConstraintLayout
        binding = ActivityDeeplinkBinding(layout)
        setContentView(layout)
        val progressHud = createLoadingDialog()
        val viewModel: UserInfoViewModel by viewModels()
        val action: String? = intent.action
        // A deep link carries the end user id; it is stored and sent with the device token.
        if (Intent.ACTION_VIEW == action) {
            val data: Uri? = intent.data
            // A missing or non-numeric value gives null, for example end_user_id=abc, and then
            // nothing is saved or sent.
            val endUserId: Int? = data?.getQueryParameter("end_user_id")?.toIntOrNull()
            val token = FirebaseMessagingService.getToken(this)
            if (endUserId != null) {
                SessionManager.saveEndUserId(endUserId)
            }
            // The dialog is shown even when no update is sent, and the observer below is given it.
            progressHud.show()
            if (token != null && endUserId != null) {
                viewModel.updateDeviceToken(endUserId, token)
            }
        }
        // This runs on every launch, not only for view links, and the !! throws if the view
        // model's endUserInfo is null.
        viewModel.endUserInfo!!.observe(
            this,
            EndUserInfoObserver(progressHud, this)
        )
    }

    override fun initViews() {
    }

}
