/*
 * Builds a binding for the activity_security_settings layout. inflate creates the view tree from
 * that layout and forwards its root to bind, which fetches eleven required children by id one
 * after another and constructs the binding only when all of them exist. The resulting object holds
 * final references that are never reassigned, and getRoot hands back the same view bind received.
 * A missing child makes bind report its resource name and return null, so callers of either
 * inflate overload or of bind must handle a null result.
 */
package com.Synovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Synovel.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.pgl.ssdk.ErrorReporter;

public final class ActivitySecuritySettingsBinding implements ViewBinding {
    /**
     * Set from the view bind was given, cast to ConstraintLayout, so the layout's top-level
     * element must be a ConstraintLayout or bind throws ClassCastException.
     */
    public final ConstraintLayout root;

    public final AppBarLayout appBarLayout;
    public final SwitchCompat switchAccountChanges;
    public final SwitchCompat switchAppUnlock;
    public final SwitchCompat switchWalletUnlock;
    public final MaterialToolbar toolbar;
    public final TextView tvAccountChanges;
    public final TextView tvAccountChangesInfo;
    public final TextView tvAppUnlock;
    public final TextView tvAppUnlockInfo;
    public final TextView tvWalletUnlock;
    public final TextView tvWalletUnlockInfo;

    public ActivitySecuritySettingsBinding(ConstraintLayout root, AppBarLayout appBarLayout,
                                            SwitchCompat switchAccountChanges, SwitchCompat switchAppUnlock,
                                            SwitchCompat switchWalletUnlock, MaterialToolbar toolbar,
                                            TextView tvAccountChanges, TextView tvAccountChangesInfo,
                                            TextView tvAppUnlock, TextView tvAppUnlockInfo,
                                            TextView tvWalletUnlock, TextView tvWalletUnlockInfo) {
        this.root = root;
        this.appBarLayout = appBarLayout;
        this.switchAccountChanges = switchAccountChanges;
        this.switchAppUnlock = switchAppUnlock;
        this.switchWalletUnlock = switchWalletUnlock;
        this.toolbar = toolbar;
        this.tvAccountChanges = tvAccountChanges;
        this.tvAccountChangesInfo = tvAccountChangesInfo;
        this.tvAppUnlock = tvAppUnlock;
        this.tvAppUnlockInfo = tvAppUnlockInfo;
        this.tvWalletUnlock = tvWalletUnlock;
        this.tvWalletUnlockInfo = tvWalletUnlockInfo;
    }

    /**
     * Inflates with no parent, so layout_ attributes on the layout's root element have no
     * container to resolve against.
     */
    public static ActivitySecuritySettingsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivitySecuritySettingsBinding inflate(LayoutInflater inflater, ViewGroup attachTo, boolean attachToParent) {
        // The parent is passed only for layout params while attachToRoot stays false. Attaching
        // happens on the next lines, and a null attachTo with attachToParent true fails at
        // addView.
        final View root = inflater.inflate(R.layout.activity_security_settings, attachTo, false);
        if (attachToParent) {
            attachTo.addView(root);
        }
        return bind(root);
    }

    public static ActivitySecuritySettingsBinding bind(View view) {
        // Lookups go in alphabetical order of id name and stop at the first null. If both toolbar
        // and tvAppUnlock were absent, toolbar is reached first, so i holds R.id.toolbar and only
        // that id is reported.
        int i = R.id.appBarLayout;
        // Each cast assumes the layout declares that widget type under the id. A different widget
        // would raise ClassCastException here rather than reach the report below.
        final var appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(view, i);
        if (appBarLayout != null) {
            i = R.id.switchAccountChanges;
            final var switchAccountChanges = (SwitchCompat) ViewBindings.findChildViewById(view, i);
            if (switchAccountChanges != null) {
                i = R.id.switchAppUnlock;
                final var switchAppUnlock = (SwitchCompat) ViewBindings.findChildViewById(view, i);
                if (switchAppUnlock != null) {
                    i = R.id.switchWalletUnlock;
                    final var switchWalletUnlock = (SwitchCompat) ViewBindings.findChildViewById(view, i);
                    if (switchWalletUnlock != null) {
                        i = R.id.toolbar;
                        final var toolbar = (MaterialToolbar) ViewBindings.findChildViewById(view, i);
                        if (toolbar != null) {
                            i = R.id.tvAccountChanges;
                            final var tvAccountChanges = (TextView) ViewBindings.findChildViewById(view, i);
                            if (tvAccountChanges != null) {
                                i = R.id.tvAccountChangesInfo;
                                final var tvAccountChangesInfo = (TextView) ViewBindings.findChildViewById(view, i);
                                if (tvAccountChangesInfo != null) {
                                    i = R.id.tvAppUnlock;
                                    final var tvAppUnlock = (TextView) ViewBindings.findChildViewById(view, i);
                                    if (tvAppUnlock != null) {
                                        i = R.id.tvAppUnlockInfo;
                                        final var tvAppUnlockInfo = (TextView) ViewBindings.findChildViewById(view, i);
                                        if (tvAppUnlockInfo != null) {
                                            i = R.id.tvWalletUnlock;
                                            final var tvWalletUnlock = (TextView) ViewBindings.findChildViewById(view, i);
                                            if (tvWalletUnlock != null) {
                                                i = R.id.tvWalletUnlockInfo;
                                                final var tvWalletUnlockInfo = (TextView) ViewBindings.findChildViewById(view, i);
                                                if (tvWalletUnlockInfo != null) {
                                                    // Reached only after all eleven lookups have
                                                    // returned non-null views.
                                                    return new ActivitySecuritySettingsBinding((ConstraintLayout) view,
                                                            appBarLayout, switchAccountChanges, switchAppUnlock,
                                                            switchWalletUnlock, toolbar, tvAccountChanges,
                                                            tvAccountChangesInfo, tvAppUnlock, tvAppUnlockInfo,
                                                            tvWalletUnlock, tvWalletUnlockInfo);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName expands the numeric id left in i into its package:type/entry name for
        // the message.
        var missingId = view.getResources().getResourceName(i);
        ErrorReporter.report("Missing required view with ID: ".concat(missingId));
        // Returning null rather than a partly filled binding means a binding returned by bind has
        // every view field set.
        return null;
    }

    /**
     * Narrows the ViewBinding return type to ConstraintLayout, so callers get the root without a
     * cast.
     */
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
