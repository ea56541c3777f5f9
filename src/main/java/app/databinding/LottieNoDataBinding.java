/*
 * Wraps an existing no-data screen view, exposing its ConstraintLayout root and the Lottie
 * animation view with id no_data. bind does no inflation: the caller passes a view that is already
 * inflated, and bind throws if the animation view cannot be found beneath it.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.app.dalvomex.R;

public final class LottieNoDataBinding {
  public final ConstraintLayout rootView;

  /** The same root view, under the name the callers read. */
  public final ConstraintLayout root;

  public final LottieAnimationView noDataAnimation;

  public LottieNoDataBinding(ConstraintLayout rootView,
      LottieAnimationView noDataAnimation) {
    this.rootView = rootView;
    this.root = rootView;
    this.noDataAnimation = noDataAnimation;
  }

  public static LottieNoDataBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.no_data;
      LottieAnimationView noDataAnimation = rootView.findViewById(id);
      if (noDataAnimation == null) {
        break missingId;
      }

      // rootView must itself be a ConstraintLayout, or this cast throws ClassCastException.
      return new LottieNoDataBinding((ConstraintLayout) rootView, noDataAnimation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
