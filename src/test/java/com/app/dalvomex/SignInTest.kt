package com.app.dalvomex

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.webkit.WebView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.app.dalvomex.activities.ChooseFavouriteActivity
import com.app.dalvomex.activities.DalvoMexWebLoginActivity
import com.app.dalvomex.activities.DeepLinkActivity
import com.app.dalvomex.activities.SelectFormationActivity
import com.app.dalvomex.activities.SelectPlayerNewActivity
import com.app.dalvomex.activities.SelectStadiumActivity
import com.app.dalvomex.fragments.LoginFragment
import com.app.dalvomex.fragments.OtpFragments
import com.app.dalvomex.services.FirebaseMessagingService
import com.app.dalvomex.stubs.StubPick
import com.app.dalvomex.stubs.StubSquad
import com.app.dalvomex.stubs.StubUser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import ui.animation.SessionManager

@RunWith(RobolectricTestRunner::class)
class SignInTest {
    @get:Rule val api = StubApi()

    private val phone = "0991112233"

    /**
     * The token is only stored on the device; it reaches the server's user only if a sign-in path
     * sends it.
     */
    private fun deliverToken() = FirebaseMessagingService.saveToken(DalvoMexApp.getAppContext(), "device-token-9")

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** The welcome screen and the fragment its login graph shows. */
    private fun welcome(): WelcomeActivity = Robolectric.buildActivity(WelcomeActivity::class.java).setup().get()

    /**
     * Gives the current destination of the login graph, or null if none is set yet.
     */
    private fun WelcomeActivity.shown(): Fragment? =
        (supportFragmentManager.findFragmentById(R.id.nav_login_host_fragment) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment

    /** Types the phone number (into the field's text, as a keyboard does), taps Enter and waits for the code's screen. */
    private fun WelcomeActivity.enterPhone(): OtpFragments {
        val login = shown() as LoginFragment
        login.binding.edtxtPhNo.text.append(phone)
        login.binding.tvEnter.performClick()
        // The code screen appears only after the phone request is answered, so the wait covers the
        // round trip.
        waitUntil { shown() is OtpFragments }
        return shown() as OtpFragments
    }

    private fun OtpFragments.submit(code: String) {
        // The code field's text is nullable, hence the !!.
        binding.edtxtOtp.text!!.append(code)
        binding.tvSubmit.performClick()
    }

    private fun WelcomeActivity.snackbarText(): String? =
        window.decorView.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.text?.toString()

    /** Opens the deep link with the id (if any) and returns the screen that it starts, if any. */
    private fun deepLink(query: String): Intent? {
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("dalvomex://signin$query"))
        val activity = Robolectric.buildActivity(DeepLinkActivity::class.java, link).setup().get()
        var next: Intent? = null
        // With an id, this waits until an activity is started and keeps it, since
        // nextStartedActivity removes it; without one no screen is expected, so the looper is only
        // run once and null is returned.
        if (query.isNotEmpty()) waitUntil { shadowOf(activity).nextStartedActivity?.also { next = it } != null }
        else idle()
        return next
    }

