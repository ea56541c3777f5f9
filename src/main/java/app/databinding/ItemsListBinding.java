package app.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds a ConstraintLayout root and its RecyclerView. Both references are final.
 */
public final class ItemsListBinding {


    public final ConstraintLayout root;
    public final RecyclerView itemsList;

    public ItemsListBinding(ConstraintLayout root, ConstraintLayout panelLayout, RecyclerView itemsList) {

        this.root = root;
        this.itemsList = itemsList;
    }
}
