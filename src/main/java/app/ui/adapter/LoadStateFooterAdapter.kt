/*
 * Shows a paging footer row that follows the load state of a paged list: a progress bar while
 * loading, and a message with a retry button otherwise. The row's views are looked up by hand into
 * a binding. Each holder wires its button once, through RetryClickListener, to the retry function
 * given to the adapter. Under the library's default rule, the footer row exists only while loading
 * or after an error.
 */
package app.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.RepoLoadStateFooterViewItemBinding
import com.app.dalvomex.DalvoMexApp
import com.app.dalvomex.R
import retrofit2.HttpException
import java.io.IOException

class LoadStateFooterAdapter(private val retryAction: () -> Unit) : LoadStateAdapter<LoadStateFooterAdapter.LoadStateViewHolder>()
{
    override fun onBindViewHolder(holder: LoadStateViewHolder, loadState: LoadState) {

        // Every error sets the message, so a recycled holder never keeps the text it showed last.
        if (loadState is LoadState.Error) {
            // All three error kinds end in the same message string, so the exact cause is not
            // shown to the user.
            val  error  :  Throwable    = loadState.error
            if (error is IOException) {
                holder.binding.title.text  =
                    DalvoMexApp.getContext().getString(R.string.api_error_message)
            } else if (error is HttpException) {

                holder.binding.title.text  =
                    DalvoMexApp.getContext().getString(R.string.api_error_message)
            } else {
                holder.binding.title.text  =
                    DalvoMexApp.getContext().getString(R.string.api_error_message)
            }
        }
        // Loading shows only the progress bar; every other state, including a finished load, shows
        // the message and the retry button.
        val isLoading: Boolean = loadState is LoadState.Loading
        holder.binding.progressBar.visibility   =   if   (isLoading)   View.VISIBLE else View.GONE
        holder.binding.actionButton.visibility = if (!isLoading) View.VISIBLE else View.GONE
        holder.binding.title.visibility = if (isLoading) View.GONE else View.VISIBLE

    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        loadState: LoadState
    ): LoadStateViewHolder {
        // The view is inflated against the parent so it gets layout parameters, but it is not
        // attached, since RecyclerView adds it itself.
        val view   =   LayoutInflater.from(parent.context)
            .inflate(R.layout.repo_load_state_footer_view_item,   parent,   false)
        // Each required view is looked up in turn; the first missing one is reported by name
        var missingId = R.id.error_msg
        val errorMsg = view.findViewById<TextView>(R.id.error_msg)
        if (errorMsg != null) {
            missingId = R.id.progress_bar
            val progressBar = view.findViewById<ProgressBar>(R.id.progress_bar)
            if (progressBar != null) {
                missingId = R.id.retry_button
                val retryButton = view.findViewById<Button>(R.id.retry_button)
                if (retryButton != null) {
                    // The root must be a LinearLayout for the cast below; the binding takes the
                    // three views found above.
                    return LoadStateViewHolder(
                        RepoLoadStateFooterViewItemBinding(
                            view   as   LinearLayout,
                            errorMsg,
                            progressBar,
                            retryButton
                        ),
                        retryAction
                    )
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
    class LoadStateViewHolder(
        val binding: RepoLoadStateFooterViewItemBinding,   retryAction:   ()   ->   Unit) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            // Set once when the holder is made, so rebinding never stacks listeners; a tap calls
            // the adapter's retry function.
            binding.actionButton.setOnClickListener(RetryClickListener(retryAction))
        }
    }

}
