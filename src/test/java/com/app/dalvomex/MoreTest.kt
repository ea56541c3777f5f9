/*
 * Drives the More tab of the home screen under Robolectric against the stub server held by the
 * StubApi rule. It checks what a guest and a signed-in user see, and where each menu entry, card
 * and image leads. A test first seeds server and session state through signIn. It then calls
 * openMore to select the tab and run the main looper so the fragment exists, and waitForInfo to
 * block until the user's info is bound. Dialogs and started activities are read back through
 * Robolectric shadows, and server-side effects through the StubUser objects the stub keeps.
 */
package com.app.dalvomex

import android.app.AlertDialog
import android.content.Intent
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.RadioButton
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import androidx.navigation.fragment.NavHostFragment
import com.app.dalvomex.activities.DalvoMexRulesActivity
import com.app.dalvomex.activities.DalvoMexWebLoginActivity
import com.app.dalvomex.activities.DalvomexLPActivity
import com.app.dalvomex.activities.ProfileAndTeamActivity
import com.app.dalvomex.activities.UserFavouriteActivity
import com.app.dalvomex.fragments.MoreFragment
import com.app.dalvomex.services.FirebaseMessagingService
import com.app.dalvomex.stubs.StubUser
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import ui.animation.SessionManager

@RunWith(RobolectricTestRunner::class)
class MoreTest {
    /**
     * JUnit 4 builds a new test-class instance for each test method, so each test gets its own
     * rule and stub server, with fresh users, served-path log and data.
     */
    @get:Rule val api = StubApi()

    private val phone = "0991234567"

    /** A signed-in user as the sign-in leaves them: id, phone and the device's messaging token. */
    private fun signIn(providerId: Int = 1, subscribed: Boolean = false): StubUser {
        // The user is created on the stub server first, so the id saved in the session below is
        // one the server can answer for.
        val user = api.server.state.newUser(phone)
        user.providerId = providerId
        // Only "subscribe" is ever written here; with subscribed = false the status stays as
        // newUser left it.
        if (subscribed) user.subscribeStatus = "subscribe"
        SessionManager.saveUserId(user.id)
        SessionManager.savePhoneNumber(phone)
        // This token is what the signed-in test later expects to find on the server's user as
        // deviceToken, which shows the screen sent it.
        FirebaseMessagingService.saveToken(DalvoMexApp.getAppContext(), "device-token-1")
        return user
    }

    /** Starts the home screen and taps the bottom navigation's last tab. */
    private fun openMore(): Pair<HomeActivity, MoreFragment> {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        // Setting selectedItemId fires the navigation listener as a tap would; the cast below
        // requires that this item shows MoreFragment.
        home.findViewById<BottomNavigationView>(R.id.bnav_view).selectedItemId = R.id.navigation_notifications
        // Running the queued main-looper work commits the navigation; before that the primary
        // navigation fragment is still the previous destination and the cast would fail.
        shadowOf(Looper.getMainLooper()).idle()
        val host = home.supportFragmentManager.findFragmentById(R.id.nav_home_host_fragment) as NavHostFragment
        return home to host.childFragmentManager.primaryNavigationFragment as MoreFragment
    }

    /**
     * Rows are read in child order, so comparing against a list also checks the menu's order.
     */
    private fun MoreFragment.menuLabels(): List<String> =
        (0 until binding!!.itemsList.childCount).map { (binding!!.itemsList.getChildAt(it) as TextView).text.toString() }

