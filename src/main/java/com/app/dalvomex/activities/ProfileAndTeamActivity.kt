/*
 * Runs the screen where a user creates a manager profile and team, or edits an existing one when
 * the launching intent says so. Typing in the name field is debounced and the name is sent to the
 * server for a check, and the submit button is dimmed and made unclickable while typing.
 * Submitting builds a multipart request with text fields and optional image files and sends it
 * through the view model's API service on an io thread. Results come back on the main thread into
 * the view model, whose LiveData is observed by listener objects that receive this activity. The
 * pendingSubmit flag chooses, in initViews, between submitting and re-checking the name.
 */
package com.app.dalvomex.activities

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import com.app.dalvomex.DalvoMexApp
import com.app.dalvomex.R
import app.startup.flow.BaseSnackbarActivity
import app.main.core.data.viewmodel.CheckNameResultObserver
import app.dalvomex.viewmodel.CreateInfoObserver
import app.dalvomex.viewmodel.SaveInfoObserver
import app.dalvomex.viewmodel.SquadViewModel
import app.databinding.ActivityProfileAndTeamBinding
import app.ui.listeners.CheckNameObserver
import app.ui.listeners.ImagePickResultCallback
import app.ui.listeners.ImagePickerClickListener
import app.ui.listeners.ProfileAndTeamCheckedChangeListener
import app.ui.listeners.ProfileAndTeamMessageObserver
import app.ui.listeners.ProfileErrorObserver
import app.ui.listeners.ProfileImagePickClickListener
import app.ui.listeners.ProfileInfoObserver
import app.ui.listeners.SaveTeamClickListener
import app.ui.listeners.ToggleViewsRunnable
import ui.animation.SessionManager
import com.kaopiz.kprogresshud.KProgressHUD
import app.util.AppUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File
import java.util.HashMap
import java.util.Timer
import java.util.TimerTask

class ProfileAndTeamActivity : BaseSnackbarActivity() {

    companion object{
        /**
         * The key "IE_IS_EDIT" must match the one read in onCreate, and the application instance
         * serves as the intent's context.
         */
        fun newIntent(isEdit : Boolean) : Intent{
            return Intent(DalvoMexApp.instance(), ProfileAndTeamActivity::class.java).apply {
                putExtra("IE_IS_EDIT", isEdit)
            }
        }
    }

    lateinit var binding: ActivityProfileAndTeamBinding
    var isEditMode = false
    var loadingDialog : KProgressHUD? = null
    /**
     * When true, the next initViews call clears it and submits in the current mode instead of
     * re-checking the name.
     */
    var pendingSubmit = false
    var canSubmit = true
    /**
     * Runs on the Timer's own thread, not the UI thread. It copies the text into managerName and
     * starts a server check only when that text is non-empty.
     */
    private class ManagerNameSearchTask(private val activity: ProfileAndTeamActivity, private val editable: Editable) : TimerTask(){
        override fun run(){
            activity.managerName = editable.toString()

            if(activity.managerName.isNotEmpty()){
                activity.checkManagerName()
            }
            try{
                Thread.sleep(1200L)
            }catch (e: InterruptedException){
                e.printStackTrace()
            }
        }
    }

    /**
     * An empty path means no file part is built for that image in updateManager or createProfile.
     */
    var profilePhotoPath : String = ""
    var teamLogoPath : String = ""

    val viewModel: SquadViewModel by viewModels()
    var managerName : String = ""

