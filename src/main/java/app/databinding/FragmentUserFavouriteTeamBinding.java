/*
 * Holds references to the favourite-teams screen's add card, two lists, loading bar, news section
 * and root layout. The constructor fills every field once, and getRoot hands back the root.
 */
package app.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Built only through its constructor from views the caller has already looked up, so the caller
 * must check them.
 */
public final class FragmentUserFavouriteTeamBinding {
    public final RecyclerView favouriteTeamList;
    public final ProgressBar loadingBar;
    public final CoordinatorLayout rootLayout;
    public final RecyclerView postList;
    public final LinearLayout newsLayout;
    public final CardView addTeamCard;

    /**
     * Parameter order differs from field order. postList comes before favouriteTeamList, and both are
     * RecyclerView, so passing them swapped still compiles.
     */
    public FragmentUserFavouriteTeamBinding(CoordinatorLayout rootLayout, CardView addTeamCard, ImageView imageView,
            LinearLayout newsLayout, ProgressBar loadingBar, RecyclerView postList,
            RecyclerView favouriteTeamList, TextView textView) {
        this.rootLayout = rootLayout;
        this.addTeamCard = addTeamCard;
        this.newsLayout = newsLayout;
        this.loadingBar = loadingBar;
        this.postList = postList;
        this.favouriteTeamList = favouriteTeamList;
    }

    /**
     * Returns the rootLayout given to the constructor, unchanged.
     */
    public CoordinatorLayout getRoot() {
        return rootLayout;
    }
}
