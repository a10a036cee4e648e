/*
 * Binds the activity_user_settings layout, whose root is a LinearLayout, to a holder of 22 typed
 * child references. inflate builds the view tree and forwards its root to bind. bind looks up the
 * cards, images, progress bars, toolbar and text views by id in alphabetical order, and only when
 * every one is present does it pass them to the constructor. The constructor merely stores them,
 * and getRoot returns the root unchanged. On the first missing id, bind sends its resource name to
 * ErrorReporter.report and returns null, so any caller of inflate or bind must check for null
 * before reading fields.
 */
package com.Synovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Synovel.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;
import com.pgl.ssdk.ErrorReporter;

/**
 * All 23 fields are public final and assigned once by the constructor, so the references never
 * change after bind returns the binding.
 */
public final class ActivityUserSettingsBinding implements ViewBinding {
    /**
     * Unlike the ConstraintLayout roots of the other bindings in this package, the root here is a
     * LinearLayout, and bind casts to that type.
     */
    public final LinearLayout root;

    public final MaterialCardView cvApple;
    public final MaterialCardView cvGoogle;
    public final MaterialCardView cvMail;
    public final MaterialCardView cvUsername;
    public final ImageView imgAppleAddOrRemove;
    public final ImageView imgGoogleAddOrRemove;
    public final ImageView imgMailAddOrRemove;
    public final ProgressBar pbAppleLoading;
    public final ProgressBar pbGoogleLoading;
    public final ProgressBar pbMailLoading;
    public final MaterialToolbar toolbar;
    public final TextView tvAppleTitle;
    public final TextView tvDeleteAccount;
    public final TextView tvDeleteAccountTitle;
    public final TextView tvGoogleTitle;
    public final TextView tvMail;
    public final TextView tvMailAndPasswordTitle;
    public final TextView tvMailTitle;
    public final TextView tvPassword;
    public final TextView tvPasswordTitle;
    public final TextView tvUsername;
    public final TextView tvUsernameTitle;

    /**
     * Stores 23 arguments without checking them. bind calls it only after all 22 child lookups
     * have succeeded.
     */
    public ActivityUserSettingsBinding(LinearLayout root, MaterialCardView cvApple, MaterialCardView cvGoogle,
                                        MaterialCardView cvMail, MaterialCardView cvUsername,
                                        ImageView imgAppleAddOrRemove, ImageView imgGoogleAddOrRemove,
                                        ImageView imgMailAddOrRemove, ProgressBar pbAppleLoading,
                                        ProgressBar pbGoogleLoading, ProgressBar pbMailLoading,
                                        MaterialToolbar toolbar, TextView tvAppleTitle, TextView tvDeleteAccount,
                                        TextView tvDeleteAccountTitle, TextView tvGoogleTitle, TextView tvMail,
                                        TextView tvMailAndPasswordTitle, TextView tvMailTitle, TextView tvPassword,
                                        TextView tvPasswordTitle, TextView tvUsername, TextView tvUsernameTitle) {
        this.root = root;
        this.cvApple = cvApple;
        this.cvGoogle = cvGoogle;
        this.cvMail = cvMail;
        this.cvUsername = cvUsername;
        this.imgAppleAddOrRemove = imgAppleAddOrRemove;
        this.imgGoogleAddOrRemove = imgGoogleAddOrRemove;
        this.imgMailAddOrRemove = imgMailAddOrRemove;
        this.pbAppleLoading = pbAppleLoading;
        this.pbGoogleLoading = pbGoogleLoading;
        this.pbMailLoading = pbMailLoading;
        this.toolbar = toolbar;
        this.tvAppleTitle = tvAppleTitle;
        this.tvDeleteAccount = tvDeleteAccount;
        this.tvDeleteAccountTitle = tvDeleteAccountTitle;
        this.tvGoogleTitle = tvGoogleTitle;
        this.tvMail = tvMail;
        this.tvMailAndPasswordTitle = tvMailAndPasswordTitle;
        this.tvMailTitle = tvMailTitle;
        this.tvPassword = tvPassword;
        this.tvPasswordTitle = tvPasswordTitle;
        this.tvUsername = tvUsername;
        this.tvUsernameTitle = tvUsernameTitle;
    }

    /**
     * Inflates with no parent, so layout_ attributes on the layout's root element have no
     * container to resolve against.
     */
    public static ActivityUserSettingsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityUserSettingsBinding inflate(LayoutInflater inflater, ViewGroup attachTo, boolean attachToParent) {
        // attachTo only supplies layout params because attachToRoot is false. The view is added by
        // hand below, so a null attachTo with attachToParent true fails at addView.
        final View root = inflater.inflate(R.layout.activity_user_settings, attachTo, false);
        if (attachToParent) {
            attachTo.addView(root);
        }
        // bind may return null, and that null is returned as is even after the view was added to
        // attachTo.
        return bind(root);
    }

