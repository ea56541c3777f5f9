/*
 * Checks the one-time code typed for the phone number passed as the navigation argument.
 * onCreateView reads the stored device token and ties the submit button to OtpSubmitClickListener
 * with the code field's text. onViewCreated, tied to the view's lifecycle, then observes the
 * verification result and the two error streams. submitOtp shows the progress dialog and sends the
 * phone and code on the IO scheduler. The answer comes back on the main thread to
 * VerifyOtpObserver, which feeds the authViewModel live data watched above. loadData runs the same
 * request.
 */
package com.app.dalvomex.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.dalvomex.ui.callbacks.OtpErrorObserver
import app.dalvomex.ui.callbacks.OtpFragmentArgs
import app.dalvomex.ui.callbacks.OtpSubmitClickListener
import app.dalvomex.ui.callbacks.OtpVerifyObserver
import app.dalvomex.ui.callbacks.SnackbarFragment
import app.dalvomex.viewmodel.AuthViewModel
import app.dalvomex.viewmodel.UserInfoViewModel
import app.dalvomex.viewmodel.VerifyOtpObserver
import com.app.dalvomex.databinding.FragmentOtpBinding
import com.app.dalvomex.services.FirebaseMessagingService
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The one-time code's screen (action_loginFragment_to_OTPFragment, argument phoneNo): checks the
 * code typed for the phone number (api/verify-otp); OtpVerifyObserver then stores the user and
 * sends the device token, and OtpUserInfoObserver routes by the user's info.
 */
class OtpFragments : SnackbarFragment() {
    lateinit var binding: FragmentOtpBinding
    val otpArgs = navArgs<OtpFragmentArgs>()
    val userInfoViewModel = viewModels<UserInfoViewModel>()
    private val authViewModel: AuthViewModel by viewModels()
    var deviceToken: String? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentOtpBinding.inflate(inflater, container, false)
        // Null until the push service has stored a token, since getToken returns null for a
        // missing key.
        deviceToken = FirebaseMessagingService.getToken(requireContext())
        binding.tvSubmit.setOnClickListener(OtpSubmitClickListener(binding.edtxtOtp.text, this))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        authViewModel.verifyOtpLiveData.observe(viewLifecycleOwner, OtpVerifyObserver(this))
        authViewModel.verifyOtpMessageLiveData.observe(viewLifecycleOwner, OtpErrorObserver(this))
        // Failures from the user-info view model go to the same error observer as failed
        // verifications; errorMessage is force-unwrapped, so it must not be null.
        userInfoViewModel.value.errorMessage!!.observe(viewLifecycleOwner, OtpErrorObserver(this))
    }

    fun submitOtp() {
        progressDialog!!.show()
        // The progress dialog and the code's text are force-unwrapped, so either one being null
        // throws here before any request goes out.
        authViewModel.apiService!!.verifyOtp(otpArgs.value.getPhoneNo(), binding.edtxtOtp.text!!)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(VerifyOtpObserver(authViewModel))
    }

    override fun loadData() {
        submitOtp()
    }
}
