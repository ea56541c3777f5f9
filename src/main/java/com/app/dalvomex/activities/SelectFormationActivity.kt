/*
 * Shows the session's coach and team header, asks the view model for formations and lets the user
 * page through them in an image switcher before saving one. Mutable Ref holders and two string
 * lists are created once in onCreate and handed to both the list observer and the paging click
 * listeners, so all of them work on the same shared state. Saving and its result or error are
 * handled by separate listener and observer objects.
 */
package com.app.dalvomex.activities

import android.content.Intent
import android.os.Bundle
import android.view.animation.AnimationUtils
import androidx.activity.viewModels
import app.startup.flow.BaseSnackbarActivity
import app.dalvomex.viewmodel.SquadViewModel
import app.databinding.ActivitySelectFormationBinding
import app.ui.listeners.SelectFormationListObserver
import app.ui.listeners.FormationMessageObserver
import app.ui.listeners.SelectFormationPreviousClickListener
import app.ui.listeners.FormationSaveClickListener
import app.ui.listeners.FormationSelectedObserver
import app.ui.listeners.FormationSwitchClickListener
import app.ui.listeners.SelectFormationErrorObserver
import ui.animation.SessionManager
import com.app.dalvomex.DalvoMexApp
import com.app.dalvomex.R
import com.app.dalvomex.data.models.FormationVO
import com.bumptech.glide.Glide
import kotlin.jvm.internal.Ref

class SelectFormationActivity : BaseSnackbarActivity() {

    companion object {

        /**
         * Uses the application context, so callers can build this intent without passing in a
         * context of their own.
         */
        fun createIntent(): Intent {
            val context = DalvoMexApp.applicationContext()
            return Intent(context, SelectFormationActivity::class.java)
        }

        const val INITIAL_INDEX = 0

    }

    val viewModel: SquadViewModel by viewModels()
    lateinit var binding: ActivitySelectFormationBinding
    var formationIndex: Int = INITIAL_INDEX

    override fun initViews() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySelectFormationBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The !! throws if profileUrl is null. An empty value skips the load, so the avatar keeps
        // whatever the layout shows.
        if (SessionManager.profileUrl!!.isNotEmpty()) {

            val profileImageUrl =
                "https://media.example/storage" + SessionManager.profileUrl
            Glide.with(DalvoMexApp.applicationContext()).load(profileImageUrl)
                .placeholder(R.drawable.de_manager_profile)
                .into(binding.avatarImage)
        }

        if (SessionManager.logoUrl!!.isNotEmpty()) {
            val logoImageUrl = "https://media.example/storage" + SessionManager.logoUrl
            Glide.with(DalvoMexApp.applicationContext()).load(logoImageUrl)
                .placeholder(R.drawable.team_logo_palceholder)
                .into(binding.thirdImage)
        }

        binding.footerText.setText(SessionManager.coachName)
        binding.titleText.setText(SessionManager.teamName)

        // Shared with the observers and click listeners below
        val formationPosition = Ref.IntRef()
        val formationCount = Ref.IntRef()
        val formations = Ref.ObjectRef<List<FormationVO>>()
        // Starting with an empty list means a paging click that comes before the data arrives sees
        // no formations rather than an unset holder.
        formations.element = ArrayList()

        val out = AnimationUtils.loadAnimation(this, android.R.anim.slide_out_right)
        val `in` = AnimationUtils.loadAnimation(this, android.R.anim.slide_in_left)

        // The load is requested before observing. LiveData hands its latest value to an observer
        // when it attaches, so the order does not lose a result.
        viewModel.loadFormations()

        val formationImageUrls = ArrayList<String>()
        val formationTitles = ArrayList<String>()


        // The !! throws if formationList is null. The observer gets the same URL list, title list
        // and holders that the click listeners below receive.
        viewModel.formationList!!.observe(this, SelectFormationListObserver(this, formations, formationImageUrls, formationCount, formationTitles, formationPosition))

        // With ?., a null error stream means errors are never observed here.
        viewModel.formationError?.observe(this, FormationMessageObserver(this))

        // The outgoing view uses slide_out_right and the incoming one uses slide_in_left.
        binding.imageSwitcher.setOutAnimation(out)
        binding.imageSwitcher.setInAnimation(`in`)

        binding.secondImage.setOnClickListener(SelectFormationPreviousClickListener(formationPosition, this, formationImageUrls, formationTitles, formations))
        // Only the forward listener gets formationCount. The previous listener above works without
        // it.
        binding.firstImage.setOnClickListener(FormationSwitchClickListener(formationPosition, this, formationCount, formationImageUrls, formationTitles, formations))

        binding.actionButton.setOnClickListener(FormationSaveClickListener(this))

        // Unlike the error streams, chooseFormation is required and throws if it is null.
        viewModel.chooseFormation!!.observe(this, FormationSelectedObserver(this))


        viewModel.chooseFormationError?.observe(this, SelectFormationErrorObserver(this))
    }

}
