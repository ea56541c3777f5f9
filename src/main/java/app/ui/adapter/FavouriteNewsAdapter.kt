/*
 * Shows a list of `InfoVO` entries as title, photo and date rows, and reports the post id of a
 * tapped row. Each view holder remembers the item it last displayed, and a tap forwards that
 * item's `postId` to the listener given to the adapter.
 */
package app.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.app.dalvomex.data.models.InfoVO

import app.databinding.BodyItemBinding

import app.util.AppUtils

class FavouriteNewsAdapter(var listener: InfoClickListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Callers fill or replace this list directly; nothing here calls a notify method, so the
     * caller must refresh the adapter after changing it.
     */
    var items = arrayListOf<InfoVO>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        val binding = BodyItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return InfoViewHolder(binding, listener)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as InfoViewHolder
        val info = items[position]
        // Stored so a later tap reports the item this holder currently shows, even after
        // recycling.
        viewHolder.info = info

        viewHolder.binding.titleText.text = info.title


        // Image paths are relative to the storage base URL
        val photo = "https://media.example/storage${info.image}"
        AppUtils.buildImageRequest(photo, 0).into(viewHolder.binding.photo)
        viewHolder.binding.dateText.text = info.regDate
    }

    override fun getItemCount(): Int {
        return items.size
    }

    class InfoViewHolder(var binding: BodyItemBinding, var listener: InfoClickListener) : RecyclerView.ViewHolder(binding.root),
        View.OnClickListener {

        /**
         * Stays null until the first bind; a tap before then does nothing.
         */
        var info: InfoVO? = null

        init {
            binding.root.setOnClickListener(this)
        }

        override fun onClick(v: View?) {
            info?.let {
                listener.onInfoClick(it.postId)
            }
        }

    }

    interface InfoClickListener {
        fun onInfoClick(postId:Int)
    }
}
