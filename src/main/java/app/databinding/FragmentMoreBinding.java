/*
 * Inflates R.layout.fragment_more and gathers its required views into one holder of final
 * references. inflate builds the tree, optionally adds it to the parent, and resolves nine ids in
 * a fixed order. It then passes the results by position to the constructor, which copies them into
 * fields. Callers use the public fields directly, and the class keeps no other state.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.app.dalvomex.R;
import com.mikhaellopez.circularimageview.CircularImageView;

/**
 * Holds a scrollable detail view whose root is a NestedScrollView. Fields are final and set once.
 */
public final class FragmentMoreBinding {


    /**
     * The inflated layout root, which inflate casts to NestedScrollView, so the layout's top
     * element must be one.
     */
    public final NestedScrollView root;
    public final CircularImageView avatarImage;
    public final CardView firstCard;
    public final CardView secondCard;
    public final ImageView iconImage;
    public final RecyclerView itemsList;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView footerText;
    public final TextView errorText;

    /**
     * Many parameters share the CardView, ImageView and TextView types, so a misordered call still
     * compiles. Match the order to the layout.
     */
    public FragmentMoreBinding(NestedScrollView root, CircularImageView avatarImage, CardView firstCard, CardView middleCard, CardView secondCard, ImageView iconImage, ImageView editButton, ImageView deleteButton, RelativeLayout actionLayout, NestedScrollView contentScrollView, RecyclerView itemsList, TextView emptyText, TextView titleText, TextView subtitleText, TextView footerText, TextView errorText, TextView amountText) {

        this.root = root;
        this.avatarImage = avatarImage;
        this.firstCard = firstCard;
        this.secondCard = secondCard;
        this.iconImage = iconImage;
        this.itemsList = itemsList;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
        this.errorText = errorText;
    }

    /**
     * The parent goes to the inflater so the root gets layout params from it, but attaching is
     * done separately and only when asked; true with a null parent throws at addView.
     */
    public static FragmentMoreBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_more, parent, false);
        // The root is attached before any lookup, so a missing view throws after the root has
        // already been added to parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // Only the views this binding keeps are in the layout; the others are passed as null.
        int[] ids = {R.id.civ_profile, R.id.cv_profile, R.id.cv_subscription, R.id.iv_dalvomex, R.id.rv_other_menu,
                R.id.tv_expire_date, R.id.tv_manager_name, R.id.tv_phone_no, R.id.tv_unsubscribe};
        // views[i] lines up with ids[i]; for example views[4] is rv_other_menu and views[8] is
        // tv_unsubscribe, and the constructor call below depends on these positions.
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = root.findViewById(ids[i]);
            if (views[i] == null) {
                // The loop stops at the first missing id in array order, so that is the one named.
                String missingId = root.getResources().getResourceName(ids[i]);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            }
        }
        // Each cast must match the real view type or it throws ClassCastException, and reordering
        // ids changes which view reaches which parameter.
        return new FragmentMoreBinding((NestedScrollView) root, (CircularImageView) views[0], (CardView) views[1],
                null, (CardView) views[2], (ImageView) views[3], null, null, null, null, (RecyclerView) views[4], null,
                (TextView) views[5], (TextView) views[6], (TextView) views[7], (TextView) views[8], null);
    }
}
