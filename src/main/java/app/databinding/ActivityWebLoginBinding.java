/*
 * Inflates the web sign-in layout and wraps its ConstraintLayout root together with the WebView
 * found by wv_web. The view is looked up once in inflate and handed to the constructor, which
 * stores that one object under both webView and wvWeb.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.app.dalvomex.R;

/**
 * Pairs a constraint root with its web view, stored unchecked.
 */
public final class ActivityWebLoginBinding {
  public final ConstraintLayout rootView;

  public final WebView webView;

  /**
   * Same object as webView, so either field reaches the one view.
   */
  public final WebView wvWeb;

  public ActivityWebLoginBinding(ConstraintLayout rootView, WebView webView) {
    this.rootView = rootView;
    this.webView = webView;
    this.wvWeb = webView;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  /** Inflates R.layout.activity_web_login (the web sign-in page's container). */
  public static ActivityWebLoginBinding inflate(LayoutInflater inflater) {
    // Inflated with no parent, so the caller must attach the returned root itself.
    ConstraintLayout rootView = (ConstraintLayout) inflater.inflate(R.layout.activity_web_login, null, false);
    return new ActivityWebLoginBinding(rootView, rootView.findViewById(R.id.wv_web));
  }

}
