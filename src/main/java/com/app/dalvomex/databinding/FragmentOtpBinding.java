/*
 * inflate creates the code layout, adds it to parent only on request and passes it to bind, which
 * finds the code field and then the submit button, stopping at the first missing one.
 */
package com.app.dalvomex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.dalvomex.R;
import com.app.dalvomex.components.OTPEntryEditText;

/**
 * Holds the one-time code's screen (R.layout.fragment_otp): the code field and the submit button.
 * root and mainLayout are the same view.
 */
public final class FragmentOtpBinding {
    public final LinearLayout root;
    public final LinearLayout mainLayout;
    public final OTPEntryEditText edtxtOtp;
    public final TextView tvSubmit;

    public FragmentOtpBinding(LinearLayout root, OTPEntryEditText edtxtOtp, TextView tvSubmit) {
        this.root = root;
        this.mainLayout = root;
        this.edtxtOtp = edtxtOtp;
        this.tvSubmit = tvSubmit;
    }

    public static FragmentOtpBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflated root as the returned view, so bind searches the layout
        // itself rather than parent.
        View rootView = inflater.inflate(R.layout.fragment_otp, parent, false);
        if (attachToParent) {
            // With attachToParent true a null parent throws here.
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    /** Binds R.layout.fragment_otp; a missing view fails with its resource name. */
    public static FragmentOtpBinding bind(View rootView) {
        int id;
        // id is updated before each lookup, so after a break it names the view that was not found.
        missingId: {
            id = R.id.edtxt_otp;
            // The view under edtxt_otp must be an OTPEntryEditText; a plain EditText there throws
            // ClassCastException on this assignment.
            OTPEntryEditText edtxtOtp = rootView.findViewById(id);
            if (edtxtOtp == null) break missingId;
            id = R.id.tv_submit;
            TextView tvSubmit = rootView.findViewById(id);
            if (tvSubmit == null) break missingId;
            // Reached only when both views were found; the root must be a LinearLayout or the cast
            // throws.
            return new FragmentOtpBinding((LinearLayout) rootView, edtxtOtp, tvSubmit);
        }
        // Turns the failing id into its full resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
