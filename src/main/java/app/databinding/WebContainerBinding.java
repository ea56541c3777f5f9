package app.databinding;

import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Pairs a constraint root with its web view, stored unchecked.
 */
public final class WebContainerBinding {
  public final ConstraintLayout rootView;

  public final WebView webView;

  public WebContainerBinding(ConstraintLayout rootView, WebView webView) {
    this.rootView = rootView;
    this.webView = webView;
  }

}
