package com.app.dalvomex.start

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.app.dalvomex.StubApi
import com.app.dalvomex.services.FirebaseMessagingService
import java.io.File
import java.time.Duration
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/**
 * The start: the host's part, as a phone would do it. It starts the stub server, hands the app a
 * messaging token, launches the manifest's launcher activity (or opens -Durl=... as a VIEW link, or
 * starts -Dactivity=CLASS as `am start` would), runs the app until it settles and follows each
 * activity it starts. Then it does the user's -Dsteps="a,b=c,...", each once the app has settled:
 * "a" taps the view that shows the text a (or is described by it), in a showing dialog first; "b=c"
 * types c into the field whose hint is b ({otp} stands for the last one-time code that the stub
 * server texted). Last it prints the
 * activity on screen with its visible texts and writes a PNG of it (target/start.png) where the
 * machine can render one.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @get:Rule val api = StubApi()

    private var current: Activity? = null

    @Test
    fun start() {
        System.clearProperty("stub.quiet")
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        val url = System.getProperty("url")
        val activity = System.getProperty("activity")
        val intent = when {
            url != null -> Intent(Intent.ACTION_VIEW, Uri.parse(url)).setPackage(app.packageName)
            activity != null -> Intent().setClassName(app, activity)
            else -> app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        }
        Robolectric.setupService(FirebaseMessagingService::class.java).onNewToken("start-device-token")
        launch(intent)
        settle()
        for (step in System.getProperty("steps", "").split(',').map { it.trim() }.filter { it.isNotEmpty() }) {
            val text = step.substringBefore('=')
            // a showing dialog (the app's own, over the activity) is looked in first
            val dialog = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView
            val view = dialog?.let { findText(it, text) } ?: findText(current!!.window.decorView, text) ?: error("no visible view shows \"$text\"")
            if ('=' in step) {
                val typed = step.substringAfter('=').replace("{otp}", api.server.state.users.values.mapNotNull { it.otp }.lastOrNull() ?: "")
                println("[start] type \"$typed\" into \"$text\"")
                // typed into the field's own text, as a keyboard does
                (view as TextView).editableText.let { it.replace(0, it.length, typed) }
            } else {
                println("[start] tap \"$text\"")
                (generateSequence(view) { it.parent as? View }.firstOrNull { it.hasOnClickListeners() || it is CompoundButton } ?: view).performClick()
            }
            settle()
        }
        report()
    }

    private fun launch(intent: Intent) {
        val cls = Class.forName(app().packageManager.resolveActivity(intent, 0)!!.activityInfo.name)
        @Suppress("UNCHECKED_CAST")
        current = Robolectric.buildActivity(cls as Class<Activity>, intent).setup().get()
        println("[start] ${cls.simpleName} ${intent.extras?.keySet()?.associateWith { intent.extras!!.get(it) } ?: ""}")
    }

    /** Runs the main looper (and its clock) until nothing new starts for two simulated seconds. */
    private fun settle() {
        var quiet = 0
        while (quiet < 20) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(30)
            val next = shadowOf(app()).nextStartedActivity
            if (next != null && next.component?.packageName == app().packageName) {
                launch(next)
                quiet = 0
            } else quiet++
        }
    }

    private fun report() {
        val activity = current!!
        println("[start] on screen: ${activity.javaClass.name}")
        texts(activity.window.decorView).forEach { println("[start]   $it") }
        println("[start] stub API served: ${api.server.served}")
        val root = activity.window.decorView
        runCatching {
            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            val out = File("target/start.png").absoluteFile
            out.parentFile!!.mkdirs()
            out.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("[start] picture: $out")
        }.onFailure { println("[start] no picture on this machine: $it") }
    }

    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        view is TextView && view.text.isNotBlank() -> listOf(view.text.toString())
        else -> emptyList()
    }

    private fun findText(view: View, text: String): View? = when {
        !view.isShown -> null
        view.contentDescription?.toString() == text -> view
        view is TextView && (view.text.toString().trim() == text || view.hint?.toString() == text) -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findText(view.getChildAt(it), text) }
        else -> null
    }

    private fun app() = ApplicationProvider.getApplicationContext<android.app.Application>()
}
