/*
 * Updates a MoreFragment from an EndUserInfoResponse. On a "success" status it stores the provider
 * id and the subscription status in SessionManager, loads the provider logo and fills the
 * subscription texts. A response with any other status changes nothing. Provider 2 with a
 * subscribed status gets the daily-subscription title and a visible second card; every other case
 * shows the expiry date, when one is present, and hides that card.
 */
package app.dalvomex.ui.callbacks

import android.view.View
import android.widget.ImageView
import androidx.lifecycle.Observer
import com.app.dalvomex.R
import com.app.dalvomex.data.response.EndUserInfoResponse
import com.app.dalvomex.fragments.MoreFragment
import app.util.AppUtils
import ui.animation.SessionManager
import java.text.SimpleDateFormat
import java.util.Locale

class ProviderInfoObserver(private val fragment: MoreFragment) : Observer<Any?> {
    override fun onChanged(o: Any?) {
        val endUserInfoResponse = o as EndUserInfoResponse
        fragment.apply {
            if (endUserInfoResponse.status == "success") {
                // Each value is saved only when it is non-null, so a missing field never
                // overwrites what SessionManager already holds.
                val providerId = endUserInfoResponse.providerInfo?.providerId
                providerId?.let { s ->
                    SessionManager.saveProviderId(s)
                }
                val statusValue = endUserInfoResponse.subscribeStatus
                statusValue?.let {
                    SessionManager.saveSubscribeStatus(it)
                }

                var url = ""
                if (endUserInfoResponse.providerInfo!!.logo.isNotEmpty()) {
                    // The logo field holds a path that is appended to the storage base URL.
                    url =
                        "https://sportsapp.example/storage" + endUserInfoResponse.providerInfo!!.logo
                }

                val imageView: ImageView = binding!!.iconImage
                AppUtils.checkImageViews(
                    imageView,
                    "bindingMoreFragment!!.ivDalvomex",
                    url,
                    "url",
                    imageView,
                    "imageView"
                )
                AppUtils.buildImageRequest(url, R.drawable.dalvomex_icon_one).into(imageView)
                // Set before the branch; the subscribed branch below sets the same text again.
                binding!!.footerText.text =
                    this.getString(R.string.txt_subscribe_phone_no, endUserInfoResponse.msisdn)
                // Both conditions must hold: provider 2 with "unsubscribe", or provider 1 with
                // "subscribe", goes to the else branch and hides the second card.
                if (endUserInfoResponse.providerInfo!!.providerId == 2 && endUserInfoResponse.subscribeStatus == "subscribe") {
                    binding!!.titleText.text = this.getString(R.string.daily_subscription)
                    binding!!.secondCard.visibility = View.VISIBLE
                    binding!!.footerText.text =
                        this.getString(R.string.txt_subscribe_phone_no, endUserInfoResponse.msisdn)
                } else {
                    // With no expiry date, titleText keeps whatever text it already had.
                    if (!endUserInfoResponse.expiredDate.isNullOrEmpty()) {
                        val formattedDate = endUserInfoResponse.expiredDate?.let {
                            // Parsing and then formatting with the same yyyy-MM-dd pattern keeps
                            // only the year-month-day part of a longer timestamp, because parse
                            // stops where the pattern ends. Text that does not start with that
                            // pattern makes parse throw ParseException.
                            val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                            val date = dateFormat.parse(it)
                            dateFormat.format(date!!)
                        }
                        binding!!.titleText.text = this.getString(
                            R.string.txt_expire_date,
                            formattedDate
                        )
                    }

                    binding!!.secondCard.visibility = View.GONE
                }
            }
        }
    }
}
