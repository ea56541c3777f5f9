/*
 * Shows a list of related news, binding each RelatedNewData to a title, an image and a date, and
 * reports taps to the listener given at construction. Callers fill or replace items and must then
 * notify the adapter themselves, since nothing here signals a change. Each view holder keeps the
 * item it last bound, and a click hands that item to the listener.
 */
package app.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.BodyItemBinding
import com.app.dalvomex.DalvoMexApp
import com.app.dalvomex.data.response.RelatedNewData
import com.bumptech.glide.Glide

class PreviewNewsAdapter(private val listener: RelatedNewsClickListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var items: ArrayList<RelatedNewData> = ArrayList()

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemBinding =
            BodyItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return RelatedNewsViewHolder(itemBinding,listener)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        return (holder as RelatedNewsViewHolder).bindTo(items[position])
    }

    interface RelatedNewsClickListener {
        fun onItemClick(data: RelatedNewData?)
    }

    class RelatedNewsViewHolder(val binding: BodyItemBinding,private val listener: RelatedNewsClickListener) :
        RecyclerView.ViewHolder(binding.root),View.OnClickListener {
        /**
         * Null until bindTo runs, and onClick passes it on unchanged, so the listener's parameter
         * is nullable.
         */
        var item: RelatedNewData? = null
        init {
            binding.root.setOnClickListener(this)
        }

        fun bindTo(data: RelatedNewData) {
            item = data
            binding.titleText.text = data.title
            // The image path is appended straight to a fixed storage prefix with no separator
            // added, so data.image must begin with its own slash.
            var imageUrl = "https://media.example/storage" + data.image
            Glide.with(DalvoMexApp.getContext()).load(imageUrl).placeholder(0).into(binding.photo)

            binding.dateText.text = data.register_date
        }

        override fun onClick(v: View?) {
            listener.onItemClick(item)
        }
    }
}
