/*
 * Keeps one standings row's views as final fields set once by the constructor. There is no lookup
 * here: callers find each view and pass it in.
 */
package app.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Holds one row of the league table tab (StandingAdapter looks the views up).
 */
public final class ViewItemLeagueStandingBinding {
    public final LinearLayout root;
    public final ImageView ivTeamLogo;
    public final TextView drawMatch;
    public final TextView goalConceded;
    public final TextView goalDiff;
    public final TextView goalScore;
    public final TextView loseMatch;
    public final TextView playMatch;
    public final TextView points;
    public final TextView teamName;
    public final TextView teamPosition;
    public final TextView winMatch;

    /**
     * After the logo, all ten TextView parameters come in alphabetical order of their names.
     * Passing two of them in swapped order still compiles and fills the wrong column.
     */
    public ViewItemLeagueStandingBinding(LinearLayout root, ImageView ivTeamLogo, TextView drawMatch, TextView goalConceded,
            TextView goalDiff, TextView goalScore, TextView loseMatch, TextView playMatch, TextView points,
            TextView teamName, TextView teamPosition, TextView winMatch) {
        this.root = root;
        this.ivTeamLogo = ivTeamLogo;
        this.drawMatch = drawMatch;
        this.goalConceded = goalConceded;
        this.goalDiff = goalDiff;
        this.goalScore = goalScore;
        this.loseMatch = loseMatch;
        this.playMatch = playMatch;
        this.points = points;
        this.teamName = teamName;
        this.teamPosition = teamPosition;
        this.winMatch = winMatch;
    }
}
