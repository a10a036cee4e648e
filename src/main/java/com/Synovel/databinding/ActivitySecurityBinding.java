/*
 * Turns the activity_security layout into a holder of typed view references. inflate builds the
 * view tree and passes its root to bind, which looks up four child views by id and hands them,
 * with the root, to the constructor. If any lookup fails, bind passes the missing id's resource
 * name to ErrorReporter.report and returns null instead of a binding, so every caller has to check
 * the result before touching its fields.
 */
package com.Synovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Synovel.R;
import com.google.android.material.button.MaterialButton;
import com.pgl.ssdk.ErrorReporter;

public final class ActivitySecurityBinding implements ViewBinding {
    public final ConstraintLayout root;

    public final MaterialButton btnShowBiometricAuth;
    public final ImageView imgLogo;
    public final TextView textView4;
    public final TextView textView5;

    public ActivitySecurityBinding(ConstraintLayout root, MaterialButton btnShowBiometricAuth, ImageView imgLogo,
                                    TextView textView4, TextView textView5) {
        this.root = root;
        this.btnShowBiometricAuth = btnShowBiometricAuth;
        this.imgLogo = imgLogo;
        this.textView4 = textView4;
        this.textView5 = textView5;
    }

    public static ActivitySecurityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachTo only supplies layout params during inflation, because attachToRoot is false. The
     * view is added by hand afterwards, so attachTo must be non-null whenever attachToParent is
     * true, or addView is called on null.
     */
    public static ActivitySecurityBinding inflate(LayoutInflater inflater, ViewGroup attachTo, boolean attachToParent) {
        final View root = inflater.inflate(R.layout.activity_security, attachTo, false);
        if (attachToParent) {
            attachTo.addView(root);
        }
        return bind(root);
    }

    public static ActivitySecurityBinding bind(View view) {
        // i is set before each lookup and left alone when a check fails, so it still holds the
        // failing id. For example, with btnShowBiometricAuth present and imgLogo absent, the
        // message names imgLogo and textView4 is never looked up.
        int i = R.id.btnShowBiometricAuth;
        final var btnShowBiometricAuth = (MaterialButton) ViewBindings.findChildViewById(view, i);
        if (btnShowBiometricAuth != null) {
            i = R.id.imgLogo;
            final var imgLogo = (ImageView) ViewBindings.findChildViewById(view, i);
            if (imgLogo != null) {
                i = R.id.textView4;
                final var textView4 = (TextView) ViewBindings.findChildViewById(view, i);
                if (textView4 != null) {
                    i = R.id.textView5;
                    final var textView5 = (TextView) ViewBindings.findChildViewById(view, i);
                    if (textView5 != null) {
                        return new ActivitySecurityBinding((ConstraintLayout) view, btnShowBiometricAuth, imgLogo, textView4, textView5);
                    }
                }
            }
        }
        var missingId = view.getResources().getResourceName(i);
        ErrorReporter.report("Missing required view with ID: ".concat(missingId));
        return null;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
