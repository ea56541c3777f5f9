package app.databinding;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.mikhaellopez.circularimageview.CircularImageView;

/**
 * Holds a scrollable detail view whose root is a NestedScrollView. Fields are final and set once.
 */
public final class CardDetailBinding2 {


    public final NestedScrollView root;
    public final CircularImageView avatarImage;
    public final CardView firstCard;
    public final CardView secondCard;
    public final ImageView iconImage;
    public final RecyclerView itemsList;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView errorText;

    /**
     * Many parameters share the CardView, ImageView and TextView types, so a misordered call still
     * compiles. Match the order to the layout.
     */
    public CardDetailBinding2(NestedScrollView root, CircularImageView avatarImage, CardView firstCard, CardView middleCard, CardView secondCard, ImageView iconImage, ImageView editButton, ImageView deleteButton, RelativeLayout actionLayout, NestedScrollView contentScrollView, RecyclerView itemsList, TextView emptyText, TextView titleText, TextView subtitleText, TextView footerText, TextView errorText, TextView amountText) {

        this.root = root;
        this.avatarImage = avatarImage;
        this.firstCard = firstCard;
        this.secondCard = secondCard;
        this.iconImage = iconImage;
        this.itemsList = itemsList;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.errorText = errorText;
    }
}
