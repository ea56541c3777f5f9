/*
 * inflate builds the layout and attaches it only when asked; bind then looks up each required
 * child in turn and fails naming the first one it cannot find.
 */
package com.app.dalvomex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.dalvomex.R;

/**
 * Holds the phone sign-in screen (R.layout.fragment_login): the phone number field and the enter
 * button. root and mainLayout are the same view.
 */
public final class FragmentLoginBinding {
    public final LinearLayout root;
    public final LinearLayout mainLayout;
    public final EditText edtxtPhNo;
    public final TextView tvEnter;

    public FragmentLoginBinding(LinearLayout root, EditText edtxtPhNo, TextView tvEnter) {
        this.root = root;
        this.mainLayout = root;
        this.edtxtPhNo = edtxtPhNo;
        this.tvEnter = tvEnter;
    }

    public static FragmentLoginBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToParent false so bind always receives the layout's own root;
        // attaching is done by hand afterwards.
        View rootView = inflater.inflate(R.layout.fragment_login, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, or this call throws.
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    /** Binds R.layout.fragment_login; a missing view fails with its resource name. */
    public static FragmentLoginBinding bind(View rootView) {
        int id;
        // Breaking out of the labelled block leaves id holding the lookup that failed, which the
        // message below names.
        missingId: {
            id = R.id.edtxt_ph_no;
            EditText edtxtPhNo = rootView.findViewById(id);
            if (edtxtPhNo == null) break missingId;
            id = R.id.tv_enter;
            TextView tvEnter = rootView.findViewById(id);
            if (tvEnter == null) break missingId;
            // The cast assumes the layout's root is a LinearLayout; another root type throws
            // ClassCastException.
            return new FragmentLoginBinding((LinearLayout) rootView, edtxtPhNo, tvEnter);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
