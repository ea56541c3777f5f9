package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.mikhaellopez.circularimageview.CircularImageView;

/**
 * Holds the views of a profile screen with a collapsing app bar. References are final and set
 * once. The binding adds no behaviour of its own.
 */
public final class ProfileHeaderBinding {


    public final CoordinatorLayout root;
    public final AppBarLayout appBar;
    public final View scrim;
    /**
     * Typed as the library's CircularImageView, so callers get that widget's API directly without
     * a cast.
     */
    public final CircularImageView avatarImage;
    public final CoordinatorLayout contentLayout;
    public final RecyclerView itemsList;
    public final Toolbar toolbar;
    public final TextView nameText;
    public final TextView emailText;
    public final TextView bioText;

    public ProfileHeaderBinding(CoordinatorLayout root, AppBarLayout appBar, CollapsingToolbarLayout collapsingToolbar, View scrim, ImageView backdropImage, CircularImageView avatarImage, LinearLayout infoLayout, NestedScrollView scrollView, RelativeLayout headerLayout, CoordinatorLayout contentLayout, RecyclerView itemsList, Toolbar toolbar, TextView nameText, TextView emailText, TextView bioText) {

        this.root = root;
        this.appBar = appBar;
        this.scrim = scrim;
        this.avatarImage = avatarImage;
        this.contentLayout = contentLayout;
        this.itemsList = itemsList;
        this.toolbar = toolbar;
        this.nameText = nameText;
        this.emailText = emailText;
        this.bioText = bioText;
    }
}
