/*
 * Builds the dream league screen. onCreateView binds the layout's views into a binding object one
 * by one, then starts the login check, requests data from UserInfoViewModel and subscribes to its
 * LiveData. It also attaches click listeners, and each listener or observer object is handed this
 * fragment. Network calls go through the view model's apiService as RxJava streams, run on the io
 * scheduler and delivered on the main thread. handleResult reads status, message and
 * selectedPosition, so those fields must be set before it is called.
 */
package com.app.dalvomex.fragments

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.viewModels
import com.app.dalvomex.R
import com.app.dalvomex.activities.DalvoMexWebLoginActivity
import com.app.dalvomex.services.FirebaseMessagingService
import app.dalvomex.ui.callbacks.SnackbarFragment
import app.dalvomex.ui.callbacks.DreamLeagueTransferClickListener
import app.dalvomex.ui.callbacks.DreamLeagueEditTeamClickListener
import app.dalvomex.ui.callbacks.DreamLeagueErrorObserver
import app.dalvomex.ui.callbacks.DreamLeagueFixtureClickListener
import app.dalvomex.ui.callbacks.DreamLeagueStatusObserver
import app.dalvomex.ui.callbacks.EndUserInfoObserver
import app.dalvomex.ui.callbacks.DreamLeagueMessageObserver
import app.dalvomex.ui.callbacks.LeagueTableClickListener
import app.dalvomex.ui.callbacks.DreamLeagueResultObserver
import app.dalvomex.ui.callbacks.ManagerInfoObserver
import app.dalvomex.ui.callbacks.DreamLeagueScheduleClickListener
import app.dalvomex.ui.callbacks.TransferCheckObserver
import app.dalvomex.ui.callbacks.WeekIdObserver
import app.databinding.FragmentDreamLeagueNewBinding
import app.dalvomex.viewmodel.CheckExpiredStatusObserver
import app.dalvomex.viewmodel.CheckTeamByWeekObserver
import app.dalvomex.viewmodel.UserInfoViewModel
import ui.animation.SessionManager
import app.listeners.ErrorDisplay
import com.mikhaellopez.circularimageview.CircularImageView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class DreamLeagueFragment : SnackbarFragment() {
    /**
     * Shown through callback when handleResult finds a status other than "success"; starts empty.
     */
    var message = ""
    /**
     * Only the exact string "success" makes handleResult run the week team check; the empty
     * default takes the error branch.
     */
    var status = ""
    /**
     * Sent as the second argument of checkManagerTeamByWeek in handleResult; stays 0 until
     * something assigns it.
     */
    var selectedPosition = 0

    /**
     * Non-null only between onCreateView and onDestroyView; every binding!! in this class relies
     * on being called inside that window.
     */
    var binding: FragmentDreamLeagueNewBinding? = null
    /**
     * Scoped to the fragment rather than its view, so the same instance and its LiveData survive
     * view recreation.
     */
    val viewModel: UserInfoViewModel by viewModels()
    /**
     * Set in onAttach; handleResult reaches it with ?., so a null callback silently drops the
     * error message.
     */
    var callback: ErrorDisplay? = null

    /**
     * Registered in a field initializer, which runs before the fragment is created, as the
     * activity result API requires; results are handed to DreamLeagueResultObserver together with
     * this fragment.
     */
    val loginLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), DreamLeagueResultObserver(this))

    companion object {
        private const val NO_USER_ID = 0
    }

    /**
     * Reload hook from SnackbarFragment; it runs the same login check that view creation runs.
     */
    override fun loadData() {
        checkLoginAndLoad()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws ClassCastException unless the host context implements ErrorDisplay, so
        // only such hosts can hold this fragment.
        callback = context as ErrorDisplay
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching to container; the framework adds the returned root itself.
        val view = inflater.inflate(R.layout.fragment_dream_league_new, container, false)

        // Bind the views; a missing one fails with its resource name
        var missingId = R.id.btn_sign_out
        // Each lookup first stores its id in missingId, so when a nested null check fails, the
        // exception at the end names exactly that view.
        val btnSignOut = view.findViewById<AppCompatButton>(R.id.btn_sign_out)
        if (btnSignOut != null) {
            missingId = R.id.civ_mangerProfile
            val civManagerProfile = view.findViewById<CircularImageView>(R.id.civ_mangerProfile)
            if (civManagerProfile != null) {
                missingId = R.id.cv_edit_team
                val cvEditTeam = view.findViewById<ConstraintLayout>(R.id.cv_edit_team)
                if (cvEditTeam != null) {
                    missingId = R.id.cv_leaguePosition
                    val cvLeaguePosition = view.findViewById<ConstraintLayout>(R.id.cv_leaguePosition)
                    if (cvLeaguePosition != null) {
                        missingId = R.id.cv_schedule
                        val cvSchedule = view.findViewById<AppCompatButton>(R.id.cv_schedule)
                        if (cvSchedule != null) {
                            missingId = R.id.cv_transfer_window
                            val cvTransferWindow = view.findViewById<AppCompatButton>(R.id.cv_transfer_window)
                            if (cvTransferWindow != null) {
                                missingId = R.id.img_header
                                val imgHeader = view.findViewById<AppCompatImageView>(R.id.img_header)
                                if (imgHeader != null) {
                                    // The layout root itself must be a CoordinatorLayout;
                                    // otherwise this cast throws ClassCastException, outside the
                                    // missingId reporting.
                                    val rootLayout = view as CoordinatorLayout
                                    missingId = R.id.tv_lineup
                                    val tvLineup = view.findViewById<TextView>(R.id.tv_lineup)
                                    if (tvLineup != null) {
                                        missingId = R.id.tv_manager_name
                                        val tvManagerName = view.findViewById<TextView>(R.id.tv_manager_name)
                                        if (tvManagerName != null) {
                                            missingId = R.id.tv_remained_credit
                                            val tvRemainedCredit = view.findViewById<TextView>(R.id.tv_remained_credit)
                                            if (tvRemainedCredit != null) {
                                                missingId = R.id.tv_score
                                                val tvScore = view.findViewById<TextView>(R.id.tv_score)
                                                if (tvScore != null) {
                                                    missingId = R.id.tv_standing
                                                    val tvStanding = view.findViewById<TextView>(R.id.tv_standing)
                                                    if (tvStanding != null) {
                                                        missingId = R.id.tv_teamName
                                                        val tvTeamName = view.findViewById<TextView>(R.id.tv_teamName)
                                                        if (tvTeamName != null) {
                                                            binding = FragmentDreamLeagueNewBinding(
                                                                rootLayout, btnSignOut, civManagerProfile, cvEditTeam,
                                                                cvLeaguePosition, cvSchedule, cvTransferWindow, imgHeader,
                                                                rootLayout, tvLineup, tvManagerName, tvRemainedCredit,
                                                                tvScore, tvStanding, tvTeamName
                                                            )

                                                            context?.let { ctx -> FirebaseMessagingService.getToken(ctx)}


                                                            // Runs only after binding is set; it shows
                                                            // progressDialog, then either registers the user
                                                            // info observer or opens the web login.
                                                            checkLoginAndLoad()

                                                            // managerInfo, weekId and expiredStatus are
                                                            // dereferenced with !!, so the view model must have
                                                            // created them by now or this throws
                                                            // NullPointerException.
                                                            viewModel.managerInfo!!.observe(viewLifecycleOwner, ManagerInfoObserver(this))

                                                            // The week request is started before its observer is
                                                            // added; LiveData hands its latest value to a new
                                                            // active observer, so an early answer is not lost.
                                                            viewModel.fetchWeekId(SessionManager.getTeamId())
                                                            viewModel.weekId!!.observe(viewLifecycleOwner, WeekIdObserver(this))

                                                            val statusViewModel = viewModel
                                                            // CheckExpiredStatusObserver receives the view
                                                            // model, not the fragment; the outcome reaches the
                                                            // fragment only through expiredStatus, observed on
                                                            // the next statement.
                                                            statusViewModel.apiService!!.checkExpiredStatus(SessionManager.getUserId())
                                                                .subscribeOn(Schedulers.io())
                                                                .observeOn(AndroidSchedulers.mainThread())
                                                                .subscribe(CheckExpiredStatusObserver(statusViewModel))
                                                            viewModel.expiredStatus!!.observe(viewLifecycleOwner, DreamLeagueStatusObserver(this))

                                                            // These two fields use ?., so a null LiveData just
                                                            // leaves that error path unobserved, unlike the !!
                                                            // fields above.
                                                            viewModel.errorMessage?.observe(viewLifecycleOwner, DreamLeagueMessageObserver(this))
                                                            viewModel.managerInfoError?.observe(viewLifecycleOwner, DreamLeagueErrorObserver(this))

                                                            // Each listener object receives this fragment and
                                                            // acts on it when its view is tapped.
                                                            binding!!.contentLayout.setOnClickListener(LeagueTableClickListener(this))

                                                            binding!!.firstButton.setOnClickListener(DreamLeagueScheduleClickListener(this))

                                                            binding!!.headerLayout.setOnClickListener(DreamLeagueEditTeamClickListener(this))

                                                            binding!!.secondButton.setOnClickListener(DreamLeagueTransferClickListener(this))

                                                            binding!!.backButton.setOnClickListener(DreamLeagueFixtureClickListener(this))

                                                            // Reached only when every lookup above succeeded.
                                                            return binding!!.root
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Turns the last recorded id into its resource name for the exception message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references once the view is destroyed; any binding!! after this point
        // throws.
        binding = null
    }

    fun checkLoginAndLoad() {
        // Shown on every call, before either branch is chosen.
        progressDialog!!.show()
        val userId = SessionManager.getUserId()
        // A user id equal to NO_USER_ID (0) counts as not logged in and sends the user to the
        // web login instead.
        if (userId != NO_USER_ID) {

            // Update FCM token if available
            requireContext().let { ctx ->
                FirebaseMessagingService.getToken(ctx)?.let { currentToken ->
                    viewModel.updateDeviceToken(userId, currentToken)
                }
            }

            // viewModels() with the same fragment owner and class yields the same instance as
            // viewModel; the Lazy wrapper itself is passed to EndUserInfoObserver.
            val lazyViewModel = viewModels<UserInfoViewModel>()
            // Observed with the fragment's own lifecycle, so it survives view recreation; only the
            // first call registers it, so each answer is handled once.
            if (!lazyViewModel.value.endUserInfo!!.hasObservers()) lazyViewModel.value.endUserInfo!!.observe(this, EndUserInfoObserver(this, lazyViewModel))

        } else {
            // The logged-out path uses plain startActivity, not loginLauncher, so
            // DreamLeagueResultObserver gets no result from this launch.
            val intent = DalvoMexWebLoginActivity.createIntent("https://sports-portal.example/?app_status=mobile")
            startActivity(intent)
        }
    }

    fun handleResult() {
        if (status == "success") {
            val teamViewModel = viewModel
            // For example, with selectedPosition 3 this sends the session team id and 3. The
            // answer goes to CheckTeamByWeekObserver on the main thread, and the fragment then
            // reads it through checkTeamByWeekLive via TransferCheckObserver.
            teamViewModel.apiService!!.checkManagerTeamByWeek(SessionManager.getTeamId(), selectedPosition)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(CheckTeamByWeekObserver(teamViewModel))
            viewModel.checkTeamByWeekLive.observe(viewLifecycleOwner, TransferCheckObserver(this))
        } else {
            // No message appears when callback is null.
            callback?.showError(message)
        }
    }
}
