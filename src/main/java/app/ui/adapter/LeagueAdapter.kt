/*
 * Shows a vertical list of leagues. Each row has a name, a logo loaded from a storage prefix plus
 * the league's logo path, and a nested list of that league's posts. Each LeagueViewHolder owns its
 * own PostsAdapter, and binding a row swaps that league's posts into it and refreshes it. The
 * click listener passes from this adapter into each holder when the holder is created, and from
 * the holder into its nested adapter at bind. postClickListener must therefore be set before the
 * first row is created.
 */
package app.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ViewItemLeagueRelatedPostBinding
import app.util.AppUtils
import com.app.dalvomex.R
import com.app.dalvomex.data.response.LeagueName

class LeagueAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Replaced wholesale by updateData. onBindViewHolder indexes it directly by position.
     */
    var leagues = listOf<LeagueName>()
    /**
     * Copied into each holder when it is created, so changing it later does not reach holders that
     * already exist.
     */
    var postClickListener: PostsAdapter.PostsItemClickListener? = null

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val leagueViewHolder = holder as LeagueViewHolder
        leagues[position].let {
            leagueViewHolder.binding.caption.text = it.league_name
            val leagueLogoUrl = "https://cdn.example/storage" + it.league_logo
            AppUtils.checkImageViews(leagueViewHolder.binding.thumbnail, "binding.ivLeagueIcon", leagueLogoUrl, "url", leagueViewHolder.binding.thumbnail, "imageView")
            AppUtils.buildImageRequest(leagueLogoUrl, 0).into(leagueViewHolder.binding.thumbnail)

            leagueViewHolder.postsAdapter.apply {
                // posts must be non-null here. The listener must also be in place before the
                // nested adapter creates its views, because its onCreateViewHolder requires one.
                posts = it.posts!!
                notifyDataSetChanged()
                postClickListener = leagueViewHolder.postClickListener!!
            }
        }
    }

    override fun getItemCount() = leagues.size

    /** Shows the given leagues in place of the current ones. */
    fun updateData(data: List<LeagueName>) {
        leagues = data
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(
                R.layout.view_item_league_related_post,
                parent,
                false
            )
        // Bind the views by hand and report the first one missing from the layout
        var missingId = R.id.iv_league_icon
        val ivLeagueIcon = view.findViewById<ImageView>(R.id.iv_league_icon)
        if (ivLeagueIcon != null) {
            missingId = R.id.rv_league_post
            val rvLeaguePost = view.findViewById<RecyclerView>(R.id.rv_league_post)
            if (rvLeaguePost != null) {
                missingId = R.id.tv_league_name
                val tvLeagueName = view.findViewById<TextView>(R.id.tv_league_name)
                if (tvLeagueName != null) {
                    // The inflated root must be a ConstraintLayout for this cast to succeed.
                    val binding = ViewItemLeagueRelatedPostBinding(view as ConstraintLayout, ivLeagueIcon, rvLeaguePost, tvLeagueName)
                    return LeagueViewHolder(binding, postClickListener!!)
                }
            }
        }
        // missingId moves forward just before each lookup, so it names the first view that failed.
        // For example, if the icon and the list are present but the name view is absent, the
        // message names tv_league_name.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    class LeagueViewHolder(
        val binding: ViewItemLeagueRelatedPostBinding,
        private var postsItemClickListener: PostsAdapter.PostsItemClickListener?) : RecyclerView.ViewHolder(binding.root) {

        /**
         * One nested adapter per holder, reused for every league this holder is bound to.
         */
        var postsAdapter = PostsAdapter()
        var postClickListener = postsItemClickListener

        init {
            binding.listView.apply {
                layoutManager = LinearLayoutManager(
                    itemView.context,
                    LinearLayoutManager.VERTICAL,
                    false
                )
                setHasFixedSize(true)
                adapter = postsAdapter
            }
        }
    }
}
