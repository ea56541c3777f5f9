package com.app.dalvomex.activities

import android.content.Intent
import android.os.Bundle
import android.view.animation.AnimationUtils
import androidx.activity.viewModels
import app.startup.flow.BaseSnackbarActivity
import app.dalvomex.viewmodel.ChooseStadiumObserver
import app.dalvomex.viewmodel.StadiumListLoader
import app.dalvomex.viewmodel.SquadViewModel
import app.databinding.ActivitySelectStadiumBinding
import app.ui.listeners.SelectStadiumClickListener
import app.ui.listeners.StadiumChoiceObserver
import app.ui.listeners.StadiumErrorObserver
import app.ui.listeners.StadiumListObserver
import app.ui.listeners.StadiumMessageObserver
import app.ui.listeners.StadiumNextClickListener
import app.ui.listeners.StadiumPreviousClickListener
import ui.animation.SessionManager
import com.kaopiz.kprogresshud.KProgressHUD
import com.app.dalvomex.DalvoMexApp
import com.app.dalvomex.R
import com.app.dalvomex.data.models.StadiumVO
import com.bumptech.glide.Glide
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class SelectStadiumActivity : BaseSnackbarActivity() {

    companion object {

        fun createIntent(): Intent {
            val context = DalvoMexApp.applicationContext()
            return Intent(context, SelectStadiumActivity::class.java)
        }

        const val INITIAL_INDEX = 0

    }

    lateinit var binding: ActivitySelectStadiumBinding
    var stadiumIndex: Int = INITIAL_INDEX
    var stadiumCount: Int = INITIAL_INDEX
    var stadiumVOList: List<StadiumVO> = ArrayList()
    var selectedStadiumId: Int = 0
    var loadingDialog: KProgressHUD? = null
    var stadiumImages: ArrayList<String> = ArrayList()
    var stadiumTitles: ArrayList<String> = ArrayList()
    var profileUrl: String = ""
    var logoUrl: String = ""
    val viewModel: SquadViewModel by viewModels()
    var isInitialLoad: Boolean = true


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySelectStadiumBinding.inflate(layoutInflater)
        setContentView(binding.root)



        // Both URLs are built and loaded with no emptiness check, unlike the profile and logo on
        // the formation screen.
        profileUrl = "https://media.example/storage" + SessionManager.profileUrl
        logoUrl = "https://media.example/storage" + SessionManager.logoUrl

        Glide.with(DalvoMexApp.applicationContext()).load(profileUrl)
            .placeholder(R.drawable.de_manager_profile).into(binding.avatarImage)

        binding.footerText.setText(SessionManager.coachName)
        binding.titleText.setText(SessionManager.teamName)

        Glide.with(DalvoMexApp.applicationContext()).load(logoUrl)
            .placeholder(R.drawable.team_logo_palceholder).into(binding.thirdPagerImage)


        loadingDialog = createLoadingDialog()


        stadiumVOList = ArrayList()

        val out = AnimationUtils.loadAnimation(this, android.R.anim.slide_out_right)
        val `in` = AnimationUtils.loadAnimation(this, android.R.anim.slide_in_left)


        loadStadiums()

        viewModel.stadiumError?.observe(this, StadiumMessageObserver(this))

        // As on the formation screen, the outgoing view slides out to the right and the incoming
        // one slides in from the left.
        binding.imageSwitcher.setOutAnimation(out)
        binding.imageSwitcher.setInAnimation(`in`)

        binding.secondPagerImage.setOnClickListener(StadiumPreviousClickListener(this))
        binding.firstPagerImage.setOnClickListener(StadiumNextClickListener(this))

        binding.actionButton.setOnClickListener(SelectStadiumClickListener(this))

        viewModel.chooseStadium!!.observe(this, StadiumChoiceObserver(this))


        viewModel.chooseStadiumError?.observe(this, StadiumErrorObserver(this))
    }


    fun loadStadiums() {
        val model = viewModel
        // lazy(...).value runs the load function at once. Storing the result on the model first
        // means the observer attaches to the same LiveData the model holds.
        val listing = lazy(StadiumListLoader(model)).value
        model.stadiumList = listing
        listing.observe(this, StadiumListObserver(this))

    }


    fun saveChosenStadium() {
        val model = viewModel
        val teamId = SessionManager.teamId
        // The stadium shown is sent as the choice, and the result goes to an observer on the model,
        // not the activity.
        model.apiService!!.chooseStadium(
            teamId,
            selectedStadiumId

        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ChooseStadiumObserver(model))

    }

    override fun initViews() {
        // Nothing in this class clears isInitialLoad. While it stays true, every call repeats the
        // first load instead of saving the choice.
        if (isInitialLoad) {
            loadStadiums()
        } else {
            saveChosenStadium()
        }
    }
}
