/*
 * Binds the favourite-players layout: an add card, a player list, a post list, a loading bar and a
 * news section under a CoordinatorLayout root. bind finds seven views in order and breaks to a
 * single error path on the first missing id. Otherwise it passes them to the constructor, which
 * stores them in final fields. getRoot returns the stored root.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.app.dalvomex.R;

/**
 * Every field is final and is set only by the constructor, so a binding never changes after bind
 * returns.
 */
public final class FragmentUserFavouritePlayerBinding {
    /**
     * Bound from rv_posts; it is the seventh constructor argument although it is declared first
     * here.
     */
    public final RecyclerView postList;
    public final CardView addPlayerCard;
    /**
     * Bound from rv_players, the sixth constructor argument.
     */
    public final RecyclerView favouritePlayerList;
    public final ProgressBar progressBar;
    public final LinearLayout newsLayout;
    public final CoordinatorLayout rootLayout;

    /**
     * Parameter order differs from field order. favouritePlayerList comes before postList, and both are
     * RecyclerView, so passing them swapped still compiles.
     */
    public FragmentUserFavouritePlayerBinding(CoordinatorLayout rootLayout, CardView addPlayerCard, ImageView imageView,
            LinearLayout newsLayout, ProgressBar progressBar, RecyclerView favouritePlayerList,
            RecyclerView postList, TextView textView) {
        this.rootLayout = rootLayout;
        this.addPlayerCard = addPlayerCard;
        this.newsLayout = newsLayout;
        this.progressBar = progressBar;
        this.favouritePlayerList = favouritePlayerList;
        this.postList = postList;
    }

    /**
     * Returns the same view bind received as rootView, typed as CoordinatorLayout.
     */
    public CoordinatorLayout getRoot() {
        return rootLayout;
    }

    /**
     * Binds an inflated favourite-players layout; the root must be a CoordinatorLayout or the cast
     * in the return throws ClassCastException.
     */
    public static FragmentUserFavouritePlayerBinding bind(View rootView) {
        int id;
        // id is set before each lookup, so after a break it names the view that was missing, for
        // example rv_posts when only the posts list is absent.
        missingId: {
            id = R.id.cv_add_player;
            CardView addPlayerCard = rootView.findViewById(id);
            if (addPlayerCard == null) {
                break missingId;
            }
            id = R.id.iv_team_logo;
            ImageView imageView = rootView.findViewById(id);
            if (imageView == null) {
                break missingId;
            }
            id = R.id.ll_news;
            LinearLayout newsLayout = rootView.findViewById(id);
            if (newsLayout == null) {
                break missingId;
            }
            id = R.id.loading_ProgressBar;
            ProgressBar progressBar = rootView.findViewById(id);
            if (progressBar == null) {
                break missingId;
            }
            id = R.id.rv_players;
            RecyclerView favouritePlayerList = rootView.findViewById(id);
            if (favouritePlayerList == null) {
                break missingId;
            }
            id = R.id.rv_posts;
            RecyclerView postList = rootView.findViewById(id);
            if (postList == null) {
                break missingId;
            }
            id = R.id.tvPostTitle;
            TextView textView = rootView.findViewById(id);
            if (textView == null) {
                break missingId;
            }
            // favouritePlayerList goes before postList to match the constructor, in the same order
            // as rv_players then rv_posts.
            return new FragmentUserFavouritePlayerBinding((CoordinatorLayout) rootView, addPlayerCard, imageView,
                    newsLayout, progressBar, favouritePlayerList, postList, textView);
        }
        // getResourceName turns the int id into a readable package:type/name string for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
