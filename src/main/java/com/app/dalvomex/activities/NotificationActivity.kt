/*
 * Shows the session user's notifications in a list and opens a detail dialog when one is tapped.
 * onCreate sets up the toolbar, the list, one reusable dialog and the first load. The load fetches
 * the list on an io thread and passes the result, on the main thread, to
 * NotificationResponseObserver along with the view model. The list and error observers attached
 * here read that view model's notifications and notificationError.
 */
package com.app.dalvomex.activities

import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View

import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import com.app.dalvomex.DalvoMexApp
import com.app.dalvomex.R
import com.app.dalvomex.data.response.NotificationVO

import androidx.appcompat.app.AlertDialog

import app.startup.flow.BaseSnackbarActivity
import app.ui.adapter.NotificationAdapter
import app.common.core.data.viewmodel.NotificationResponseObserver
import app.dalvomex.viewmodel.NotificationViewModel
import app.databinding.DialogNotiDetailBinding
import app.databinding.ActivityNotificationBinding
import app.ui.lineup.DividerDecoration
import app.ui.listeners.NotificationDismissListener
import app.ui.listeners.NotificationErrorObserver
import app.ui.listeners.NotificationListObserver
import ui.animation.SessionManager

import com.bumptech.glide.Glide
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import kotlinx.coroutines.launch

class NotificationActivity : BaseSnackbarActivity(),
    NotificationAdapter.NotificationClickListener {

    /**
     * Built with this activity as its click listener, so tapped rows arrive in
     * onNotificationClick.
     */
    lateinit var adapter: NotificationAdapter
    lateinit var binding: ActivityNotificationBinding
    private val viewModel by viewModels<NotificationViewModel>()

    /**
     * Built once in onCreate and refilled on every click, so onNotificationClick relies on
     * onCreate having finished.
     */
    lateinit var dialogBinding: DialogNotiDetailBinding

    var dialog: AlertDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = layoutInflater.inflate(R.layout.activity_notification,null ,false)
        // The activity_notification layout must hold every view ActivityNotificationBinding expects, or bind
        // throws.
        binding = ActivityNotificationBinding.bind(view)
        setContentView(binding.root)

        // The toolbar must become the support action bar first, or supportActionBar below is null
        // and the non-null assertions throw.
        setSupportActionBar(binding.headerState.toolbar)
        binding.headerState.toolbarText.text = getString(R.string.txt_notification)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setHomeAsUpIndicator(R.drawable.ic_baseline_back_24)

        adapter = NotificationAdapter(this)
        val layoutManager = LinearLayoutManager(DalvoMexApp.getAppContext(), LinearLayoutManager.VERTICAL, false)
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView
            .addItemDecoration(DividerDecoration(DalvoMexApp.getAppContext(), R.drawable.divider))
        binding.recyclerView.adapter = adapter
        loadNotifications()

        // If either value is null the safe call attaches no observer, and loaded results or errors
        // never reach the screen.
        viewModel.notifications?.observe(this, NotificationListObserver(this))
        viewModel.notificationError?.observe(this, NotificationErrorObserver(this))

        //dialog init
        val dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_noti_detail, null, false)
        dialogBinding =  DialogNotiDetailBinding.bind(dialogView)
        dialog = AlertDialog.Builder(this)
            .setView(dialogBinding.rootView)
            .create()

        dialogBinding.leftIcon.setOnClickListener(NotificationDismissListener(this))

    }

    override fun onNotificationClick(data: NotificationVO) {
        if (!data.image.isNullOrEmpty()){
            // Visibility is set in both branches because the same dialog is reused. An item
            // without an image would otherwise keep the cover from the previous one.
            dialogBinding.ivCover.visibility = View.VISIBLE
            val url = "https://media.example/storage" + data.image
            Glide.with(DalvoMexApp.getAppContext())
                .load(url)
                .placeholder(0)
                .into(dialogBinding.ivCover)
        } else {
            dialogBinding.ivCover.visibility = View.GONE
        }
        dialogBinding.tertiaryText.text = data.post_title
        dialogBinding.secondaryText.text = data.created_at

        // FROM_HTML_MODE_COMPACT exists only from API 24 (N), so older devices use the
        // single-argument overload.
        val html = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            Html.fromHtml(data.body,Html.FROM_HTML_MODE_COMPACT)
        } else {
            Html.fromHtml(data.body)
        }
        dialogBinding.primaryText.text =  html
        // Shows the one dialog built in onCreate, now holding this item's title, date, body and
        // cover.
        dialog?.show()
    }

    /**
     * Runs the same fetch as onCreate, so the list can be reloaded after the first load.
     */
    override fun initViews() {
        loadNotifications()
    }

    private fun loadNotifications() {
        // The indicator is made visible before the request starts, and nothing in this file hides
        // it again.
        binding.loadingIndicator.visibility = View.VISIBLE
        lifecycleScope.launch {
            val notificationViewModel = viewModel
            // The user id is read when each load starts, so a later reload uses whichever user the
            // session holds at that moment.
            val userId = SessionManager.getUserId()
            // subscribeOn moves the network call onto the io scheduler, and observeOn delivers the
            // result on the main thread, where it can update LiveData and views.
            notificationViewModel.apiService!!.getNotificationList(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(NotificationResponseObserver(notificationViewModel))
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when(item.itemId){
            // This is the back arrow enabled in onCreate, and pressing it closes the screen.
            android.R.id.home -> {
                finish()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }
}
