/*
 * Lists related news items with a title, photo and date, and sends the tapped item's post id to a
 * listener. The listener and the list live on the adapter, and each new holder takes the listener
 * as it stands at that moment.
 */
package app.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.app.dalvomex.DalvoMexApp
import com.app.dalvomex.R
import com.app.dalvomex.data.models.InfoVO
import com.bumptech.glide.Glide

class RelatedNewsAdapter :
    RecyclerView.Adapter<RelatedNewsAdapter.RelatedNewsViewHolder>() {

    var relatedNewsClickListener: OnRelatedNewsClickListener? = null

    var infoList: List<InfoVO>? = ArrayList()

    /**
     * The photo address is a fixed storage prefix joined to the item's image path. The null check
     * here mirrors getItemCount, which requires a non-null list.
     */
    override fun onBindViewHolder(holder: RelatedNewsViewHolder, position: Int) {

        val infoList = infoList
        if (infoList != null) {
            val infoVO = infoList[position]
            holder.infoVO = infoVO
            holder.titleView.text = infoVO.title
            val url = "https://news-portal.example/storage" + infoVO.image
            Glide.with(DalvoMexApp.getContext()).load(url).placeholder(0)
                .into(holder.photoView)

            holder.dateView.text = infoVO.regDate
        }

    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RelatedNewsViewHolder {
        // relatedNewsClickListener must be set before the first row is created, or the non-null
        // assertion throws.
        val view = LayoutInflater.from(DalvoMexApp.getContext())
            .inflate(R.layout.body_view_item, parent, false)
        return RelatedNewsViewHolder(view, relatedNewsClickListener!!)
    }

    /**
     * The list must be non-null whenever RecyclerView asks for the count, even though binding
     * tolerates null.
     */
    override fun getItemCount(): Int {
        return infoList!!.size
    }


    class RelatedNewsViewHolder(
        itemView: View,
        private val relatedNewsClickListener: OnRelatedNewsClickListener
    ) :
        RecyclerView.ViewHolder(itemView), View.OnClickListener {
        val titleView: TextView = itemView.findViewById(R.id.tv_title)

        val photoView: ImageView = itemView.findViewById(R.id.iv_photo)

        val dateView: TextView = itemView.findViewById(R.id.tv_date)
        var infoVO: InfoVO? = null
        override fun onClick(v: View?) {
            // Sends the post id of the item this holder was last bound to.
            relatedNewsClickListener.onRelatedNewsClick(infoVO!!.postId)
        }

        init {
            itemView.setOnClickListener(this)
        }
    }

    interface OnRelatedNewsClickListener {
        fun onRelatedNewsClick(postId: Int)
    }


}
