/*
 * Groups the OTP entry dialog's root frame, action button, custom OTPEntryEditText and inner frame
 * container. It only stores the references handed to its constructor and does no inflation or
 * validation.
 */
package app.databinding;

import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.app.dalvomex.components.OTPEntryEditText;

public final class OtpInputBinding {


    public final FrameLayout root;
    public final Button actionButton;
    public final OTPEntryEditText otpInput;
    public final FrameLayout frameContainer;

    public OtpInputBinding(FrameLayout root, Button actionButton, OTPEntryEditText otpInput, LinearLayout otpLayout, FrameLayout frameContainer) {

        this.root = root;
        this.actionButton = actionButton;
        this.otpInput = otpInput;
        this.frameContainer = frameContainer;
    }
}
