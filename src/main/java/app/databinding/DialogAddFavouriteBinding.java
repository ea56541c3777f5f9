/*
 * Holds a title, an icon, a container and a RecyclerView, all supplied by the caller; nothing is
 * looked up or checked for null.
 */
package app.databinding;

import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class DialogAddFavouriteBinding {
  public final ConstraintLayout rootView;

  public final TextView title;

  public final AppCompatImageView icon;

  public final ConstraintLayout container;

  public final RecyclerView recyclerView;

  public DialogAddFavouriteBinding(ConstraintLayout rootView, TextView title,
      AppCompatImageView icon, ConstraintLayout container,
      RecyclerView recyclerView) {
    this.rootView = rootView;
    this.title = title;
    this.icon = icon;
    this.container = container;
    this.recyclerView = recyclerView;
  }

  /**
   * Returns the view passed as rootView, the top of this view tree.
   */
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
