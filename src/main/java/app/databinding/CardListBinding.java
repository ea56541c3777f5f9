package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds view references for a list screen with overlay, empty-state and loading views. Every field
 * is final and assigned once in the constructor. Nothing is null-checked, so a null argument is
 * stored as null.
 */
public final class CardListBinding {


    public final CoordinatorLayout root;
    public final NestedScrollView scrollView;
    public final View overlayView;
    public final View dimView;
    public final ImageView leftIcon;
    public final ImageView rightIcon;
    /**
     * This is a nested binding for the included empty-state layout, not a plain view.
     */
    public final LottieNoDataBinding emptyState;
    public final ProgressBar progressBar;
    public final CoordinatorLayout contentLayout;
    public final RecyclerView recyclerView;
    public final TextView footerText;
    public final TextView detailText;
    public final TextView noteText;

    public CardListBinding(CoordinatorLayout root, NestedScrollView scrollView, View overlayView, View dimView, ImageView leftIcon, ImageView rightIcon, TextView emptyText, TextView titleText, TextView subtitleText, CardView cardView, LottieNoDataBinding emptyState, ProgressBar progressBar, CoordinatorLayout contentLayout, RecyclerView recyclerView, TextView footerText, TextView detailText, TextView noteText) {

        this.root = root;
        this.scrollView = scrollView;
        this.overlayView = overlayView;
        this.dimView = dimView;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.emptyState = emptyState;
        this.progressBar = progressBar;
        this.contentLayout = contentLayout;
        this.recyclerView = recyclerView;
        this.footerText = footerText;
        this.detailText = detailText;
        this.noteText = noteText;
    }
}
