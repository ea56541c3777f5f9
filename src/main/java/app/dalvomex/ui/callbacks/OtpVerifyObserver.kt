/*
 * After a successful OTP check, saves the phone number and user id to the session and sends the
 * device token if one exists. It then observes account details so that OtpUserInfoObserver can
 * route the user.
 */
package app.dalvomex.ui.callbacks

import androidx.lifecycle.Observer
import ui.animation.SessionManager
import app.dalvomex.viewmodel.UserInfoViewModel
import com.app.dalvomex.data.response.VerifyOTPResponse
import com.app.dalvomex.fragments.OtpFragments

class OtpVerifyObserver(private val otpFragment: OtpFragments) : Observer<VerifyOTPResponse> {
    override fun onChanged(response: VerifyOTPResponse) {
        if (response.status == "success") {
            SessionManager.savePhoneNumber(otpFragment.otpArgs.value.getPhoneNo())
            SessionManager.saveUserId(response.userId)
            otpFragment.deviceToken?.let {
                otpFragment.userInfoViewModel.value.updateDeviceToken(response.userId, it)
            }
            val userInfoViewModel: UserInfoViewModel = otpFragment.userInfoViewModel.value
            // This observer is tied to the fragment's view lifecycle, and the !! throws if the
            // view model has no LiveData.
            userInfoViewModel.endUserInfo!!.observe(otpFragment.viewLifecycleOwner, OtpUserInfoObserver(otpFragment))
        }
    }
}
