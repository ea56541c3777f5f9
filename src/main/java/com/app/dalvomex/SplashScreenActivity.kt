/*
 * Shows the launch screen. It inflates the layout and asks Firebase Messaging for a token when
 * none is stored. It animates the logo with a bounce and passes a looping rotation to
 * RotateThenBounceListener. Separately, fetchConfig reads the installed version name and asks the
 * backend, through the view model's API service, for the APK version, delivering the answer to
 * UpdateCheckObserver on the main thread.
 */
package com.app.dalvomex

import android.os.Bundle
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import androidx.activity.viewModels
import app.startup.flow.BaseSnackbarActivity
import app.startup.flow.FcmTokenListener
import app.startup.flow.RotateThenBounceListener
import app.dalvomex.viewmodel.AuthViewModel
import app.dalvomex.viewmodel.UpdateCheckObserver
import app.databinding.ActivitySplashScreenBinding
import ui.animation.SessionManager
import com.app.dalvomex.services.FirebaseMessagingService
import com.google.firebase.messaging.FirebaseMessaging
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.regex.Pattern

class SplashScreenActivity : BaseSnackbarActivity() {
    lateinit var splashScreenBinding: ActivitySplashScreenBinding
    private val viewModel: AuthViewModel by viewModels()
    /**
     * Filled by fetchConfig from the installed package's info, which may report null.
     */
    var versionName: String? = ""

    override fun initViews() {
        fetchConfig()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        splashScreenBinding = ActivitySplashScreenBinding.inflate(layoutInflater)
        setContentView(splashScreenBinding.root)

        // A token is requested only when the stored value is the literal "empty"; the completed
        // task goes to FcmTokenListener.
        if (FirebaseMessagingService.getSavedToken(this@SplashScreenActivity) == "empty"){
            FirebaseMessaging.getInstance().token.addOnCompleteListener(FcmTokenListener(this@SplashScreenActivity))
        }

        // One full turn about the view's centre every 3000 ms, repeated forever at constant speed.
        val rotate = RotateAnimation(
            0f, 360f,
            Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f
        )
        rotate.duration = 3000
        rotate.repeatCount = Animation.INFINITE
        rotate.interpolator = LinearInterpolator()

        val bounce = AnimationUtils.loadAnimation(this@SplashScreenActivity, R.anim.top_bottom)

        // Start animation on your view
        splashScreenBinding.imageView.startAnimation(bounce)
        bounce.setAnimationListener(RotateThenBounceListener(this@SplashScreenActivity, rotate))
    }

    fun fetchConfig() {
        val pInfo = this.packageManager.getPackageInfo(
            packageName, 0
        )
        versionName = pInfo?.versionName

        // The request runs on the IO scheduler and its result is observed on the main thread,
        // where UpdateCheckObserver receives it.
        viewModel.apiService!!.getApkVersion(SessionManager.getUserId())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(UpdateCheckObserver(viewModel))
    }

    /**
     * Splits on literal dots and right-aligns each part in four characters, so "1.7.2" becomes "
     * 1   7   2"; parts longer than four characters are kept whole.
     */
    fun padVersion(version: String): String {
        val v = Pattern.compile(".", Pattern.LITERAL).split(version)
        val sb = StringBuilder()
        for (segment in v) {
            sb.append(String.format("%4s", segment))
        }
        return sb.toString()
    }
}
