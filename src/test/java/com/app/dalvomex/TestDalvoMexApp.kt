package com.app.dalvomex

import android.net.Uri
import android.os.Looper
import android.webkit.WebResourceRequest
import com.app.dalvomex.stubs.StubApiServer
import com.app.dalvomex.stubs.rows
import com.google.gson.JsonNull
import org.junit.rules.ExternalResource
import org.robolectric.Shadows.shadowOf

/** The app as the tests run it: its base-URL setting points at the test's own stub server. */
class TestDalvoMexApp : DalvoMexApp() {
    override val baseUrl: String get() = StubApi.server!!.baseUrl
}

/** Starts a fresh stub server (free port, 127.0.0.1) for each test. */
class StubApi : ExternalResource() {
    val server: StubApiServer get() = Companion.server!!

    /** The server has no picture for these players. */
    fun noPicture(vararg apiIds: Int) = server.rows("players")
        .filter { it.get("api_player_id").asInt in apiIds }.forEach { it.add("image", JsonNull.INSTANCE) }

    override fun before() {
        System.setProperty("stub.quiet", "1")
        Companion.server = StubApiServer()
    }

    override fun after() {
        Companion.server?.close()
        Companion.server = null
    }

    companion object {
        @Volatile var server: StubApiServer? = null
    }
}

/** Runs the main looper until the condition holds (results of background requests arrive on it). */
fun waitUntil(seconds: Int = 10, condition: () -> Boolean) {
    val deadline = System.currentTimeMillis() + seconds * 1000L
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        if (condition()) return
        if (System.currentTimeMillis() > deadline) throw AssertionError("condition not met in $seconds s")
        Thread.sleep(20)
    }
}

/** A page's navigation to the link, as the WebView hands it to its client (a redirect or a tap). */
fun linkRequest(url: String, redirect: Boolean) = object : WebResourceRequest {
    override fun getUrl() = Uri.parse(url)
    override fun isForMainFrame() = true
    override fun isRedirect() = redirect
    override fun hasGesture() = !redirect
    override fun getMethod() = "GET"
    override fun getRequestHeaders() = emptyMap<String, String>()
}
