package app.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.app.dalvomex.R
import com.app.dalvomex.data.models.InfoVO

import paging.hint.q1

class InfoAdapter : q1<InfoVO, InfoAdapter.InfoViewHolder>(InfoDiffCallback) {

    override fun onBindViewHolder(holder: InfoViewHolder, position: Int) {
        // When z(position) returns null, the row keeps whatever title it showed before.
        z(position)?.let { item ->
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
     * a compares whole items with ==. b compares only postId, so two items with the same postId
     * but different content pass b and fail a.
     */
    object InfoDiffCallback : d.u.b.p.e_2<InfoVO>() {
        override fun a(oldItem: InfoVO, newItem: InfoVO): Boolean {
            return oldItem == newItem
        }

        override fun b(oldItem: InfoVO, newItem: InfoVO): Boolean {
            return oldItem.postId == newItem.postId
        }
    }
}
