/*
 * Tests the article detail screen, the notification list and the messaging service's token hook
 * under Robolectric against the StubApi server. Articles are opened from intents built by
 * NewsDetailActivity.createIntent, and loaded() waits until the scroll view turns visible, which
 * the tests use as the sign that the post's details are bound. Expected values come from the stub
 * server's own rows, read or edited before a screen opens, so assertions follow the data the
 * server returns. List rows are made to exist by a manual measure and layout pass before they are
 * clicked.
 */
package com.app.dalvomex

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.startup.flow.BaseSnackbarActivity
import com.app.dalvomex.activities.NewsDetailActivity
import com.app.dalvomex.activities.NotificationActivity
import com.app.dalvomex.services.FirebaseMessagingService
import com.app.dalvomex.stubs.StubUser
import com.app.dalvomex.stubs.notificationCount
import com.app.dalvomex.stubs.notifiedPosts
import com.app.dalvomex.stubs.rows
import com.google.android.gms.ads.AdView
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import ui.animation.SessionManager

@RunWith(RobolectricTestRunner::class)
class NewsDetailNotificationTest {
    @get:Rule val api = StubApi()

    /**
     * Only the user id is put in the session here; no phone or device token is stored.
     */
    private fun signIn(): StubUser = api.server.state.newUser("0997654321").also { SessionManager.saveUserId(it.id) }

    /**
     * first throws if no post row has the id, so a wrong id fails at lookup rather than in an
     * assertion.
     */
    private fun post(id: Int): JsonObject =
        api.server.rows("posts").first { it.get("post_id").asInt == id }

    private fun openArticle(intent: Intent): NewsDetailActivity =
        Robolectric.buildActivity(NewsDetailActivity::class.java, intent).setup().get()

    private fun NewsDetailActivity.loaded(): NewsDetailActivity = also {
        // The unknown-post test shows the scroll view staying INVISIBLE on error, so this wait
        // holds only for a successful load.
        waitUntil { activityNewsDetailBinding.scrollView.visibility == View.VISIBLE }
    }

    /** Lays a list out so that its rows exist, and returns row [index]. */
    private fun RecyclerView.row(index: Int): View {
        // Width is exactly 1080 px and height at most 4000 px, so the first rows get bound;
        // findViewHolderForAdapterPosition gives null for a row that was not laid out, hence the
        // !!.
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        layout(0, 0, 1080, measuredHeight)
        return findViewHolderForAdapterPosition(index)!!.itemView
    }

    /**
     * The default reads the snackbar's message; passing snackbar_action reads the action button's
     * label instead.
     */
    private fun BaseSnackbarActivity.snackbarText(id: Int = com.google.android.material.R.id.snackbar_text) =
        snackbar!!.view.findViewById<TextView>(id).text.toString()

    @Test
    fun articleShowsThePostItsRelatedPostsAndTheBannerForANonSubscriber() {
        val detail = openArticle(NewsDetailActivity.createIntent(1)).loaded()
        val b = detail.activityNewsDetailBinding
        assertEquals(post(1).get("title").asString, b.subtitleText.text.toString())
        assertTrue(b.titleText.text.toString().contains("the full story, the reactions"))
        // Related posts are the posts sharing post 1's league_id, minus post 1 itself; e.g. 14
        // such posts give 13 related, which the adapter caps at 10.
        val related = api.server.data.getAsJsonArray("posts").count { it.asJsonObject.get("league_id") == post(1).get("league_id") } - 1
        assertEquals(minOf(related, 10), detail.relatedNewsAdapters.itemCount)
        assertTrue(b.headerLayout.getChildAt(0) is AdView)

        // The flag is app-wide, so only a screen opened after setting it sees it; the second
        // screen has no banner at all.
        DalvoMexApp.instance().isSubscribed = true
        assertEquals(0, openArticle(NewsDetailActivity.createIntent(1)).activityNewsDetailBinding.headerLayout.childCount)
    }

