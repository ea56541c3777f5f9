/*
 * Holds the home screen's root coordinator layout and its toolbar as final fields set once in the
 * constructor, which also takes the bottom navigation and fragment container views as arguments.
 */
package app.databinding;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class HomeActivityBinding {


    public final CoordinatorLayout coordinatorRoot;
    public final Toolbar toolbar;

    public HomeActivityBinding(CoordinatorLayout coordinatorRoot, BottomNavigationView bottomNavigation, FragmentContainerView fragmentContainer, Toolbar toolbar) {

        this.coordinatorRoot = coordinatorRoot;

        this.toolbar = toolbar;
    }
}