    @Test
    fun portalRedirectBecomesTheDeepLinkIntent() {
        val page = Robolectric.buildActivity(DalvoMexWebLoginActivity::class.java,
            DalvoMexWebLoginActivity.createIntent("https://portal.example/?app_status=mobile")).setup().get()
        val web = page.findViewById<WebView>(R.id.wv_web)
        // A redirect to the app's own scheme should be handed to Android as a view intent rather
        // than loaded in the page.
        val redirect = linkRequest("dalvomex://signin?end_user_id=7", redirect = true)
        assertTrue(shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, redirect))
        val intent = shadowOf(page).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("7", intent.data!!.getQueryParameter("end_user_id"))
        assertEquals(DeepLinkActivity::class.java.name,
            page.packageManager.resolveActivity(intent, 0)!!.activityInfo.name)
        // The "DreamLeagueFlag" preference must be set when the portal redirect is taken.
        assertTrue(SessionManager.prefs.getBoolean("DreamLeagueFlag", false))
    }

    @Test
    fun welcomeButtonOpensTheWebSignIn() {
        val activity = welcome()
        activity.findViewById<TextView>(R.id.btn_web_login).performClick()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(DalvoMexWebLoginActivity::class.java.name, next.component!!.className)
        assertTrue(next.getStringExtra("param_url")!!.startsWith("https://"))
    }

    @Test
    fun deepLinkStoresTheIdSendsTheTokenAndRoutesANewUser() {
        // A user with nothing chosen yet is routed to the first onboarding step,
        // ChooseFavouriteActivity.
        val user = api.server.state.newUser(phone)
        deliverToken()
        val next = deepLink("?end_user_id=${user.id}")
        assertEquals(ChooseFavouriteActivity::class.java.name, next!!.component!!.className)
        assertEquals(user.id, SessionManager.getUserId())
        assertEquals("device-token-9", user.deviceToken)
    }

    @Test
    fun deepLinkOfAnUnknownUserShowsTheAnswerAndClosesTheSpinner() {
        deliverToken()
        // Id 99 was never created on the stub server, so the server's "fail" answer is shown as a
        // toast and the spinner is closed.
        Robolectric.buildActivity(DeepLinkActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("dalvomex://signin?end_user_id=99"))).setup()
        waitUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("fail", ShadowToast.getTextOfLatestToast())
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun deepLinkWithoutAnIdAsksNothing() {
        deliverToken()
        assertNull(deepLink(""))
        assertEquals(0, SessionManager.getUserId())
        // An empty served log shows no request at all was made without an id.
        assertTrue(api.server.served.isEmpty())
    }

    @Test
    fun phoneAndLoggedCodeSignANewUserIn() {
        deliverToken()
        val activity = welcome()
        val otp = activity.enterPhone()
        // Submitting the phone creates the user on the server with its code, which the test reads
        // back here.
        val user = api.server.state.userByPhone(phone)!!
        otp.submit(user.otp!!)
        // peekNextStartedActivity leaves the intent in place, so nextStartedActivity below still
        // gets it.
        waitUntil { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(ChooseFavouriteActivity::class.java.name,
            shadowOf(activity).nextStartedActivity.component!!.className)
        assertEquals(user.id, SessionManager.getUserId())
        assertEquals(phone, SessionManager.getPhone())
        assertEquals("device-token-9", user.deviceToken)
    }

    @Test
    fun theCodeScreenGetsTheNumberThatTheCodeWasSentTo() {
        val activity = welcome()
        val login = activity.shown() as LoginFragment
        login.binding.edtxtPhNo.text.append(phone)
        login.binding.tvEnter.performClick()
        // A digit typed after the tap but before the code screen opens must not reach it: the
        // number is taken when Enter is tapped.
        login.binding.edtxtPhNo.text.append("4")
        waitUntil { activity.shown() is OtpFragments }
        assertEquals(phone, (activity.shown() as OtpFragments).otpArgs.value.getPhoneNo())
    }

    @Test
    fun wrongCodeIsRefusedAndShown() {
        deliverToken()
        val activity = welcome()
        activity.enterPhone().submit("000000")
        waitUntil { activity.snackbarText() != null }
        assertEquals("The code is wrong. Please check it and try again.", activity.snackbarText())
        // A refused code stores no user id and starts no activity.
        assertEquals(0, SessionManager.getUserId())
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun emptyPhoneFieldIsNotSent() {
        val activity = welcome()
        val login = activity.shown() as LoginFragment
        login.binding.tvEnter.performClick()
        idle()
        // The empty field gets an error, the screen stays on LoginFragment and nothing is sent.
        assertEquals("Please fill your phone number!", login.binding.edtxtPhNo.error.toString())
        assertTrue(activity.shown() is LoginFragment)
        assertTrue(api.server.served.isEmpty())
    }

    /** Each step of the onboarding routing, as the deep link applies it to the user's info. */
    @Test
    fun routingOpensTheFirstUnfinishedStep() {
        deliverToken()
        val user: StubUser = api.server.state.newUser(phone)
        val manager = api.server.state.newManager(user)
        // The !! makes a step fail at once if the deep link starts no screen.
        fun next() = deepLink("?end_user_id=${user.id}")!!

        // With one favourite team but no favourite player yet, the route is still
        // ChooseFavouriteActivity.
        user.favouriteTeams += 1
        assertEquals(ChooseFavouriteActivity::class.java.name, next().component!!.className)
        user.favouritePlayers += 10
        assertEquals(SelectStadiumActivity::class.java.name, next().component!!.className)
        manager.stadiumId = 1
        assertEquals(SelectFormationActivity::class.java.name, next().component!!.className)
        manager.formationId = 1
        // The squad builder is opened with STATUS_SELECT_PLAYER set to "initial_select_player".
        val squadBuilder = next()
        assertEquals(SelectPlayerNewActivity::class.java.name, squadBuilder.component!!.className)
        assertEquals("initial_select_player", squadBuilder.getStringExtra("STATUS_SELECT_PLAYER"))
        manager.squads[1] = StubSquad(listOf(StubPick(10, true, false)), emptyList())
        // Once a squad exists for the manager, routing ends on HomeActivity and the manager id and
        // phone are stored in the session.
        assertEquals(HomeActivity::class.java.name, next().component!!.className)
        assertEquals(manager.id, SessionManager.getManagerId())
        assertEquals(phone, SessionManager.getPhone())
    }
}
