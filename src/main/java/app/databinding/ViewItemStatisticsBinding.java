/*
 * Keeps one statistics row's LinearLayout root and its title, subtitle and footer text views, set
 * once through the constructor with no lookup or validation.
 */
package app.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

public final class ViewItemStatisticsBinding {


    public final LinearLayout root;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView footerText;

    public ViewItemStatisticsBinding(LinearLayout root, TextView titleText, TextView subtitleText, TextView footerText) {

        this.root = root;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
    }
}
