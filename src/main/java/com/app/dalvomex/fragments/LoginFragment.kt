/*
 * Shows a phone-number login screen whose request is started by loadData through sendOtp, which
 * shows the progress dialog, copies the typed number and subscribes LoginObserver to the login
 * call on an IO thread with results delivered on the main thread. The view model is handed this
 * fragment as its LoginView, so the outcome comes back through onCode or onMessage, and each of
 * them dismisses the dialog. On success onCode moves to the OTP screen, passing the number under
 * "phoneNo".
 */
package com.app.dalvomex.fragments

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.navigation.Navigation
import com.app.dalvomex.DalvoMexApp
import com.app.dalvomex.R
import app.dalvomex.ui.callbacks.SnackbarFragment
import app.dalvomex.ui.callbacks.LoginClickListener
import app.dalvomex.viewmodel.AuthViewModel
import app.dalvomex.viewmodel.LoginObserver
import app.listeners.LoginView
import com.app.dalvomex.databinding.FragmentLoginBinding
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class LoginFragment : SnackbarFragment(), LoginView {

    private val authViewModel: AuthViewModel by viewModels()
    lateinit var binding: FragmentLoginBinding
    private lateinit var phoneNO: Editable

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = FragmentLoginBinding.inflate(inflater, container, false)
        // The field's live Editable, until sendOtp keeps a copy of the number that the code is
        // sent to.
        phoneNO = binding.edtxtPhNo.text
        // Must happen before any request is sent, since the result is delivered back through this
        // LoginView.
        authViewModel.setLoginView(this)
        // Makes sure the shared analytics instance is created
        val analytics = Firebase.analytics
        binding.tvEnter.setOnClickListener(LoginClickListener(this))
        return binding.root
    }

    override fun onCode(resendToken: Int) {
        Toast.makeText(DalvoMexApp.appContext(), "=== $resendToken", Toast.LENGTH_SHORT).show()
        // The number that the code was sent to, whatever the field holds by now.
        val phoneNumberStr = phoneNO.toString()
        // The controller is found from tvEnter, so the view must still be attached to the
        // navigation host when the result arrives.
        val navController = Navigation.findNavController(binding.tvEnter)
        val bundle = Bundle()
        bundle.putString("phoneNo", phoneNumberStr)
        navController.navigate(R.id.action_loginFragment_to_OTPFragment, bundle)
        progressDialog!!.dismiss()
    }

    override fun onMessage(msg: String) {
        progressDialog!!.dismiss()
        // An all-digit message, such as "500", is treated as an error code and replaced by the
        // generic API error text; an empty message also passes isDigitsOnly.
        if (TextUtils.isDigitsOnly(msg)) {
            showSnackbar(
                binding.mainLayout, getString(R.string.api_error_message), true
            )
        } else {
            showSnackbar(binding.mainLayout, msg, false)
        }
    }


    private fun sendOtp() {
        progressDialog!!.show()
        // The copy keeps later typing in the field from changing the number that was sent.
        phoneNO = Editable.Factory.getInstance().newEditable(binding.edtxtPhNo.text)
        authViewModel.apiService!!.login(phoneNO)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(LoginObserver(authViewModel))
    }

    override fun loadData() {
        sendOtp()
    }

    override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation? {
        return null
    }
}
