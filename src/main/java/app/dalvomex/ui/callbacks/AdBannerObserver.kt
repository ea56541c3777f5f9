/*
 * Adds a banner ad to the category news fragment's header when a status check comes back with any
 * status other than success. Each emitted value is cast to CheckExpiredStatusResponse. An AdView
 * is then sized to the header width, attached to the header layout and asked to load an ad. Each
 * non-success emission adds another AdView to the same header.
 */
package app.dalvomex.ui.callbacks

import android.os.Build
import androidx.lifecycle.Observer
import com.app.dalvomex.R
import com.app.dalvomex.data.response.CheckExpiredStatusResponse
import com.app.dalvomex.fragments.CategoryNewsFragment
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView

class AdBannerObserver (private val fragment: CategoryNewsFragment) :
    Observer<Any?> {
    override fun onChanged(o: Any?) {
        val statusResponse = o as CheckExpiredStatusResponse
        if (statusResponse.status != "success") {
            val adRequest = AdRequest.Builder().build()
            val adView = AdView(fragment.requireContext())
            adView.adSize = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                val windowMetrics = fragment.requireActivity().windowManager.currentWindowMetrics
                val bounds = windowMetrics.bounds
                // The header width is in pixels and reads 0 before layout has run, so in that case
                // the window bounds width is used instead.
                var adWidthPixels: Float = fragment.binding!!.headerLayout.width.toFloat()
                if (adWidthPixels == 0f) {
                    adWidthPixels = bounds.width().toFloat()
                }
                val density = fragment.resources.displayMetrics.density
                // Adaptive banner sizes take dp, so the pixel width is divided by density and
                // truncated; for example, 1080 px at density 2.75 gives 392 dp.
                val adWidth = (adWidthPixels / density).toInt()
                AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(fragment.requireContext(), adWidth)
            } else {
                // currentWindowMetrics needs Android R, so older versions fall back to the fixed
                // standard banner size.
                AdSize.BANNER
            }
            adView.adUnitId = fragment.getString(R.string.banner_unit_id)
            fragment.binding!!.headerLayout.addView(adView)
            adView.loadAd(adRequest)
            adView.loadAd(adRequest)
            adView.adListener = AdsLoadListener()
        }
    }
}