    @Test
    fun favouriteButtonSavesThenRemovesThePostForTheUser() {
        val user = signIn()
        val detail = openArticle(NewsDetailActivity.createIntent(3)).loaded()
        detail.activityNewsDetailBinding.logoImage.performClick()
        // Both conditions are awaited because the server update and the toast come from an
        // asynchronous request.
        waitUntil { user.favouritePosts == listOf(3) && ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Saved to your favourite posts", ShadowToast.getTextOfLatestToast())
        detail.activityNewsDetailBinding.logoImage.performClick()
        // Waiting for a second toast keeps the text check below from reading the first one.
        waitUntil { user.favouritePosts.isEmpty() && ShadowToast.shownToastCount() == 2 }
        assertEquals("Removed from your favourite posts", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun shareOffersTheLinkAndOpeningItCopiesTheLink() {
        val detail = openArticle(NewsDetailActivity.createIntent(1)).loaded()
        detail.activityNewsDetailBinding.badgeImage.performClick()
        val chooser = shadowOf(detail).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The chooser wraps the share intent; its EXTRA_TEXT holds the link to compare with the
        // clipboard.
        val link = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)
        @Suppress("DEPRECATION")
        val initial = chooser.getParcelableArrayExtra(Intent.EXTRA_INITIAL_INTENTS)!![0] as Intent
        assertEquals(NewsDetailActivity::class.java.name, initial.component!!.className)

        openArticle(initial)
        val clipboard = DalvoMexApp.getAppContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals(link, clipboard.primaryClip!!.getItemAt(0).text.toString())
        assertEquals("Link copied to clipboard", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun relatedPostOpensItsArticleWhenNoInterstitialIsLoaded() {
        val detail = openArticle(NewsDetailActivity.createIntent(1)).loaded()
        // The post id is read before the click so the started intent can be checked against the
        // tapped row.
        val first = detail.relatedNewsAdapters.infoList!![0].postId
        detail.activityNewsDetailBinding.itemsList.row(0).performClick()
        val next = shadowOf(detail).nextStartedActivity
        assertEquals(NewsDetailActivity::class.java.name, next.component!!.className)
        assertEquals(first, next.getIntExtra("post_id", 0))
        // With no interstitial loaded, the next article is started directly and the current screen
        // stays open.
        assertFalse(detail.isFinishing)
    }

    @Test
    fun unknownPostShowsTheErrorAndRetryAsksAgain() {
        // The server has no post 999, so the request fails and the error snackbar is shown.
        val detail = openArticle(NewsDetailActivity.createIntent(999))
        waitUntil { detail.snackbar?.isShown == true }
        assertEquals(detail.getString(R.string.api_error_message), detail.snackbarText())
        assertEquals(View.INVISIBLE, detail.activityNewsDetailBinding.scrollView.visibility)
        detail.snackbar!!.view.findViewById<View>(com.google.android.material.R.id.snackbar_action).performClick()
        // Two served requests means the initial one plus the retry from the snackbar action.
        waitUntil { api.server.served.count { it == "api/post-detail" } == 2 }
    }

    private fun openNotifications(): NotificationActivity =
        Robolectric.buildActivity(NotificationActivity::class.java).setup().get()

    @Test
    fun notificationListShowsTheUsersNotificationsAndATapOpensTheDetail() {
        signIn()
        val screen = openNotifications()
        waitUntil { screen.adapter.items.isNotEmpty() }
        // The row count must equal what the server holds for the signed-in user, and the request
        // path must be in the served log.
        assertEquals(api.server.notificationCount(SessionManager.getUserId()), screen.adapter.itemCount)
        assertTrue(api.server.served.contains("api/get-noti-list"))
        val row = screen.binding.recyclerView.row(0)
        val newest = screen.adapter.items[0]
        assertEquals(newest.post_title, row.findViewById<TextView>(R.id.subtitle_text).text.toString())
        row.performClick()
        assertTrue(screen.dialog!!.isShowing)
        assertEquals(newest.post_title, screen.dialogBinding.tertiaryText.text.toString())
        assertEquals(newest.created_at, screen.dialogBinding.secondaryText.text.toString())
        assertTrue(screen.dialogBinding.primaryText.text.toString().startsWith(newest.post_title))
        screen.dialogBinding.leftIcon.performClick()
        // The dialog's left icon closes it.
        assertFalse(screen.dialog!!.isShowing)
    }

    @Test
    fun notificationWithAnImageShowsItAndOneWithoutHidesIt() {
        signIn()
        val noImage = api.server.notifiedPosts()[1]
        // Blanking the second notified post's image before opening leaves exactly one item without
        // an image; single throws for zero or several.
        noImage.addProperty("image", "")
        val screen = openNotifications()
        waitUntil { screen.adapter.items.isNotEmpty() }
        val withImage = screen.adapter.items.first { !it.image.isNullOrEmpty() }
        val without = screen.adapter.items.single { it.image.isNullOrEmpty() }
        assertEquals(noImage.get("post_id").asInt, without.post_id)
        screen.onNotificationClick(withImage)
        assertEquals(View.VISIBLE, screen.dialogBinding.ivCover.visibility)
        screen.onNotificationClick(without)
        assertEquals(View.GONE, screen.dialogBinding.ivCover.visibility)
    }

    @Test
    fun noNotificationsShowsTheEmptyStateAndAFailureTheErrorWithRetry() {
        signIn()
        // With notify false on every post, the user has no notifications, which should bring up
        // the empty state.
        api.server.notifiedPosts().forEach { it.addProperty("notify", false) }
        val empty = openNotifications()
        waitUntil { empty.binding.noDataState.rootView.visibility == View.VISIBLE }
        assertEquals(View.GONE, empty.binding.loadingIndicator.visibility)

        // Closing the server makes the next request fail, which shows the error snackbar with its
        // RETRY action.
        api.server.close()
        val failed = openNotifications()
        waitUntil { failed.snackbar?.isShown == true }
        assertEquals(failed.getString(R.string.api_error_message), failed.snackbarText())
        assertEquals("RETRY", failed.snackbarText(com.google.android.material.R.id.snackbar_action))
        assertEquals(View.GONE, failed.binding.loadingIndicator.visibility)
    }

    @Test
    fun newTokenHookStoresTheTokenForItsGetters() {
        val context = DalvoMexApp.getAppContext()
        // "empty" is what the getter returns before any token was saved.
        assertEquals("empty", FirebaseMessagingService.getSavedToken(context))
        // create() runs the service's onCreate; onNewToken is then called directly, and all three
        // getters are expected to return the stored token.
        Robolectric.buildService(FirebaseMessagingService::class.java).create().get().onNewToken("push-token-7")
        assertEquals("push-token-7", FirebaseMessagingService.getSavedToken(context))
        assertEquals("push-token-7", FirebaseMessagingService.getToken(context))
        assertEquals("push-token-7", FirebaseMessagingService.getDeviceToken(context))
    }
}
