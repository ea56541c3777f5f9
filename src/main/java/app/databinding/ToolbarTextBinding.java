/*
 * Binds an existing Toolbar that contains a text view with id toolbar_text, keeping both in final
 * fields. bind casts the given view to Toolbar and throws if the text view is absent beneath it.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.app.dalvomex.R;

public final class ToolbarTextBinding {
  public final Toolbar toolbar;

  public final TextView toolbarText;

  public ToolbarTextBinding(Toolbar rootView, Toolbar toolbar,
      TextView toolbarText) {
    this.toolbar = toolbar;
    this.toolbarText = toolbarText;
  }

  public static ToolbarTextBinding bind(View rootView) {
    int id;
    missingId: {
      // The passed view must itself be the Toolbar; any other type throws ClassCastException here.
      Toolbar toolbar = (Toolbar) rootView;

      id = R.id.toolbar_text;
      TextView toolbarText = rootView.findViewById(id);
      if (toolbarText == null) {
        break missingId;
      }

      return new ToolbarTextBinding((Toolbar) rootView, toolbar, toolbarText);
    }
    // Reached only through a break, with id still holding toolbar_text, whose full resource name
    // goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
