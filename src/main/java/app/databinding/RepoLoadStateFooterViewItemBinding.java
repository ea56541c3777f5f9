/*
 * Holds a list footer's root LinearLayout, title, progress bar and button, each set once by the
 * constructor.
 */
package app.databinding;

import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public final class RepoLoadStateFooterViewItemBinding {
  public final LinearLayout root;

  public final Button actionButton;

  public final TextView title;

  public final ProgressBar progressBar;

  /**
   * Arguments come as title, progress bar, then button, unlike the field order; positional calls
   * must follow this order.
   */
  public RepoLoadStateFooterViewItemBinding(LinearLayout rootView, TextView title,
      ProgressBar progressBar, Button actionButton) {
    this.root = rootView;
    this.actionButton = actionButton;
    this.title = title;
    this.progressBar = progressBar;
  }

}
