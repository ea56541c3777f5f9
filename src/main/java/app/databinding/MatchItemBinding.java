/*
 * Keeps the views of one match card as final fields set once by the constructor. The class has no
 * lookup of its own, so the caller finds each view and passes it in the order the constructor
 * lists.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

/**
 * Holds one match card of R.layout.view_item_matches (MatchesAdapter looks the views up).
 */
public final class MatchItemBinding {
    public final CardView root;
    public final ImageView awayTeamLogo;
    public final ImageView homeTeamLogo;
    public final ImageView leagueIcon;
    public final LinearLayout resultLayout;
    public final TextView awayTeamName;
    public final TextView awayTeamResult;
    public final TextView elapsedTime;
    public final TextView homeTeamName;
    public final TextView homeTeamResult;
    public final TextView leagueName;
    public final TextView matchTime;
    /**
     * Typed as plain View, so code using it gets only View methods without a cast.
     */
    public final View viewPp;

    /**
     * Away views come before home views. Three parameters are ImageViews and seven are TextViews,
     * so passing two same-typed views in swapped order still compiles and binds the wrong view.
     */
    public MatchItemBinding(CardView root, ImageView awayTeamLogo, ImageView homeTeamLogo, ImageView leagueIcon,
            LinearLayout resultLayout, TextView awayTeamName, TextView awayTeamResult, TextView elapsedTime,
            TextView homeTeamName, TextView homeTeamResult, TextView leagueName, TextView matchTime, View viewPp) {
        this.root = root;
        this.awayTeamLogo = awayTeamLogo;
        this.homeTeamLogo = homeTeamLogo;
        this.leagueIcon = leagueIcon;
        this.resultLayout = resultLayout;
        this.awayTeamName = awayTeamName;
        this.awayTeamResult = awayTeamResult;
        this.elapsedTime = elapsedTime;
        this.homeTeamName = homeTeamName;
        this.homeTeamResult = homeTeamResult;
        this.leagueName = leagueName;
        this.matchTime = matchTime;
        this.viewPp = viewPp;
    }
}
