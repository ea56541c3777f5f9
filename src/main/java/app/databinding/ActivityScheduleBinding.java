/*
 * Inflates activity_schedule without a parent and checks that cl_panel and rv_weeks exist, in that
 * order. It then builds the binding from the root and those two views; the first missing ID ends
 * in a NullPointerException that names it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.app.dalvomex.R;

/**
 * Holds a ConstraintLayout root and its RecyclerView. Both references are final.
 */
public final class ActivityScheduleBinding {


    public final ConstraintLayout root;
    public final RecyclerView itemsList;

    public ActivityScheduleBinding(ConstraintLayout root, ConstraintLayout panelLayout, RecyclerView itemsList) {

        this.root = root;
        this.itemsList = itemsList;
    }

    public static ActivityScheduleBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.activity_schedule, null, false);
        // Holds whichever ID is being checked, so after a break it names the missing view; if both
        // views are absent, cl_panel is reported.
        int id;
        missingId: {
            id = R.id.cl_panel;
            ConstraintLayout panelLayout = root.findViewById(id);
            if (panelLayout == null) {
                break missingId;
            }

            id = R.id.rv_weeks;
            RecyclerView itemsList = root.findViewById(id);
            if (itemsList == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or this cast throws.
            return new ActivityScheduleBinding((ConstraintLayout) root, panelLayout, itemsList);
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
