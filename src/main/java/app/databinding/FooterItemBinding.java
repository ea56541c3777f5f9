/*
 * Inflates the footer item layout and exposes its photo, date and title views, with the CardView
 * root in the field root. inflate is the entry point: it inflates, optionally attaches to the
 * parent, then requires the calendar, photo, date and title views in that order, and throws on the
 * first that is absent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.app.dalvomex.R;

public final class FooterItemBinding {
  public final CardView root;

  public final ImageView photo;

  public final TextView date;

  public final TextView title;

  public FooterItemBinding(CardView rootView,
      ImageView calendar, ImageView photo, TextView date,
      TextView title) {
    this.root = rootView;
    this.photo = photo;
    this.date = date;
    this.title = title;
  }

  public static FooterItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below means the view gets parent's layout params but
    // is attached only on request.
    View root = inflater.inflate(R.layout.footer_view_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    missingId: {
      id = R.id.iv_calendar;
      ImageView calendar = root.findViewById(id);
      if (calendar == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      ImageView photo = root.findViewById(id);
      if (photo == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView date = root.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView title = root.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a CardView; any other root type ends in
      // ClassCastException.
      return new FooterItemBinding((CardView) root, calendar, photo, date, title);
    }
    // Reached only through a break, so id still names the view that was missing.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
