/*
 * Holds the root ConstraintLayout and the WebView of one screen, both passed in by the caller;
 * getRoot returns that root unchanged.
 */
package app.databinding;

import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ActivityDalvomexLpBinding {
  public final ConstraintLayout rootView;

  public final WebView webView;

  public ActivityDalvomexLpBinding(ConstraintLayout rootView, WebView webView) {
    this.rootView = rootView;
    this.webView = webView;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }
}
