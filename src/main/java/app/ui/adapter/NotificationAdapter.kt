/*
 * Lists `NotificationVO` rows and passes the whole tapped notification to a listener.
 * `onCreateViewHolder` inflates the layout and binds it, `onBindViewHolder` stores the item on its
 * holder and fills two text views, and the holder's click handler reads that stored item back to
 * call the listener.
 */
package app.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.app.dalvomex.R
import com.app.dalvomex.data.response.NotificationVO

import app.databinding.ViewItemNotificationBinding

class NotificationAdapter(private val listener: NotificationClickListener): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Callers change this list directly and must notify the adapter themselves.
     */
    var items = arrayListOf<NotificationVO>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.view_item_notification, parent, false)
        // The inflated `view_item_notification` must contain the views `ViewItemNotificationBinding` expects,
        // or `bind` throws.
        val binding = ViewItemNotificationBinding.bind(view)
        return NotificationViewHolder(binding, listener)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val notificationHolder = holder as NotificationViewHolder
        val notification = items[position]
        // Kept on the holder so the click handler sends the notification currently shown rather
        // than the one the holder first displayed.
        notificationHolder.notification = notification

        // The subtitle view gets the post title and the title view gets `created_at`, so the
        // timestamp appears in the title slot.
        notificationHolder.binding.subtitleText.text = notification.post_title
        notificationHolder.binding.titleText.text = notification.created_at
    }

    override fun getItemCount(): Int = items.size

    class NotificationViewHolder(val binding: ViewItemNotificationBinding, val listener: NotificationClickListener): RecyclerView.ViewHolder(binding.root), View.OnClickListener {

        var notification: NotificationVO? = null

        init {
            binding.root.setOnClickListener(this)
        }

        override fun onClick(v: View?) {
            // `notification` is a mutable property, so the compiler cannot smart-cast it after
            // this check; the `!!` relies on the check just above.
            if (notification != null) {
                listener.onNotificationClick(notification!!)
            }
        }

    }

    interface NotificationClickListener {
        fun onNotificationClick(notification: NotificationVO)
    }
}
