/*
 * Displays paged news items in a repeating six-slot layout of one large, four medium and one small
 * card, chosen only by position. PagingDataAdapter supplies the items, which may be null while a
 * page is still loading. NewsDiffCallback decides which items match across updates. Each holder
 * keeps the item it was last bound to, so its click handler can report that item's postId to the
 * listener. That listener is given through setItemClickListener, which must be called before any
 * holder is created.
 */
package app.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.BodyItemBinding
import app.databinding.FooterItemBinding
import app.databinding.HeaderItemBinding
import app.util.AppUtils
import com.app.dalvomex.data.models.InfoVO

class NewsAdapter : PagingDataAdapter<InfoVO, RecyclerView.ViewHolder>(NewsDiffCallback) {

    /**
     * Captured by each holder when it is created. Setting a new listener later only affects
     * holders created afterwards.
     */
    private var itemClickListener: NewsItemClickListener? = null

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Null for a position whose page is not loaded yet. Every branch below then skips binding,
        // leaving whatever a recycled holder last showed.
        val item = getItem(position)

        when (holder) {
            is LargeNewsViewHolder -> {
                item?.let {
                    with(holder) {
                        // onClick reads this property without a null check, so it must be set by a
                        // bind before the row can be clicked.
                        this.item = it
                        itemBinding.apply {
                            titleText.text = it.title
                            val url = "https://cdn.example/storage" + it.image
                            AppUtils.checkImageViews(photo, "itemBinding.ivPhoto", url, "url", photo, "imageView")
                            AppUtils.buildImageRequest(url, 0).into(photo)
                            dateText.text = it.regDate
                        }
                    }
                }
            }
            is MediumNewsViewHolder -> {
                item?.let {
                    with(holder) {
                        this.item = it
                        itemBinding.apply {
                            titleText.text = it.title
                            val url = "https://cdn.example/storage" + it.image
                            AppUtils.checkImageViews(photo, "itemBinding.ivPhoto", url, "url", photo, "imageView")
                            AppUtils.buildImageRequest(url, 0).into(photo)
                            dateText.text = it.regDate
                        }
                    }
                }
            }
            is SmallNewsViewHolder -> {
                item?.let {
                    with(holder) {
                        // This holder's item is nullable, so its onClick ignores clicks until a
                        // bind has happened.
                        this.item = it
                        itemBinding.apply {
                            title.text = it.title
                            val url = "https://cdn.example/storage" + it.image
                            AppUtils.checkImageViews(photo, "itemBinding.ivPhoto", url, "url", photo, "imageView")
                            AppUtils.buildImageRequest(url, 0).into(photo)
                            date.text = it.regDate
                        }
                    }
                }
            }
        }
    }

    fun setItemClickListener(initialNewsItemClickListener: NewsItemClickListener) {
        this.itemClickListener = initialNewsItemClickListener
    }

    // Repeating pattern of six: header at 0, footer at 3, body elsewhere
    override fun getItemViewType(position: Int): Int {
        // Example: positions 0 and 6 give type 0, positions 3 and 9 give type 2, and positions 1,
        // 2, 4, 5 and 7 give type 1. onCreateViewHolder maps these to large, small and medium
        // holders.
        return when (position % 6) {
            0 -> 0
            3 -> 2
            else -> 1
        }
    }

    /**
     * Type 0 makes a large holder, type 1 a medium one, and any other value a small one. Each
     * requires the listener to be non-null at this point.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
        0 -> {
            val binding = HeaderItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            LargeNewsViewHolder(binding, itemClickListener!!)
        }
        1 -> {
            val binding = BodyItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            MediumNewsViewHolder(binding, itemClickListener!!)
        }
        else -> {
            val binding = FooterItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            SmallNewsViewHolder(binding, itemClickListener!!)
        }
    }

    class LargeNewsViewHolder(
        val itemBinding: HeaderItemBinding,
        private var initialNewsItemClickListener: NewsItemClickListener?
    ) : RecyclerView.ViewHolder(itemBinding.root),
        View.OnClickListener {

        lateinit var item : InfoVO

        init {
            itemBinding.root.setOnClickListener(this)
        }

        override fun onClick(v: View?) {
            initialNewsItemClickListener?.onPostClick(item.postId)
        }
    }

    class MediumNewsViewHolder(
        val itemBinding: BodyItemBinding,
        private var initialNewsItemClickListener: NewsItemClickListener?
    ) : RecyclerView.ViewHolder(itemBinding.root),
        View.OnClickListener {

        lateinit var item : InfoVO

        init {
            itemBinding.root.setOnClickListener(this)
        }

        override fun onClick(v: View?) {
            initialNewsItemClickListener?.onPostClick(item.postId)
        }
    }

    class SmallNewsViewHolder(
        val itemBinding: FooterItemBinding,
        private var initialNewsItemClickListener: NewsItemClickListener?
    ) : RecyclerView.ViewHolder(itemBinding.root),
        View.OnClickListener {

        /**
         * Nullable, unlike in the other two holders, so onClick only reports once an item has been
         * bound.
         */
        var item : InfoVO? = null

        init {
            itemBinding.root.setOnClickListener(this)
        }

        override fun onClick(v: View?) {
            item?.let {
                initialNewsItemClickListener?.onPostClick(it.postId)
            }
        }
    }

    object NewsDiffCallback : DiffUtil.ItemCallback<InfoVO>() {
        /**
         * Identity is the postId, while contents compare by equality of the whole item. An item
         * with the same postId but changed fields is therefore treated as an update of the same
         * row.
         */
        override fun areContentsTheSame(oldItem: InfoVO, newItem: InfoVO) = oldItem == newItem
        override fun areItemsTheSame(oldItem: InfoVO, newItem: InfoVO) = oldItem.postId == newItem.postId
    }

    interface NewsItemClickListener {
        /**
         * Receives the postId of the clicked row.
         */
        fun onPostClick(postId: Int)
    }

}
