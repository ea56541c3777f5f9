/*
 * Builds a menu screen from a list of text entries shown through OtherMenuAdapter, plus cards and
 * images that each get their own click listener. A non-zero SessionManager.getUserId() counts as
 * signed in: the list then gains Logout, the device token is sent and end-user info is observed;
 * otherwise placeholder icon and labels are shown. onAttach requires the host activity to
 * implement both ActionListener and DismissListener. Menu clicks arrive in onMenuItemClick as the
 * entry's text, so those strings must match the ones added in onCreateView.
 */
package com.app.dalvomex.fragments

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.dalvomex.DalvoMexApp
import com.app.dalvomex.R
import com.app.dalvomex.activities.DalvoMexRulesActivity
import com.app.dalvomex.activities.DalvoMexWebLoginActivity
import com.app.dalvomex.activities.ProfileAndTeamActivity
import com.app.dalvomex.activities.UserFavouriteActivity
import app.databinding.FragmentMoreBinding
import com.app.dalvomex.services.FirebaseMessagingService
import app.dalvomex.ui.callbacks.SnackbarFragment
import app.dalvomex.ui.callbacks.MoreClickListener
import app.dalvomex.ui.callbacks.UnsubscribeClickListener
import app.dalvomex.ui.callbacks.ProfileClickListener
import app.dalvomex.ui.callbacks.ProviderInfoObserver
import com.app.dalvomex.viewmodel.SubstitutesViewModel
import app.listeners.ActionListener
import app.listeners.DismissListener
import app.ui.adapter.OtherMenuAdapter
import ui.animation.SessionManager
import com.bumptech.glide.Glide
import java.util.ArrayList

class MoreFragment : SnackbarFragment(), OtherMenuAdapter.MenuItemClickListener, View.OnClickListener {
    /**
     * Taken from the host in onAttach and used only for the Dark Mode entry.
     */
    private var themeToggleListener: ActionListener? = null
    var navigationListener: DismissListener? = null
    /**
     * Read with !! throughout, so these methods rely on running after onCreateView has set it.
     */
    var binding: FragmentMoreBinding? = null
    private lateinit var menuAdapter: OtherMenuAdapter


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = FragmentMoreBinding.inflate(inflater, container, false)
        menuAdapter = OtherMenuAdapter()

        // Setup the RecyclerView
        binding!!.itemsList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding!!.itemsList.setHasFixedSize(true)
        binding!!.itemsList.adapter = menuAdapter

        // The order of the adds is the display order, and each text is what onMenuItemClick
        // matches on.
        val menuItem: ArrayList<String> = ArrayList()
        menuItem.add("Favourite")
        menuItem.add("Dark Mode")
        menuItem.add("About")
        // With a user id of 0 the list has three entries; with any other id it has four, ending
        // with Logout.
        if (SessionManager.getUserId() != 0){
            menuItem.add("Logout")
        }
        menuAdapter.menuItems = menuItem
        menuAdapter.notifyDataSetChanged()
        menuAdapter.listener = this
        binding!!.iconImage.setOnClickListener(MoreClickListener(this))
        binding!!.secondCard.setOnClickListener(UnsubscribeClickListener(this))
        binding!!.avatarImage.setOnClickListener(ProfileClickListener(this))
        binding!!.firstCard.setOnClickListener(this)
        return binding!!.root
    }


    override fun onResume() {
        super.onResume()
        // The stored image path is appended to the storage base to form the load address; without
        // a path the avatar and subtitle are left unchanged.
        if (SessionManager.getProfileImage() != null){
            val profile = "https://sports-portal.example/storage${SessionManager.getProfileImage()}"
            Glide.with(DalvoMexApp.appContext())
                .load(profile)
                .circleCrop()
                .placeholder(R.drawable.de_manager_profile)
                .into(binding!!.avatarImage)

            if (SessionManager.getManagerName().isNullOrEmpty()){

            }else{
                // The name is shown only when it is non-empty and a profile image path exists.
                binding!!.subtitleText.text = SessionManager.getManagerName()
            }

        }
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val substitutesViewModel by viewModels<SubstitutesViewModel>()
        var currentToken:String? = null
        // With no context the token stays null and no update is sent.
        context?.let {
            currentToken =FirebaseMessagingService.getDeviceToken(it)
        }
        if (SessionManager.getUserId() != 0){
            if (currentToken != null){
                substitutesViewModel.updateDeviceToken(SessionManager.getUserId(), currentToken!!)
            }
            // Observing with viewLifecycleOwner ties updates to the view's lifetime; if
            // getEndUserInfo returns null, nothing is observed.
            substitutesViewModel.getEndUserInfo()?.observe(this.viewLifecycleOwner, ProviderInfoObserver(this))
        }else{
            // Signed-out header: fixed icon and label strings instead of user data.
            binding!!.iconImage.setImageResource(R.drawable.dalvomex_icon_one)
            binding!!.footerText.text=  getString(R.string.lbl_phoneNo)
            binding!!.titleText.text = getString(R.string.lbl_exp_date)
        }
    }

    override fun loadData() {
    }

    override fun onClick(v: View?) {
        when (v) {
            // The clicked view is compared with firstCard, the only view given this listener; any
            // other view does nothing.
            binding!!.firstCard-> {

                startActivity(ProfileAndTeamActivity.newIntent(true))
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Both casts throw ClassCastException if the host activity does not implement the
        // interface.
        themeToggleListener = context as ActionListener
        navigationListener = context as DismissListener
    }

    override fun onMenuItemClick(menu: String) {
        when (menu) {
            "About" -> {
                // The page to show is passed to the rules activity under "param_url".
                val intent = Intent(DalvoMexApp.appContext(), DalvoMexRulesActivity::class.java)
                intent.putExtra("param_url", "https://sports-portal.example/about");
                startActivity(intent)
            }

            "Logout" -> {
                // Resetting the ids to 0 makes every getUserId() != 0 check treat the user as
                // signed out; the web logout page is opened and the host activity is finished so
                // it is not returned to.
                SessionManager.setUserId(0)
                SessionManager.setManagerId(0)
                SessionManager.setToken("")
                SessionManager.setPhone("")
                startActivity(DalvoMexWebLoginActivity.createIntent("https://sports-portal.example/logout_page"))

                requireActivity().finish()

            }
            "Favourite" -> {
                // Signed-in users go to their favourites, others to the web login page.
                val activityIntent: Intent = if (SessionManager.getUserId() != 0){
                    Intent (DalvoMexApp.appContext(), UserFavouriteActivity ::class.java)
                }else{
                    DalvoMexWebLoginActivity.createIntent("https://sports-portal.example/?app_status=mobile")
                }
                startActivity(activityIntent)
            }

            "Dark Mode" -> {
                // Relies on onAttach having set the listener, which holds while the fragment is
                // attached.
                themeToggleListener!!.onRefresh()
            }

        }

    }
}
