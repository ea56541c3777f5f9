/*
 * Inflates the choose-team list item layout and keeps its favourite icon, team logo and team name
 * views in final fields behind a CardView root. inflate optionally attaches the new view to the
 * parent, then requires the three views in that order and throws on the first that is missing.
 * getRoot returns the card for use as the item view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.app.dalvomex.R;

public final class TeamItemBinding {
  public final CardView rootView;

  public final ImageView favouriteIcon;

  public final ImageView teamLogo;

  public final TextView teamName;

  public TeamItemBinding(CardView rootView, ImageView favouriteIcon,
      ImageView teamLogo, TextView teamName) {
    this.rootView = rootView;
    this.favouriteIcon = favouriteIcon;
    this.teamLogo = teamLogo;
    this.teamName = teamName;
  }

  public static TeamItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and adding the view below gives it parent's layout
    // params, but attaches it only when asked; in that case parent must be non-null.
    View root = inflater.inflate(R.layout.view_item_choose_team, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // id is set before each lookup, so after a break it names the view that was missing.
    int id;
    missingId: {
      id = R.id.iv_favourite;
      ImageView favouriteIcon = root.findViewById(id);
      if (favouriteIcon == null) {
        break missingId;
      }

      id = R.id.iv_team_logo;
      ImageView teamLogo = root.findViewById(id);
      if (teamLogo == null) {
        break missingId;
      }

      id = R.id.tv_teamName;
      TextView teamName = root.findViewById(id);
      if (teamName == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a CardView; any other root type throws
      // ClassCastException.
      return new TeamItemBinding((CardView) root, favouriteIcon, teamLogo, teamName);
    }
    // getResourceName converts the failed id into its package:type/entry name for the exception
    // message.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public CardView getRoot() {
    return rootView;
  }
}
