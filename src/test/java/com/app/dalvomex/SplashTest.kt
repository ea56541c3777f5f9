/*
 * Drives the splash activity under Robolectric against each test's own stub server, and checks
 * where it hands control. It should open home with the server's notification count when the
 * versions are equal, open the update screen when the server offers a newer version, and show an
 * indefinite snackbar with a retry action when the server is closed. launchSplash is the path all
 * three share. The last test checks which link each button on the update screen opens.
 */
package com.app.dalvomex

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.widget.TextView
import com.app.dalvomex.activities.UpdateAvailableActivity
import com.app.dalvomex.stubs.notificationCount
import com.app.dalvomex.stubs.notificationCount
import com.google.android.material.snackbar.Snackbar
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SplashTest {
    @get:Rule val api = StubApi()

    /** Starts the splash and runs its animations and the version check until it hands on. */
    private fun launchSplash(): Pair<SplashScreenActivity, Intent?> {
        val splash = Robolectric.buildActivity(SplashScreenActivity::class.java).setup().get()
        var next: Intent? = null
        // At most 100 rounds of 100 simulated ms, so about ten seconds; if nothing happens by
        // then, next stays null.
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            // This real sleep gives background requests time to post their results to the main
            // looper before the next round.
            Thread.sleep(20)
            next = shadowOf(splash).nextStartedActivity
            // A shown snackbar ends the wait, because on the error path no activity is ever
            // started.
            if (next != null || splash.snackbar?.isShown == true) break
        }
        return splash to next
    }

    @Test
    fun equalVersionOpensHomeWithTheServersNotificationCount() {
        val (splash, next) = launchSplash()
        assertEquals(HomeActivity::class.java.name, next!!.component!!.className)
        // The -1 default makes a missing extra fail the check.
        assertEquals(api.server.notificationCount(0), next.getIntExtra("NOTI_COUNT", -1))
        assertTrue(splash.isFinishing)
        // The server served only the version check, so home opened without any other request.
        assertEquals(listOf("api/get-apk-version"), api.server.served)
    }

    @Test
    fun newerServerVersionOpensTheUpdateScreen() {
        api.server.offeredVersion = "1.10"
        val (_, next) = launchSplash()
        assertEquals(UpdateAvailableActivity::class.java.name, next!!.component!!.className)
    }

    @Test
    fun unreachableServerShowsTheErrorWithRetry() {
        // Closing the server first makes the version request fail.
        api.server.close()
        val (splash, next) = launchSplash()
        assertEquals(null, next)
        val bar = splash.snackbar!!.view
        assertEquals(splash.getString(R.string.api_error_message),
            bar.findViewById<TextView>(com.google.android.material.R.id.snackbar_text).text.toString())
        assertEquals("RETRY", bar.findViewById<TextView>(com.google.android.material.R.id.snackbar_action).text.toString())
        assertEquals(Snackbar.LENGTH_INDEFINITE, splash.snackbar!!.duration)
    }

    @Test
    fun updateScreenButtonsOpenTheDirectLinkAndTheStore() {
        val update = Robolectric.buildActivity(UpdateAvailableActivity::class.java).setup().get()
        update.findViewById<android.view.View>(R.id.btn_direct_link).performClick()
        assertEquals(Uri.parse("https://downloads.example/app.apk"), shadowOf(update).nextStartedActivity.data)
        update.findViewById<android.view.View>(R.id.btn_play_store).performClick()
        assertEquals("market://details?id=com.app.dalvomex", shadowOf(update).nextStartedActivity.dataString)
    }
}