    /**
     * Registered as a field initializer because the Activity Result API requires registration
     * before the activity is started; ImagePickResultCallback receives the picked result.
     */
    val imagePickerLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ImagePickResultCallback(this))

    /**
     * The delete button acts as the submit button here. This touches only clickability, focus and
     * alpha (0.8), never isEnabled.
     */
    fun disableSubmitButton(){
        binding.deleteButton.apply {
            isClickable = false
            isFocusable = false
            alpha = 0.8f
        }
    }

    fun enableSubmitButton(){
        binding.deleteButton.apply {
            isClickable = true
            isFocusable = true
            alpha = 1f
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The local shadows the field so the text watcher below captures it. It is stored in the
        // lateinit field before any method that reads this.binding can run.
        val binding = ActivityProfileAndTeamBinding.inflate(layoutInflater)
        this.binding = binding
        setContentView(binding.root)

        // A missing extra defaults to false, which is create mode.
        isEditMode = intent.getBooleanExtra("IE_IS_EDIT", false)
        // In edit mode the team name field is locked, the terms checkbox is hidden, and submit is
        // usable at once and labelled save. Both text fields are prefilled from SessionManager.
        if(isEditMode){
            binding.priceInput.isEnabled = false
            binding.priceInput.isFocusable = false
            binding.checkBox.visibility = View.GONE
            enableSubmitButton()
            binding.deleteButton.text = getString(R.string.save)
            binding.nameInput.setText(SessionManager.getManagerName())
            binding.priceInput.setText(SessionManager.getTeamName())
            // The stored relative path is appended to the storage base URL. A null path skips
            // loading and leaves the layout's image in place.
            SessionManager.getProfilePhoto()?.let { photo ->
                "https://media.example/storage$photo".let { url ->
                    AppUtils.buildImageRequest(
                        url = url,
                        placeHolderResId = R.drawable.de_manager_profile
                    ).into(binding.avatar)
                }
            }

            SessionManager.getTeamLogo()?.let { photo ->
                "https://media.example/storage$photo".let { url ->
                    AppUtils.buildImageRequest(
                        url = url,
                        placeHolderResId = R.drawable.team_logo_palceholder
                    ).into(binding.photo)
                }
            }

        }else{
            binding.checkBox.visibility = View.VISIBLE
        }

        // Built once here and shown by both submit methods.
        loadingDialog = createLoadingDialog()

        binding.saveButton.setOnClickListener(ProfileImagePickClickListener(this))
        binding.cancelButton.setOnClickListener(ImagePickerClickListener(this))

        // Checks the manager name once typing has paused for a second
        binding.nameInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            // Each edit clears the field's drawables, cancels any pending check and disables
            // submit. Submit therefore stays off while typing until other code enables it again.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                binding.nameInput.setCompoundDrawables(null, null, null, null)
                time?.cancel()
                disableSubmitButton()
            }

            // onTextChanged runs before afterTextChanged for the same edit, so the previous timer
            // is cancelled before a new one is scheduled. For example, typing "a" at 0 ms and "b"
            // at 300 ms cancels the check due at 1000 ms, and "ab" alone is checked at 1300 ms.
            private var time: Timer? = null
            override fun afterTextChanged(s: Editable) {
                time = Timer()
                // The task holds the live Editable, so it reads the text as it stands when it
                // fires, not when it was scheduled.
                time?.schedule(ManagerNameSearchTask(this@ProfileAndTeamActivity, s), 1000L)
            }
        })

        // Safe calls mean a null LiveData in the view model is simply not observed.
        viewModel.checkName?.observe(this, CheckNameObserver(this))
        viewModel.checkNameError?.observe(this, ProfileErrorObserver(this))
        viewModel.createInfoError?.observe(this, ProfileAndTeamMessageObserver(this))

        binding.deleteButton.setOnClickListener(SaveTeamClickListener(this))
        viewModel.createInfo?.observe(this, ProfileInfoObserver(this))

        binding.checkBox.movementMethod = LinkMovementMethod.getInstance()
        binding.checkBox.setOnCheckedChangeListener(ProfileAndTeamCheckedChangeListener(this))

        binding.deleteButton.isEnabled = false
    }

    /**
     * Without a pending submit, this re-runs the name check using the last value stored in
     * managerName.
     */
    override fun initViews() {
        if(pendingSubmit){
            pendingSubmit = false
            if(isEditMode){
                updateManager()
            }else{
                createProfile()
            }
        }else{
            checkManagerName()
        }
    }

    fun updateManager(){
        loadingDialog?.show()
        val managerId = SessionManager.getManagerId()
        val name = binding.nameInput.text.toString()
        val profilePhoto = profilePhotoPath
        val teamLogo = teamLogoPath
        val params = HashMap<String, RequestBody>()
        params["manager_id"] = viewModel.createTextBody(managerId.toString())
        params["name"] = viewModel.createTextBody(name)
        val profilePhotoPart = if (!TextUtils.isEmpty(profilePhoto)) {
            val file = File(profilePhoto)
            MultipartBody.Part.createFormData("profile_photo", file.name, file.asRequestBody("image/*".toMediaType()))
        } else null
        val teamLogoPart = if (!TextUtils.isEmpty(teamLogo)) {
            val file = File(teamLogo)
            MultipartBody.Part.createFormData("team_logo", file.name, file.asRequestBody("image/*".toMediaType()))
        } else null
        // The !! throws if the view model has no API service.
        viewModel.apiService!!.updateInfo(params, profilePhotoPart, teamLogoPart)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(SaveInfoObserver(viewModel))
    }

    /**
     * Nothing is sent unless the terms checkbox is checked; an unchecked box only reveals
     * titleText. Because of that check, "terms" is always sent as "1".
     */
    fun createProfile(){
        if(binding.checkBox.isChecked){
            binding.titleText.visibility = View.GONE
            loadingDialog?.show()
            val name = binding.nameInput.text.toString()
            val teamName = binding.priceInput.text.toString()
            val profilePhoto = profilePhotoPath
            val teamLogo = teamLogoPath
            val endUserId = SessionManager.getEndUserId()
            val params = HashMap<String, RequestBody>()
            params["end_user_id"] = viewModel.createTextBody(endUserId.toString())
            params["name"] = viewModel.createTextBody(name)
            params["team_name"] = viewModel.createTextBody(teamName)
            params["terms"] = viewModel.createTextBody("1")
            val profilePhotoPart = if (!TextUtils.isEmpty(profilePhoto)) {
                val file = File(profilePhoto)
                MultipartBody.Part.createFormData("profile_photo", file.name, file.asRequestBody("image/*".toMediaType()))
            } else null
            val teamLogoPart = if (!TextUtils.isEmpty(teamLogo)) {
                val file = File(teamLogo)
                MultipartBody.Part.createFormData("team_logo", file.name, file.asRequestBody("image/*".toMediaType()))
            } else null
            viewModel.apiService!!.createInfo(params, profilePhotoPart, teamLogoPart)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(CreateInfoObserver(viewModel))
        } else{
            binding.titleText.visibility = View.VISIBLE
        }
    }

    /**
     * May be called from the timer thread, so view changes go through runOnUiThread, while the
     * request runs on io and the result reaches CheckNameResultObserver on the main thread. It
     * checks the stored managerName, not the field's current text.
     */
    fun checkManagerName(){
        runOnUiThread(ToggleViewsRunnable(this))
        viewModel.apiService!!.checkManagerName(managerName)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(CheckNameResultObserver(viewModel))
    }

}
