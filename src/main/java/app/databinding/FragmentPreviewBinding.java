/*
 * Holds a screen's views: four cards, four lists, four texts, a progress bar and two coordinator
 * layouts. It has no bind lookup; the constructor stores what it is given, so the caller must pass
 * each view in its position.
 */
package app.databinding;

import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class FragmentPreviewBinding {


    /**
     * The outermost view; contentLayout is a separate layout passed next to it.
     */
    public final CoordinatorLayout root;
    public final CardView firstCard;
    public final CardView secondCard;
    public final CardView thirdCard;
    public final CardView fourthCard;
    public final ProgressBar loadingIndicator;
    public final CoordinatorLayout contentLayout;
    /**
     * rootLayout is the same object as contentLayout, not root, so anything done through
     * rootLayout lands on the inner layout.
     */
    public final CoordinatorLayout rootLayout;
    public final RecyclerView firstList;
    public final RecyclerView secondList;
    public final RecyclerView thirdList;
    public final RecyclerView fourthList;
    public final TextView firstText;
    public final TextView secondText;
    public final TextView thirdText;
    public final TextView fourthText;

    public FragmentPreviewBinding(CoordinatorLayout root, CardView firstCard, CardView secondCard, CardView thirdCard, CardView fourthCard, ProgressBar loadingIndicator, CoordinatorLayout contentLayout, RecyclerView firstList, RecyclerView secondList, RecyclerView thirdList, RecyclerView fourthList, TextView firstText, TextView secondText, TextView thirdText, TextView fourthText) {

        this.root = root;
        this.firstCard = firstCard;
        this.secondCard = secondCard;
        this.thirdCard = thirdCard;
        this.fourthCard = fourthCard;
        this.loadingIndicator = loadingIndicator;
        this.contentLayout = contentLayout;
        // Set from the field rather than a parameter, so it always follows whatever contentLayout
        // received, null included.
        this.rootLayout = this.contentLayout;
        this.firstList = firstList;
        this.secondList = secondList;
        this.thirdList = thirdList;
        this.fourthList = fourthList;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
    }
}
