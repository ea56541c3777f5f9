package app.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.app.dalvomex.R
import com.app.dalvomex.data.models.InfoVO

class InfoAdapter : PagingDataAdapter<InfoVO, InfoAdapter.InfoViewHolder>(InfoDiffCallback) {

    override fun onBindViewHolder(holder: InfoViewHolder, position: Int) {
        // When getItem(position) returns null, the row keeps whatever title it showed before.
        getItem(position)?.let { item ->
            holder.titleView.text = item.title
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InfoViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.body_view_item, parent, false)
        return InfoViewHolder(v)
    }

    class InfoViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val titleView: TextView = view.findViewById(R.id.tv_title)
    }

    /**
     * areContentsTheSame compares whole items with ==. areItemsTheSame compares only postId, so two
     * items with the same postId but different content pass areItemsTheSame and fail
     * areContentsTheSame.
     */
    object InfoDiffCallback : DiffUtil.ItemCallback<InfoVO>() {
        override fun areContentsTheSame(oldItem: InfoVO, newItem: InfoVO): Boolean {
            return oldItem == newItem
        }

        override fun areItemsTheSame(oldItem: InfoVO, newItem: InfoVO): Boolean {
            return oldItem.postId == newItem.postId
        }
    }
}
