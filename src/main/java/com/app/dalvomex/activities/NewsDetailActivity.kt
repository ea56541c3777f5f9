/*
 * Shows one news post, chosen by an id passed in the launching Intent, together with a list of
 * related posts, share and detail buttons, and banner and interstitial ads unless the app reports
 * ads removed. onCreate reads the extras, builds the layout and attaches observers to the
 * InfoViewModel LiveData. The handlers take the activity itself, so results come back through it.
 * onResume loads a fresh interstitial each time. A click on a related post shows that ad when it
 * is loaded and ad mode 2 is active, then opens another instance of this screen for the clicked
 * id.
 */
package com.app.dalvomex.activities

import android.content.ClipData
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.view.Window
import android.widget.Toast

import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager

import com.app.dalvomex.DalvoMexApp
import com.app.dalvomex.R

import app.startup.flow.BaseSnackbarActivity
import app.ui.listeners.AdLoadListener
import app.ui.listeners.FavouritePostObserver
import app.ui.listeners.NewsDetailAdCallback
import app.ui.listeners.NewsDetailClickListener
import app.ui.listeners.NewsDetailErrorObserver
import app.ui.listeners.FavouritePostErrorObserver
import app.ui.listeners.NewsDetailObserver
import app.ui.listeners.NewsDetailOffsetListener
import app.ui.listeners.NewsShareClickListener
import app.ui.adapter.RelatedNewsAdapter
import app.dalvomex.viewmodel.InfoByIdLiveDataProvider
import app.dalvomex.viewmodel.InfoViewModel
import app.ui.core.data.viewmodel.PostDetailObserver
import app.databinding.ActivityNewsDetailBinding
import ui.animation.SessionManager

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.interstitial.InterstitialAd

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class NewsDetailActivity : BaseSnackbarActivity(), RelatedNewsAdapter.OnRelatedNewsClickListener {
    lateinit var activityNewsDetailBinding: ActivityNewsDetailBinding
    lateinit var relatedNewsAdapters: RelatedNewsAdapter
    private var adRequest: AdRequest? = null
    /**
     * Stays 0 when the Intent has no "post_id" extra, because getInt returns 0 for a missing key,
     * which is the same value as DEFAULT_POST_ID.
     */
    var postId = DEFAULT_POST_ID
    var shareText: String = ""
    var currentUrl: String? = ""
    /**
     * Read from the "SHOW_FULL_AD" extra and false when it is absent; initViews uses it to choose
     * between observing the detail LiveData and calling loadNewsDetail.
     */
    var showFullAd = false
    /**
     * Only read in onRelatedNewsClick; while it is null, related clicks open the next post without
     * an ad.
     */
    var interstitialAd: InterstitialAd? = null

    private val viewModel: InfoViewModel by viewModels()

    companion object {
        private const val DEFAULT_POST_ID = 0

        fun createIntent(postId: Int): Intent {
            // The application context only names the target component here; the activity that
            // calls startActivity with this Intent is the one that launches it.
            return Intent(DalvoMexApp.getAppContext(), NewsDetailActivity::class.java).apply {
                putExtra("post_id", postId)
            }
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Window features must be requested before any content is set, so this has to come before
        // setContentView.
        window.requestFeature(Window.FEATURE_NO_TITLE)
        activityNewsDetailBinding = ActivityNewsDetailBinding.inflate(layoutInflater)
        setContentView(activityNewsDetailBinding.root)
        // The layout toolbar is used only when the theme supplies no action bar; the
        // supportActionBar!! calls below rely on one of the two being present.
        if (supportActionBar == null) {
            setSupportActionBar(activityNewsDetailBinding.toolbar)
            supportActionBar?.title = ""
        }
        intent.extras?.apply {
            postId = getInt("post_id")
            showFullAd = getBoolean("SHOW_FULL_AD")
        }
        activityNewsDetailBinding.apply {

            if (!(application as DalvoMexApp).adsRemoved) {
                val adRequest = AdRequest.Builder().build()
                val mAdView = AdView(this@NewsDetailActivity).apply {
                    // A fixed banner of 320 by 100 dp, added to the header layout above the post.
                    adSize = AdSize(320,100)
                    adUnitId = getString(R.string.banner_unit_id)
                }
                this@NewsDetailActivity.activityNewsDetailBinding.headerLayout.addView(mAdView)
                mAdView.loadAd(adRequest)
                mAdView.loadAd(adRequest)

                mAdView.adListener = AdLoadListener()
            }
            // Retrieve the URL from the intent
            val url = intent.data

            // Only a launch that carries a data URI, such as a link, copies that URI to the
            // clipboard and shows a toast; launches made through createIntent carry no data.
            url?.let {
                // Convert the URL to a string
                val urlString = it.toString()

                // Copy the URL to the clipboard
                val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as android.content.ClipboardManager
                val urlClip = ClipData.newPlainText("URL", urlString)
                clipboard.setPrimaryClip(urlClip)

                // Let the user know the link was copied
                Toast.makeText(this@NewsDetailActivity, "Link copied to clipboard", Toast.LENGTH_SHORT).show()
            }
            // The post body starts hidden; nothing in onCreate makes it visible again.
            scrollView.visibility = View.INVISIBLE
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
            supportActionBar!!.setHomeAsUpIndicator(R.drawable.ic_baseline_back_24)
            relatedNewsAdapters = RelatedNewsAdapter()
            itemsList.apply {
                layoutManager = LinearLayoutManager(context)
                // With nested scrolling off, the related list scrolls together with the enclosing
                // scroll view rather than on its own.
                isNestedScrollingEnabled = false
                adapter = relatedNewsAdapters
            }

            relatedNewsAdapters.relatedNewsClickListener = this@NewsDetailActivity
        }
        with(viewModel) {
            observeInfoDetail()
            infoDetailErrorLiveData?.observe(this@NewsDetailActivity, NewsDetailErrorObserver(this@NewsDetailActivity))
            activityNewsDetailBinding.badgeImage.setOnClickListener(NewsShareClickListener(this@NewsDetailActivity))
            activityNewsDetailBinding.logoImage.setOnClickListener(NewsDetailClickListener(this@NewsDetailActivity))
            // This LiveData must be non-null at this point, unlike the two error LiveData, whose
            // observers are simply skipped when they are null.
            saveFavouriteLiveData!!.observe(this@NewsDetailActivity, FavouritePostObserver)
            saveFavouriteErrorLiveData?.observe(this@NewsDetailActivity, FavouritePostErrorObserver(this@NewsDetailActivity))
        }
    }

    private val offsetListener = NewsDetailOffsetListener(this)

    override fun onResume() {
        super.onResume()
        // One listener for the screen: the app bar adds a listener that it already holds only once.
        activityNewsDetailBinding.appBar.addOnOffsetChangedListener(offsetListener)
        // A new request is built on every resume, so returning to the screen starts another
        // interstitial load; NewsDetailAdCallback receives the activity.
        adRequest = AdRequest.Builder().build()
        InterstitialAd.load(this, getString(R.string.interstitial_unit_id), adRequest!!, NewsDetailAdCallback(this))
    }

    override fun initViews() {
        // When showFullAd is set, observeInfoDetail runs a second time, after the call from
        // onCreate, on a newly created LiveData.
        if (showFullAd) {
            observeInfoDetail()
        } else {
            loadNewsDetail()
        }
    }

    fun loadNewsDetail() {

        // Inside with, `this` is the view model, so PostDetailObserver gets the view model and not
        // the activity; the call runs on the IO scheduler and its result is delivered on the main
        // thread.
        with(viewModel) {
            apiService
                    .updateFavouritePost(SessionManager.getUserId(), postId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(PostDetailObserver(this))
        }

    }

    private fun observeInfoDetail() {
        with(viewModel) {
            // The lazy is read at once, so the provider runs on every call and replaces
            // infoDetailLiveData.
            infoDetailLiveData = lazy(InfoByIdLiveDataProvider(this, postId)).value
            infoDetailLiveData!!.observe(this@NewsDetailActivity, NewsDetailObserver(this@NewsDetailActivity))
        }
    }

    override fun onRelatedNewsClick(postId: Int) {


        // All three checks must pass for the ad to show; for example, with adMode 1 the else
        // branch preloads an ad on the application and opens the post at once, and this screen
        // stays in the back stack.
        if (interstitialAd != null && (application as DalvoMexApp).adMode == 2 && !(application as DalvoMexApp).adsRemoved) {
            interstitialAd?.show(this@NewsDetailActivity)
        } else {
            (application as DalvoMexApp).preloadAd()
            Log.d("AdsConfig", "The interstitial ad wasn't ready yet.")
            startActivity(createIntent(postId))
        }

        // When the ad does show, the next post is opened from these callbacks, either on dismissal
        // or when showing fails, and this screen is finished in both cases.
        interstitialAd?.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                // Ad was dismissed, preload the next ad and open the selected news.
                (application as DalvoMexApp).preloadAd()
                startActivity(createIntent(postId))
                finish()
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                // Ad failed to show, open the selected news.
                startActivity(createIntent(postId))
                finish()
            }

            override fun onAdShowedFullScreenContent() {
                Log.d("AdsConfig", "Ads shown")
            }
        }


    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // back arrow in the action bar clicked; close this screen
            finish()
        }
        // Returns true for every item, so no menu selection is passed on to the superclass.
        return true
    }
}
