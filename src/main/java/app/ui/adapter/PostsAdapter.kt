/*
 * Shows a fixed, in-memory list of posts using the same six-slot pattern of header, body and
 * footer cards as the paged news list. Callers replace posts and notify the adapter themselves;
 * LeagueAdapter does this for each league row it binds. Each holder stores the post it last
 * showed. When its row is clicked, it passes that post's postId to the listener captured at
 * creation, so postClickListener must be set before any view is created.
 */
package app.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.BodyItemBinding
import app.databinding.FooterItemBinding
import app.databinding.HeaderItemBinding
import app.util.AppUtils
import com.app.dalvomex.data.models.InfoVO

class PostsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Reassigning this does not refresh the list by itself; the caller must notify the adapter
     * afterwards.
     */
    var posts = listOf<InfoVO>()
    var postClickListener: PostsItemClickListener? = null

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = posts[position]

        // Dispatches on holder.itemViewType, the type the holder was created for. The casts below
        // hold because onCreateViewHolder creates a matching holder class for each type.
        when(holder.itemViewType){
            0 -> {
                val headerHolder = (holder as HeaderViewHolder)
                // Kept so onClick can report this post's postId.
                headerHolder.item = item
                headerHolder.binding.apply {
                    titleText.text = item.title
                    val url = "https://cdn.example/storage" + item.image
                    AppUtils.checkImageViews(photo, "headerViewItemBinding.ivPhoto", url, "url", photo, "imageView")
                    AppUtils.buildImageRequest(url, 0).into(photo)
                    dateText.text = item.regDate
                }
            }
            1 -> {
                val bodyHolder = (holder as BodyViewHolder)
                bodyHolder.item = item
                bodyHolder.binding.apply {
                    titleText.text = item.title
                    val url = "https://cdn.example/storage" + item.image
                    AppUtils.checkImageViews(photo, "bodyViewItemBinding.ivPhoto", url, "url", photo, "imageView")
                    AppUtils.buildImageRequest(url, 0).into(photo)
                    dateText.text = item.regDate
                }
            }
            2 -> {
                val footerHolder = (holder as FooterViewHolder)
                footerHolder.item = item
                footerHolder.binding.apply {
                    title.text = item.title
                    val url = "https://cdn.example/storage" + item.image
                    AppUtils.checkImageViews(photo, "footerViewItemBinding.ivPhoto", url, "url", photo, "imageView")
                    AppUtils.buildImageRequest(url, 0).into(photo)
                    date.text = item.regDate
                }
            }
        }

    }

    override fun getItemCount() = posts.size

    // Repeating pattern of six: header at 0, footer at 3, body elsewhere
    override fun getItemViewType(position: Int): Int {
        // Example: with 8 posts, positions 0 and 6 are headers, position 3 is a footer, and
        // positions 1, 2, 4, 5 and 7 are bodies.
        return when (position % 6) {
            0 -> 0
            3 -> 2
            else -> 1
        }
    }

    /**
     * The !! makes a missing listener fail here, at creation, so each holder receives a non-null
     * listener.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
        0 -> {
            val binding = HeaderItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            HeaderViewHolder(binding, postClickListener!!)
        }
        1 -> {
            val binding = BodyItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            BodyViewHolder(binding, postClickListener!!)
        }
        else -> {
            val binding = FooterItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            FooterViewHolder(binding, postClickListener!!)
        }
    }

    class HeaderViewHolder(
        private var headerViewItemBinding: HeaderItemBinding,
        private var postsItemClickListener: PostsItemClickListener?
    ) : RecyclerView.ViewHolder(headerViewItemBinding.root),
        View.OnClickListener {

        lateinit var item : InfoVO
        /**
         * Exposes the private constructor binding for onBindViewHolder.
         */
        val binding = headerViewItemBinding

        init {
            headerViewItemBinding.root.setOnClickListener(this)
        }

        override fun onClick(v: View?) {
            // item is set in onBindViewHolder, so a click reports the post this holder last
            // showed.
            postsItemClickListener!!.onPostClick(item.postId)
        }
    }

    class BodyViewHolder(
        private var bodyViewItemBinding: BodyItemBinding,
        private var postsItemClickListener: PostsItemClickListener?
    ) : RecyclerView.ViewHolder(bodyViewItemBinding.root),
        View.OnClickListener {

        lateinit var item : InfoVO
        val binding = bodyViewItemBinding

        init {
            bodyViewItemBinding.root.setOnClickListener(this)
        }

        override fun onClick(v: View?) {
            postsItemClickListener!!.onPostClick(item.postId)
        }
    }

    class FooterViewHolder(
        private var footerViewItemBinding: FooterItemBinding,
        private var postsItemClickListener: PostsItemClickListener?
    ) : RecyclerView.ViewHolder(footerViewItemBinding.root),
        View.OnClickListener {

        lateinit var item : InfoVO
        val binding = footerViewItemBinding

        init {
            footerViewItemBinding.root.setOnClickListener(this)
        }

        override fun onClick(v: View?) {
            postsItemClickListener!!.onPostClick(item.postId)
        }
    }

    /**
     * Receives the postId of the clicked post. LeagueAdapter passes its own listener down to every
     * nested adapter.
     */
    interface PostsItemClickListener {
        fun onPostClick(postId: Int)
    }
}
