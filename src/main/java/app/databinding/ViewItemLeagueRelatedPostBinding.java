/*
 * Holds a list item's ConstraintLayout root, thumbnail image, nested RecyclerView and caption
 * text, each set once by the constructor from the argument in the same position.
 */
package app.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class ViewItemLeagueRelatedPostBinding {


    public final ConstraintLayout root;
    public final ImageView thumbnail;
    public final RecyclerView listView;
    public final TextView caption;

    public ViewItemLeagueRelatedPostBinding(ConstraintLayout root, ImageView thumbnail, RecyclerView listView, TextView caption) {

        this.root = root;
        this.thumbnail = thumbnail;
        this.listView = listView;
        this.caption = caption;
    }
}
