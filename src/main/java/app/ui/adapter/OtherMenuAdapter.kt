/*
 * Renders a list of menu strings and reports the tapped string to a listener. Both the list and
 * the listener are nullable fields the caller must assign first.
 */
package app.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.app.dalvomex.R

import java.util.ArrayList

class OtherMenuAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Must be non-null before the adapter is queried, since `getItemCount` and `onBindViewHolder`
     * dereference it with `!!`.
     */
    var menuItems: ArrayList<String>? = null
    var listener: MenuItemClickListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.view_item_other_menu, parent, false)
        // Throws if `listener` is still null when rows are created; each holder keeps the listener
        // it was given here, so reassigning `listener` later does not reach existing holders.
        return MenuViewHolder(view, listener!!)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val menuHolder = (holder as MenuViewHolder)
        menuHolder.menuText = menuItems!![position]
        holder.textView.text = menuHolder.menuText
    }

    override fun getItemCount(): Int = menuItems!!.size

    interface MenuItemClickListener {
        fun onMenuItemClick(menu: String)
    }

    class MenuViewHolder(itemView: View, var listener: MenuItemClickListener) : RecyclerView.ViewHolder(itemView), View.OnClickListener {

        var textView: TextView = itemView.findViewById(R.id.tv_menu)
        /**
         * Empty until bound, so a tap on an unbound row reports "".
         */
        var menuText: String = ""

        init {
            itemView.setOnClickListener(this)
        }

        override fun onClick(v: View?) {
            listener.onMenuItemClick(menuText)
        }
    }
}
