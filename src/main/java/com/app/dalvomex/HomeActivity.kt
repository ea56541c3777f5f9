/*
 * Runs the home screen, which has a bottom navigation bar bound to a NavHostFragment, a toolbar
 * with a notification bell badge, and dialogs for unsubscribing, dark mode and status messages.
 * onCreate works out an unread count by comparing the NOTI_COUNT extra with the stored
 * "noti_count". onCreateOptionsMenu turns that count into a badge, and onOptionsItemSelected
 * clears it by saving the extra as read. onResume requests an interstitial ad each time the screen
 * returns, and openNewsDetail shows the held ad, when one is present and enabled, before opening a
 * post. onCreate also registers observers on HomePresenter and AuthViewModel and then starts the
 * expired-status request for the stored user id.
 */
package com.app.dalvomex

import android.app.AlertDialog
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.core.view.ViewCompat
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.FragmentContainerView
import androidx.navigation.NavOptions
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupActionBarWithNavController
import androidx.navigation.ui.setupWithNavController
import com.app.dalvomex.activities.DalvoMexWebLoginActivity
import com.app.dalvomex.activities.NewsDetailActivity
import com.app.dalvomex.activities.NotificationActivity
import com.app.dalvomex.data.viewmodel.HomePresenter
import com.app.dalvomex.data.viewmodel.UnsubscribeStatusSubscriber
import app.dalvomex.viewmodel.AuthViewModel
import app.dalvomex.viewmodel.UserInfoViewModel
import app.databinding.HomeActivityBinding
import app.listeners.ActionListener
import app.listeners.DismissListener
import app.listeners.ErrorDisplay
import app.startup.flow.BaseSnackbarActivity
import app.startup.flow.ExpiredStatusObserver
import app.startup.flow.HomeAlertDismissListener
import app.startup.flow.HomeInterstitialCallback
import app.startup.flow.DarkModeToggleListener
import app.startup.flow.OpenLandingPageListener
import app.startup.flow.ToastObserver
import app.startup.flow.UnsubscribeConfirmListener
import app.startup.flow.UnsubscribeStatusObserver
import app.startup.flow.UserInfoObserver
import com.app.dalvomex.services.FirebaseMessagingService
import ui.animation.SessionManager
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.material.badge.BadgeDrawable
import com.google.android.material.badge.BadgeUtils
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.navigation.NavigationBarView
import com.kaopiz.kprogresshud.KProgressHUD
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class HomeActivity : BaseSnackbarActivity(),
        ActionListener,
        DismissListener,
        ErrorDisplay,
        NavigationBarView.OnItemSelectedListener {

    companion object {
        /** no value must be 0 */
        const val NO_VALUE = 0

        /**
         * Builds the intent from the application context. onCreate reads NOTI_COUNT back with
         * NO_VALUE as the default, so a count of 0 behaves exactly like no extra and no badge is
         * shown.
         */
        @JvmStatic
        fun newIntent(notiCount: Int): Intent {
            val intent = Intent(DalvoMexApp.getAppContext(), HomeActivity::class.java)
            intent.putExtra("NOTI_COUNT", notiCount)
            return intent
        }
    }

    /**
     * Assembled by hand in onCreate; reading it earlier throws because it is lateinit.
     */
    lateinit var binding: HomeActivityBinding

    //badge.
    lateinit var badge: BadgeDrawable
    /**
     * Total notification count from the launching intent; it is saved as "noti_count" once the
     * bell is tapped.
     */
    var notiCount = NO_VALUE
    /**
     * Number shown on the bell badge. Example: extra 12 and stored 9 give 3; NO_VALUE means no
     * badge.
     */
    var unreadCount = NO_VALUE
    lateinit var kProgressHUD: KProgressHUD
    var adRequest: AdRequest? = null
    /**
     * openNewsDetail treats null as "no ad ready" and opens the post directly.
     */
    var mInterstitialAd: InterstitialAd? = null


    // MoreFragment's host callbacks: its unsubscribe card and its Dark Mode item.
    override fun onDismiss() = showUnsubscribeDialog()

    override fun onRefresh() = showDarkModeDialog()

    /**
     * The dialog is shown before its buttons are wired because both listeners receive the dialog
     * instance. The unsubscribe answer comes back through the AuthViewModel observer registered in
     * onCreate.
     */
    fun showUnsubscribeDialog() {
        val dialogBuilder: AlertDialog.Builder = AlertDialog.Builder(this)
        val inflater: LayoutInflater = this.layoutInflater
        // Inflated with a null parent, so the layout's root params are ignored and the dialog
        // sizes the view.
        val dialogView: View = inflater.inflate(R.layout.dialog_unsubscribe, null)

        dialogBuilder.setCancelable(true)
        dialogBuilder.setView(dialogView)

        val alertDialog: AlertDialog = dialogBuilder.create()
        alertDialog.show()

        // init views
        val btnClose: Button = dialogView.findViewById(R.id.btn_close)
        val btnUnsubscribe: Button = dialogView.findViewById(R.id.btn_unsubscribe)

        btnClose.setOnClickListener(
                HomeAlertDismissListener(alertDialog)
        )

        btnUnsubscribe.setOnClickListener(UnsubscribeConfirmListener(
            this,
            alertDialog
        ))
    }


    fun showDarkModeDialog() {
        val dialogBuilder: AlertDialog.Builder = AlertDialog.Builder(this)
        val inflater: LayoutInflater = this.layoutInflater
        val dialogView: View = inflater.inflate(R.layout.dialog_dark_mode, null)

        dialogBuilder.setView(dialogView)

        val rbOn: RadioButton = dialogView.findViewById(R.id.rb_on)
        val rbOff: RadioButton = dialogView.findViewById(R.id.rb_off)

        // Preselects the radio button that matches the stored setting, so the dialog opens showing
        // the current mode.
        if (SessionManager.isDarkModeOn()) {
            rbOn.isChecked = true
        } else {
            rbOff.isChecked = true
        }

        val groupDarkMode: RadioGroup = dialogView.findViewById(R.id.radioGroup_darkMode)

        // Attached only after the initial check is set, so the preselection above does not fire
        // the toggle.
        groupDarkMode.setOnCheckedChangeListener(
                DarkModeToggleListener(
                    this,
                    rbOn,
                    rbOff)
        )

        val alertDialog: AlertDialog = dialogBuilder.create()
        alertDialog.show()
    }

    /**
     * An ad is shown only if one is loaded, adMode equals 2 and ads are not suppressed. Example:
     * adMode 1 skips the ad, refreshes ads and opens the post at once.
     */
    fun openNewsDetail(postId: Int) {
        // Show ads first
        if (mInterstitialAd != null &&
                (application as DalvoMexApp).adMode == 2 &&
                !(application as DalvoMexApp).adsSuppressed
        ) {
            mInterstitialAd?.show(this)
        } else {
            // for no ads
            (application as DalvoMexApp).refreshAds()
            Log.d("AdsConfig", "The interstitial ad wasn't ready yet.")
            // Passes the post id as "post_id" to NewsDetailActivity.
            val intent: Intent = Intent(DalvoMexApp.getAppContext(), NewsDetailActivity::class.java)
            intent.putExtra("post_id", postId)
            startActivity(intent)
        }

        // Set on whatever ad is held, even when this call skipped showing it. Both the dismiss and
        // the failure paths open the post, so the user reaches it either way; only a dismissed ad
        // triggers refreshAds.
        mInterstitialAd?.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdShowedFullScreenContent() {
                Log.d("AdsConfig", "Ads shown")
            }

            override fun onAdDismissedFullScreenContent() {
                (application as DalvoMexApp).refreshAds()
                startActivity(NewsDetailActivity.createIntent(postId))
            }

            override fun onAdFailedToShowFullScreenContent(p0: AdError) {
                startActivity(NewsDetailActivity.createIntent(postId))
            }
        }

    }

    /**
     * Order matters here: the content view and toolbar come first, then the unread count, then
     * navigation, and the observers are registered before the status request.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // bind ui; every view of the layout is required.
        val rootView = layoutInflater.inflate(R.layout.activity_home, null, false)
        // Each required view is looked up and a missing one throws with its resource name, in the
        // same way a generated binding would.
        val bnavView = rootView.findViewById<BottomNavigationView>(R.id.bnav_view)
                ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.bnav_view))
        val navHostView = rootView.findViewById<FragmentContainerView>(R.id.nav_home_host_fragment)
                ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.nav_home_host_fragment))
        val toolbar = rootView.findViewById<Toolbar>(R.id.toolbar)
                ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.toolbar))
        // The root must be a CoordinatorLayout, otherwise this cast throws a ClassCastException.
        binding = HomeActivityBinding(rootView as CoordinatorLayout, bnavView, navHostView, toolbar)
        // Created here but attached only in onCreateOptionsMenu, after the toolbar menu exists.
        badge = BadgeDrawable.create(this)

        setContentView(binding.coordinatorRoot)

        /*Handle smart toolbar behave */
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)

        // get count
        notiCount = intent.getIntExtra("NOTI_COUNT", NO_VALUE)
        // determine new one.
        if (notiCount != NO_VALUE) {
            // "noti_count" holds the count last marked as read. Only a larger incoming count
            // yields unread items; with extra 5 and stored 7, unreadCount stays NO_VALUE.
            val count = SessionManager.sharedPreferences.getInt("noti_count", 0)
            if (notiCount > count) {
                unreadCount = notiCount - count
            }
        }

        kProgressHUD = createLoadingDialog()

        ViewCompat.setElevation(binding.coordinatorRoot, 4.0f)

        // Looks up the same view as binding.bnavView, by the same id.
        val navView: BottomNavigationView = findViewById(R.id.bnav_view)

        // Throws if the container does not hold a NavHostFragment.
        val navHostFragment =
                supportFragmentManager.findFragmentById(R.id.nav_home_host_fragment) as NavHostFragment
        val navController = navHostFragment.navController

        // Passing each menu ID as a set of Ids because each
        // menu should be considered as top level destinations.
        val appBarConfiguration = AppBarConfiguration(
                setOf(
                        R.id.navigation_home,
                        R.id.navigation_dashboard,
                        R.id.navigation_match,
                        R.id.navigation_notifications
                )
        )
        // Top-level destinations get no Up arrow in the toolbar.
        setupActionBarWithNavController(navController, appBarConfiguration)
        // bind the bottom navigation to the nav controller.
        navView.setupWithNavController(navController)
        // Taps then go through onNavigationItemSelected, which holds the dashboard's sign-in gate.
        navView.setOnItemSelectedListener(this)

        // Navigates straight to the dashboard, popping any dashboard entry inclusively so no
        // duplicate remains. This direct navigation does not pass through
        // onNavigationItemSelected. The flag is cleared so the jump happens only once.
        if (SessionManager.sharedPreferences.getBoolean("DreamLeagueFlag", false)) {
            // go to "dashboard"
            val options = NavOptions.Builder()
                    .setPopUpTo(R.id.navigation_dashboard, true) //inclusive
                    .build()
            navController.navigate(
                    R.id.navigation_dashboard,
                    null,
                    options
            )
            // reset flag,
            SessionManager.setDreamLeagueFlag(false)
        }

        // register home inquirer.
        val viewModel by viewModels<HomePresenter>()
        // Observers are registered before the status request is made, so the result reaches this
        // activity.
        // The unsubscribe answer arrives on AuthViewModel (UnsubscribeConfirmListener).
        val authViewModel by viewModels<AuthViewModel>()
        authViewModel.unsubscribeStatus.observe(this@HomeActivity, UnsubscribeStatusObserver(this@HomeActivity))
        // The !! throws if the presenter's msg LiveData is null.
        viewModel.msg!!.observe(this@HomeActivity, ToastObserver.INSTANCE)
        val homePresenter = viewModel
        val userId = SessionManager.getUserId()
        // The request runs on the io scheduler and its result is handled on the main thread by
        // UnsubscribeStatusSubscriber, which holds the presenter.
        homePresenter.apiService!!.checkExpiredStatus(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(UnsubscribeStatusSubscriber(homePresenter))
        // LiveData hands its latest value to an observer once the activity is started, so a value
        // set before this registration still reaches the observer.
        viewModel.profileRefreshTask!!.observe(this@HomeActivity, ExpiredStatusObserver(this@HomeActivity))

    }

    /**
     * The badge is attached only when there are unread items; otherwise the bell stays plain.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.main_menu, menu)
        if (unreadCount != NO_VALUE) {
            badge.number = unreadCount
            // Pins the badge to the navigation_noti action view in the toolbar, showing for
            // example "3".
            BadgeUtils.attachBadgeDrawable(badge, binding.toolbar, R.id.navigation_noti)
        }
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == com.app.dalvomex.R.id.navigation_noti) {
            if (unreadCount != NO_VALUE) {
                // 1. reset badge.
                unreadCount = NO_VALUE
                // 2. overwrite the new noti. (set as read)
                SessionManager.editor = SessionManager.sharedPreferences.edit()
                // Saving the full count means a later launch with the same NOTI_COUNT computes no
                // unread items.
                SessionManager.editor.putInt("noti_count", notiCount)
                SessionManager.editor.apply()
            }

            // big click on noti bell. --> nav
            startActivity(Intent(DalvoMexApp.getAppContext(), NotificationActivity::class.java))
        }

        // Every item, the bell included, still falls through to the superclass.
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()

        // After the bell clears unreadCount, returning from NotificationActivity removes the badge
        // here.
        if (unreadCount == NO_VALUE) {
            // no unread notifications: remove the badge.
            BadgeUtils.detachBadgeDrawable(badge, binding.toolbar, R.id.navigation_noti)
        }

        // A new request and ad load run on every resume; HomeInterstitialCallback receives this
        // activity.
        val adBuilder = AdRequest.Builder()
        adRequest = adBuilder.build()
        InterstitialAd.load(
                this, getString(com.app.dalvomex.R.string.interstitial_unit_id), adRequest!!,
                HomeInterstitialCallback(this)
        )
    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        val navController = findNavController(R.id.nav_home_host_fragment)
        // Activity-scoped, so the second delegate at the dashboard branch resolves to this same
        // ViewModel instance.
        val userInfoViewModel: UserInfoViewModel by viewModels()
        return when (item.itemId) {

            R.id.navigation_match -> {
                navController.navigate(R.id.navigation_match, null, null)
                true
            }

            R.id.navigation_home -> {
                navController.navigate(R.id.navigation_home, null, null)
                true
            }

            R.id.navigation_dashboard -> {

                //if logged in
                if (SessionManager.getUserId() != NO_VALUE) {
                    // Without a messaging token the user info is not refreshed. The observer is
                    // registered on the first tap only, so each answer is routed once.
                    val token = FirebaseMessagingService.getToken(this)
                    // With a null token the device-token update is skipped.
                    token?.let {
                        // force refresh on dashboard nav.
                        userInfoViewModel.updateDeviceToken(SessionManager.getUserId(), token)
                    }

                    val substitutesViewModel: UserInfoViewModel by viewModels()
                    // The hasObservers check stops repeated dashboard taps from stacking
                    // UserInfoObservers on endUserInfo.
                    if (!substitutesViewModel.endUserInfo!!.hasObservers()) substitutesViewModel.endUserInfo!!.observe(this, UserInfoObserver(this))
                } else {

                    // show act for user who is not logged in(guest).
                    val guestSwUrl = "https://app-portal.example/?app_status=mobile"
                    // Guests are sent to the web login screen, with the URL passed as "param_url".
                    startActivity(Intent(DalvoMexApp.getAppContext(), DalvoMexWebLoginActivity::class.java).apply {
                        putExtra("param_url", guestSwUrl)
                    })
                }

                // Returns true on both the signed-in and the guest path, which marks the dashboard
                // item as selected.
                true
            }

            R.id.navigation_notifications -> {
                navController.navigate(R.id.navigation_notifications, null, null)
                true
            }
            else -> false
        }
    }

    /**
     * Status text from onText is shown through the same dialog.
     */
    override fun onText(msg: String) = showStatusMessage(msg)

    override fun showStatusMessage(msg: String) {
        val dialogBuilder: AlertDialog.Builder = AlertDialog.Builder(this)
        val inflater: LayoutInflater = this.layoutInflater
        val dialogView: View = inflater.inflate(R.layout.dialog_check_status, null)

        dialogBuilder.setCancelable(true)
        dialogBuilder.setView(dialogView)

        val tvMsg: TextView = dialogView.findViewById(R.id.tv_msg)
        val btnClose: Button = dialogView.findViewById(R.id.btn_close)

        tvMsg.text = msg
        // The close button is wired to OpenLandingPageListener rather than just dismissing the
        // dialog.
        btnClose.setOnClickListener(OpenLandingPageListener(this@HomeActivity))

        val alertDialog = dialogBuilder.create()
        alertDialog.show()
    }

    override fun initViews() {

    }

    /**
     * Masking uiMode isolates the night bits; UI_MODE_NIGHT_UNDEFINED matches neither branch and
     * logs nothing.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        when (newConfig.uiMode and Configuration.UI_MODE_NIGHT_MASK) {
            Configuration.UI_MODE_NIGHT_NO -> {
                Log.e("Light ", "====== ")
            }
            Configuration.UI_MODE_NIGHT_YES -> {
                Log.e("Dark ", "===== ")
            }
        }
    }
}
