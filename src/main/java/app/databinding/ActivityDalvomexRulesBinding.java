/*
 * Inflates the rules screen's layout without a parent, looks up its title text and web view by id,
 * and passes them with the root to the constructor. If either view is absent, it throws with that
 * view's resource name.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.dalvomex.R;

/**
 * Holds the three passed views as given; no lookup or null check happens here.
 */
public final class ActivityDalvomexRulesBinding {
  public final LinearLayout rootView;

  public final TextView title;

  public final WebView webView;

  public ActivityDalvomexRulesBinding(LinearLayout rootView, TextView title,
      WebView webView) {
    this.rootView = rootView;
    this.title = title;
    this.webView = webView;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityDalvomexRulesBinding inflate(LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.activity_dalvomex_rules, null, false);
    int id;
    // Each failed lookup breaks out of this block with id still set to the view it was looking
    // for, so the code after the block can name it.
    missingId: {
      id = R.id.tv_title;
      TextView title = root.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.wv_web;
      WebView webView = root.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout.
      return new ActivityDalvomexRulesBinding((LinearLayout) root, title, webView);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