    private fun MoreFragment.tapMenu(label: String) {
        val list = binding!!.itemsList
        (0 until list.childCount).map { list.getChildAt(it) }.first { (it as TextView).text == label }.performClick()
        // Idling runs any work the click posted, so assertions see its dialogs and started
        // activities.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * A guest's footer keeps the bare "Phone No" placeholder; the "Phone No: " prefix appears only
     * once the user's info is bound, so it marks the response as handled.
     */
    private fun MoreFragment.waitForInfo() = waitUntil { binding!!.footerText.text.startsWith("Phone No: ") }

    private fun latestDialog(): AlertDialog = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog

    /** Taps the subscription card, confirms, and gives the text of the answer's dialog. */
    private fun MoreFragment.unsubscribe(): String {
        binding!!.secondCard.performClick()
        val confirm = latestDialog()
        confirm.findViewById<View>(R.id.btn_unsubscribe).performClick()
        // The reply arrives asynchronously, so this waits for a dialog other than the confirmation
        // (compared by identity) that has a tv_msg view.
        waitUntil { latestDialog() !== confirm && latestDialog().findViewById<TextView>(R.id.tv_msg) != null }
        return latestDialog().findViewById<TextView>(R.id.tv_msg).text.toString()
    }

    @Test
    fun guestSeesPlaceholdersAndNoLogout() {
        val (_, more) = openMore()
        val binding = more.binding!!
        assertEquals("Phone No", binding.footerText.text.toString())
        assertEquals("Expire Date", binding.titleText.text.toString())
        assertEquals(R.drawable.dalvomex_icon_one, shadowOf(binding.iconImage.drawable).createdFromResId)
        assertEquals(View.GONE, binding.secondCard.visibility)
        assertEquals(listOf("Favourite", "Dark Mode", "About"), more.menuLabels())
        // With no user id in the session, the info request must never be sent; the server's
        // served-path log proves it.
        assertTrue(api.server.served.none { it == "api/get-enduser-info" })
    }

    @Test
    fun signedInUserSendsTheTokenAndSeesPhoneExpiryAndProfile() {
        val user = signIn()
        // Name and photo are stored before the screen opens so the fragment can read them when it
        // binds.
        SessionManager.saveManagerName("Coach Mo")
        SessionManager.saveProfilePhoto("/u/1.jpg")
        val (_, more) = openMore()
        more.waitForInfo()
        val binding = more.binding!!
        // The server's user holds the token only if opening the screen sent it, with no separate
        // token step in between.
        assertEquals("device-token-1", user.deviceToken)
        assertEquals("Phone No: $phone", binding.footerText.text.toString())
        assertTrue(binding.titleText.text.startsWith("Expire Date: "))
        assertEquals("Coach Mo", binding.subtitleText.text.toString())
        assertEquals(View.GONE, binding.secondCard.visibility)
        assertEquals(listOf("Favourite", "Dark Mode", "About", "Logout"), more.menuLabels())
    }

    @Test
    fun dailySubscriptionCardOnlyForProviderTwoSubscribed() {
        signIn(providerId = 2, subscribed = true)
        val (_, more) = openMore()
        more.waitForInfo()
        assertEquals("Daily Subscription", more.binding!!.titleText.text.toString())
        assertEquals(View.VISIBLE, more.binding!!.secondCard.visibility)
        // The provider id from the server's info is expected under the "provider_id" preference
        // key; 0 is the default if it was never stored.
        assertEquals(2, SessionManager.prefs.getInt("provider_id", 0))
    }

    @Test
    fun otherProviderSubscribedShowsExpiryWithoutTheCard() {
        // Same subscribed status as the daily test but provider 1, so only the provider id decides
        // between the card and the expiry line.
        signIn(providerId = 1, subscribed = true)
        val (_, more) = openMore()
        more.waitForInfo()
        assertTrue(more.binding!!.titleText.text.startsWith("Expire Date: "))
        assertEquals(View.GONE, more.binding!!.secondCard.visibility)
    }

    @Test
    fun unsubscribeFromTheCardShowsTheServersAnswer() {
        val user = signIn(providerId = 2, subscribed = true)
        val (_, more) = openMore()
        more.waitForInfo()
        val msg = more.unsubscribe()
        // The server-side status flips to "unsubscribe", which shows the request reached the
        // server and was applied.
        assertEquals("unsubscribe", user.subscribeStatus)
        assertTrue(msg, msg.startsWith("You have unsubscribed"))
    }

    @Test
    fun unsubscribeRefusedAsksToTryAgain() {
        val user = signIn(providerId = 2, subscribed = true)
        val (_, more) = openMore()
        more.waitForInfo()
        // The status is changed on the server after the info is bound, so the card is still shown
        // but the server refuses the request.
        user.subscribeStatus = "unsubscribe"
        assertEquals("Please try again!", more.unsubscribe())
    }

    @Test
    fun darkModeOnThenOffIsStoredAppliedAndRestartsHome() {
        // Both modes run in one test: the first pass turns dark mode on from the default off, so
        // rb_on starts unchecked; the second starts from the stored on state, so rb_on starts
        // checked.
        for (on in listOf(true, false)) {
            val (home, more) = openMore()
            more.tapMenu("Dark Mode")
            val dialog = latestDialog()
            assertEquals(!on, dialog.findViewById<RadioButton>(R.id.rb_on).isChecked)
            dialog.findViewById<RadioButton>(if (on) R.id.rb_on else R.id.rb_off).performClick()
            assertEquals(on, SessionManager.isDarkModeOn())
            assertEquals(if (on) AppCompatDelegate.MODE_NIGHT_YES else AppCompatDelegate.MODE_NIGHT_NO,
                AppCompatDelegate.getDefaultNightMode())
            // Picking a mode restarts the home screen: a new HomeActivity is started and the
            // current one finishes.
            assertEquals(HomeActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
            assertTrue(home.isFinishing)
        }
    }

    @Test
    fun aboutOpensTheRulesPageWithItsUrl() {
        val (home, more) = openMore()
        more.tapMenu("About")
        val intent = shadowOf(home).nextStartedActivity
        assertEquals(DalvoMexRulesActivity::class.java.name, intent.component!!.className)
        // The rules activity is built with the very intent the tap produced, to check that its
        // WebView loads the param_url extra.
        val rules = Robolectric.buildActivity(DalvoMexRulesActivity::class.java, intent).setup().get()
        val web = rules.findViewById<WebView>(R.id.wv_web)
        assertEquals(intent.getStringExtra("param_url"), shadowOf(web).lastLoadedUrl)
        assertEquals("Version_1.7", rules.findViewById<TextView>(R.id.tv_title).text.toString())
    }

    @Test
    fun favouriteOpensTheListForAUserAndTheWebSignInForAGuest() {
        // The guest's screen is opened before signIn; after signIn a new home is built so the tap
        // reads the signed-in session.
        val (guestHome, guestMore) = openMore()
        guestMore.tapMenu("Favourite")
        assertEquals(DalvoMexWebLoginActivity::class.java.name, shadowOf(guestHome).nextStartedActivity.component!!.className)
        signIn()
        val (home, more) = openMore()
        more.tapMenu("Favourite")
        assertEquals(UserFavouriteActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
    }

    @Test
    fun logoutClearsTheSessionAndOpensTheLogoutPage() {
        signIn()
        val (home, more) = openMore()
        more.tapMenu("Logout")
        assertEquals(0, SessionManager.getUserId())
        // A null default tells a removed key apart from an emptied one: logout is expected to
        // store "" rather than remove the phone.
        assertEquals("", SessionManager.prefs.getString("phone_no", null))
        assertEquals("", SessionManager.getToken())
        val intent = shadowOf(home).nextStartedActivity
        assertEquals(DalvoMexWebLoginActivity::class.java.name, intent.component!!.className)
        assertTrue(intent.getStringExtra("param_url")!!.endsWith("/logout_page"))
        assertTrue(home.isFinishing)
    }

    @Test
    fun providerLogoOpensTheLandingPageForTheStoredProviderAndPhone() {
        signIn(providerId = 2, subscribed = true)
        val (home, more) = openMore()
        more.waitForInfo()
        // Waiting for info first means the provider id and phone are stored before the logo builds
        // its URL.
        more.binding!!.iconImage.performClick()
        val intent: Intent = shadowOf(home).nextStartedActivity
        assertEquals(DalvomexLPActivity::class.java.name, intent.component!!.className)
        val lp = Robolectric.buildActivity(DalvomexLPActivity::class.java, intent).setup().get()
        val web = lp.findViewById<WebView>(R.id.wv_web)
        // The expected URL carries the stored provider id 2 and the stored phone as msisdn.
        assertEquals("https://wallet.example/lp/wallet?id=2&msisdn=$phone&app_status=mobile", shadowOf(web).lastLoadedUrl)

        // The page's intent: link opens only what a browser may open
        val link = linkRequest("intent://signin?end_user_id=2#Intent;scheme=dalvomex;end", redirect = false)
        // True means the client handled the link itself instead of letting the WebView load it.
        assertTrue(shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, link))
        assertTrue(shadowOf(lp).nextStartedActivity.hasCategory(Intent.CATEGORY_BROWSABLE))
    }

    @Test
    fun profileCardAndPhotoOpenTheProfileInEditMode() {
        signIn()
        val (home, more) = openMore()
        // nextStartedActivity removes the intent it returns, so each pass reads the intent from
        // its own click.
        for (view in listOf(more.binding!!.firstCard, more.binding!!.avatarImage)) {
            view.performClick()
            val intent = shadowOf(home).nextStartedActivity
            assertEquals(ProfileAndTeamActivity::class.java.name, intent.component!!.className)
            assertTrue(intent.getBooleanExtra("IE_IS_EDIT", false))
        }
    }
}
