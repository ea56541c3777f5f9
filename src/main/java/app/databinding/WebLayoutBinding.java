package app.databinding;

import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Holds the three passed views as given; no lookup or null check happens here.
 */
public final class WebLayoutBinding {
  public final LinearLayout rootView;

  public final TextView title;

  public final WebView webView;

  public WebLayoutBinding(LinearLayout rootView, TextView title,
      WebView webView) {
    this.rootView = rootView;
    this.title = title;
    this.webView = webView;
  }

}