    public static ActivityUserSettingsBinding bind(View view) {
        // i holds the id being checked, so the message names the first missing view in this order.
        // If tvMail and tvMailTitle were both absent, tvMail is reached first, after 15 successful
        // lookups, and is the only one reported.
        int i = R.id.cvApple;
        // MaterialCardView is required here. A plain CardView or FrameLayout under this id is not
        // a MaterialCardView and would fail the cast with ClassCastException, which bind does not
        // catch.
        final var cvApple = (MaterialCardView) ViewBindings.findChildViewById(view, i);
        if (cvApple != null) {
            i = R.id.cvGoogle;
            final var cvGoogle = (MaterialCardView) ViewBindings.findChildViewById(view, i);
            if (cvGoogle != null) {
                i = R.id.cvMail;
                final var cvMail = (MaterialCardView) ViewBindings.findChildViewById(view, i);
                if (cvMail != null) {
                    i = R.id.cvUsername;
                    final var cvUsername = (MaterialCardView) ViewBindings.findChildViewById(view, i);
                    if (cvUsername != null) {
                        i = R.id.imgAppleAddOrRemove;
                        // Subclasses of ImageView, such as ImageButton, pass this cast. Other
                        // widget types throw.
                        final var imgAppleAddOrRemove = (ImageView) ViewBindings.findChildViewById(view, i);
                        if (imgAppleAddOrRemove != null) {
                            i = R.id.imgGoogleAddOrRemove;
                            final var imgGoogleAddOrRemove = (ImageView) ViewBindings.findChildViewById(view, i);
                            if (imgGoogleAddOrRemove != null) {
                                i = R.id.imgMailAddOrRemove;
                                final var imgMailAddOrRemove = (ImageView) ViewBindings.findChildViewById(view, i);
                                if (imgMailAddOrRemove != null) {
                                    i = R.id.pbAppleLoading;
                                    // The lookup checks only presence and type. Visibility,
                                    // enabled state and progress are left exactly as inflated.
                                    final var pbAppleLoading = (ProgressBar) ViewBindings.findChildViewById(view, i);
                                    if (pbAppleLoading != null) {
                                        i = R.id.pbGoogleLoading;
                                        final var pbGoogleLoading = (ProgressBar) ViewBindings.findChildViewById(view, i);
                                        if (pbGoogleLoading != null) {
                                            i = R.id.pbMailLoading;
                                            final var pbMailLoading = (ProgressBar) ViewBindings.findChildViewById(view, i);
                                            if (pbMailLoading != null) {
                                                // R.id.toolbar is the same id constant the security
                                                // settings binding uses. The search starts from the
                                                // view passed in, so it finds this layout's own
                                                // toolbar.
                                                i = R.id.toolbar;
                                                final var toolbar = (MaterialToolbar) ViewBindings.findChildViewById(view, i);
                                                if (toolbar != null) {
                                                    i = R.id.tvAppleTitle;
                                                    final var tvAppleTitle = (TextView) ViewBindings.findChildViewById(view, i);
                                                    if (tvAppleTitle != null) {
                                                        i = R.id.tvDeleteAccount;
                                                        final var tvDeleteAccount = (TextView) ViewBindings.findChildViewById(view, i);
                                                        if (tvDeleteAccount != null) {
                                                            i = R.id.tvDeleteAccountTitle;
                                                            final var tvDeleteAccountTitle = (TextView) ViewBindings.findChildViewById(view, i);
                                                            if (tvDeleteAccountTitle != null) {
                                                                i = R.id.tvGoogleTitle;
                                                                final var tvGoogleTitle = (TextView) ViewBindings.findChildViewById(view, i);
                                                                if (tvGoogleTitle != null) {
                                                                    // tvMail, tvMailAndPasswordTitle and tvMailTitle are
                                                                    // checked in that order, since a name that is a
                                                                    // prefix of another sorts first.
                                                                    i = R.id.tvMail;
                                                                    final var tvMail = (TextView) ViewBindings.findChildViewById(view, i);
                                                                    if (tvMail != null) {
                                                                        i = R.id.tvMailAndPasswordTitle;
                                                                        final var tvMailAndPasswordTitle = (TextView) ViewBindings.findChildViewById(view, i);
                                                                        if (tvMailAndPasswordTitle != null) {
                                                                            i = R.id.tvMailTitle;
                                                                            final var tvMailTitle = (TextView) ViewBindings.findChildViewById(view, i);
                                                                            if (tvMailTitle != null) {
                                                                                i = R.id.tvPassword;
                                                                                final var tvPassword = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                if (tvPassword != null) {
                                                                                    i = R.id.tvPasswordTitle;
                                                                                    final var tvPasswordTitle = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                    if (tvPasswordTitle != null) {
                                                                                        i = R.id.tvUsername;
                                                                                        final var tvUsername = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                        if (tvUsername != null) {
                                                                                            i = R.id.tvUsernameTitle;
                                                                                            final var tvUsernameTitle = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                            if (tvUsernameTitle != null) {
                                                                                                // Reached only with all 22 children present. Casting
                                                                                                // view to LinearLayout throws rather than reports if
                                                                                                // the root has another type.
                                                                                                return new ActivityUserSettingsBinding((LinearLayout) view, cvApple, cvGoogle,
                                                                                                        cvMail, cvUsername, imgAppleAddOrRemove, imgGoogleAddOrRemove,
                                                                                                        imgMailAddOrRemove, pbAppleLoading, pbGoogleLoading,
                                                                                                        pbMailLoading, toolbar, tvAppleTitle, tvDeleteAccount,
                                                                                                        tvDeleteAccountTitle, tvGoogleTitle, tvMail, tvMailAndPasswordTitle,
                                                                                                        tvMailTitle, tvPassword, tvPasswordTitle, tvUsername,
                                                                                                        tvUsernameTitle);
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
        // getResourceName expands the numeric id left in i into its package:type/entry name, so
        // the message identifies the widget by its XML id.
        var missingId = view.getResources().getResourceName(i);
        ErrorReporter.report("Missing required view with ID: ".concat(missingId));
        // Returning null instead of a partial binding means a returned binding never holds a null
        // view field.
        return null;
    }

    /**
     * Returns LinearLayout instead of View, so callers get the root's own type without a cast.
     */
    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
