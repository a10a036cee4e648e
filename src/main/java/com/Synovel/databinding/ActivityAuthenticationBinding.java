/*
 * Holds typed references to the views of the activity_authentication layout: an action button,
 * four login and register buttons, two divider sub-layouts, a four-box code entry, password and
 * text inputs, two images and six text views. inflate builds the tree and passes its root to bind,
 * which looks up each required child by id in one fixed order and builds the holder only when
 * every one is found, wrapping the two divider views in AuthenticationDividerBinding objects. If
 * any lookup returns null, bind ends in missingId, which passes a message naming that id to c0_2.a
 * and returns null; the root itself is cast to LinearLayout only after all lookups succeed.
 */
package com.Synovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.Synovel.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.pgl.ssdk.c0_2;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * All fields are final and filled only through the constructor, whose call in bind passes views
 * found under one root.
 */
public final class ActivityAuthenticationBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    /**
     * Found under the btnAction id.
     */
    @NonNull
    public final MaterialButton btnAuthAction;

    /**
     * This and the next three buttons come from the four login and register button ids, in
     * declaration order; each one is a MaterialButton.
     */
    @NonNull
    public final MaterialButton loginWithAppleLoader;

    @NonNull
    public final MaterialButton loginWithGoogleLoader;

    @NonNull
    public final MaterialButton registerWithAppleLoader;

    @NonNull
    public final MaterialButton registerWithGoogleLoader;

    /**
     * Nested binding built from the view with id dividerAuthAboveActionButton; the field name
     * differs from the id, so search by the id when editing the layout.
     */
    @NonNull
    public final AuthenticationDividerBinding registerButtonsContainer;

    /**
     * Nested binding built from the view with id dividerAuthBelowActionButton.
     */
    @NonNull
    public final AuthenticationDividerBinding loginButtonsContainer;

    /**
     * The four code boxes are declared as 1, 4, 2, 3 to match the lookup order etInputFirst,
     * etInputFourth, etInputSecond, etInputThird; each number matches its id, so etInputFourth
     * fills editTextVerificationCode4 even though it is found second.
     */
    @NonNull
    public final EditText editTextVerificationCode1;

    @NonNull
    public final EditText editTextVerificationCode4;

    @NonNull
    public final EditText editTextVerificationCode2;

    @NonNull
    public final EditText editTextVerificationCode3;

    /**
     * Found under etPassword.
     */
    @NonNull
    public final TextInputEditText editTextPassword;

    /**
     * Found under the etText id; its paired layout field inputLayoutEmailAddress comes from
     * tilText.
     */
    @NonNull
    public final TextInputEditText editTextEmailAddress;

    /**
     * Found under imgContactWithUs.
     */
    @NonNull
    public final ImageView ivFeedbackIcon;

    /**
     * Found under imgLogo.
     */
    @NonNull
    public final ImageView logoImage;

    /**
     * Typed as plain View and found under layoutSpacer with no cast, so any view class with that
     * id satisfies it; only its presence is checked.
     */
    @NonNull
    public final View spacer;

    /**
     * The LinearLayout found under llCodeInput; the four code boxes are bound as separate fields,
     * not reached through it.
     */
    @NonNull
    public final LinearLayout inputLayoutVerificationCode;

    /**
     * Found under tilPassword.
     */
    @NonNull
    public final TextInputLayout inputLayoutUserPassword;

    /**
     * Found under tilText.
     */
    @NonNull
    public final TextInputLayout inputLayoutEmailAddress;

    /**
     * Found under R.id.toolbar.
     */
    @NonNull
    public final MaterialToolbar toolbar;

    /**
     * Found under tvAgreementAndPrivacy.
     */
    @NonNull
    public final TextView tvPrivacy;

    /**
     * Found under tvDoYouHaveAccount.
     */
    @NonNull
    public final TextView doYouHaveAAccountMessageView;

    /**
     * Found under tvForgetPassword.
     */
    @NonNull
    public final TextView tvForgotPassword;

    /**
     * Found under tvMessage.
     */
    @NonNull
    public final TextView tvSubtitle;

    /**
     * Found under tvResend.
     */
    @NonNull
    public final TextView tvIfYouDoNotGetCodeResend;

    /**
     * Found under tvTitle, the one text view whose field and id names match.
     */
    @NonNull
    public final TextView tvTitle;

    /**
     * Stores 27 arguments by position in the order bind passes them. Several share a type: five
     * MaterialButtons, four EditTexts, two TextInputEditTexts, two TextInputLayouts, two
     * AuthenticationDividerBindings and six TextViews. Swapping two of them still compiles but
     * wires each field to the wrong view.
     */
    public ActivityAuthenticationBinding(
            @NonNull LinearLayout root,
            @NonNull MaterialButton btnAuthAction,
            @NonNull MaterialButton loginWithAppleLoader,
            @NonNull MaterialButton loginWithGoogleLoader,
            @NonNull MaterialButton registerWithAppleLoader,
            @NonNull MaterialButton registerWithGoogleLoader,
            @NonNull AuthenticationDividerBinding registerButtonsContainer,
            @NonNull AuthenticationDividerBinding loginButtonsContainer,
            @NonNull EditText editTextVerificationCode1,
            @NonNull EditText editTextVerificationCode4,
            @NonNull EditText editTextVerificationCode2,
            @NonNull EditText editTextVerificationCode3,
            @NonNull TextInputEditText editTextPassword,
            @NonNull TextInputEditText editTextEmailAddress,
            @NonNull ImageView ivFeedbackIcon,
            @NonNull ImageView logoImage,
            @NonNull View spacer,
            @NonNull LinearLayout inputLayoutVerificationCode,
            @NonNull TextInputLayout inputLayoutUserPassword,
            @NonNull TextInputLayout inputLayoutEmailAddress,
            @NonNull MaterialToolbar toolbar,
            @NonNull TextView tvPrivacy,
            @NonNull TextView doYouHaveAAccountMessageView,
            @NonNull TextView tvForgotPassword,
            @NonNull TextView tvSubtitle,
            @NonNull TextView tvIfYouDoNotGetCodeResend,
            @NonNull TextView tvTitle
    ) {
        this.root = root;
        this.btnAuthAction = btnAuthAction;
        this.loginWithAppleLoader = loginWithAppleLoader;
        this.loginWithGoogleLoader = loginWithGoogleLoader;
        this.registerWithAppleLoader = registerWithAppleLoader;
        this.registerWithGoogleLoader = registerWithGoogleLoader;
        this.registerButtonsContainer = registerButtonsContainer;
        this.loginButtonsContainer = loginButtonsContainer;
        this.editTextVerificationCode1 = editTextVerificationCode1;
        this.editTextVerificationCode4 = editTextVerificationCode4;
        this.editTextVerificationCode2 = editTextVerificationCode2;
        this.editTextVerificationCode3 = editTextVerificationCode3;
        this.editTextPassword = editTextPassword;
        this.editTextEmailAddress = editTextEmailAddress;
        this.ivFeedbackIcon = ivFeedbackIcon;
        this.logoImage = logoImage;
        this.spacer = spacer;
        this.inputLayoutVerificationCode = inputLayoutVerificationCode;
        this.inputLayoutUserPassword = inputLayoutUserPassword;
        this.inputLayoutEmailAddress = inputLayoutEmailAddress;
        this.toolbar = toolbar;
        this.tvPrivacy = tvPrivacy;
        this.doYouHaveAAccountMessageView = doYouHaveAAccountMessageView;
        this.tvForgotPassword = tvForgotPassword;
        this.tvSubtitle = tvSubtitle;
        this.tvIfYouDoNotGetCodeResend = tvIfYouDoNotGetCodeResend;
        this.tvTitle = tvTitle;
    }

    /**
     * Returns the root view that bind cast to LinearLayout.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * Inflates with no parent, so the root gets no container LayoutParams and is left unattached.
     */
    public static ActivityAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityAuthenticationBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Inflates detached and adds the view by hand, so parent only supplies LayoutParams; when
        // attachToParent is true, parent must be non-null since addView is called on it.
        View root = inflater.inflate(R.layout.activity_authentication, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Twenty-six lookups nest so each runs only after every earlier one returned a view, and id is
     * set before each so it names the missing view when the chain breaks. For example, if
     * etInputSecond is absent, id stays R.id.etInputSecond, the later lookups from etInputThird
     * through tvTitle never run, and missingId reports etInputSecond. Adding a view means adding
     * its lookup at some point in this chain and a matching constructor argument.
     */
    public static ActivityAuthenticationBinding bind(@NonNull View rootView) {
        int id;
        id = R.id.btnAction;
        MaterialButton btnAuthAction = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
        if (btnAuthAction != null) {
            id = R.id.btnLoginWithApple;
            MaterialButton loginWithAppleLoader = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (loginWithAppleLoader != null) {
                id = R.id.btnLoginWithGoogle;
                MaterialButton loginWithGoogleLoader = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
                if (loginWithGoogleLoader != null) {
                    id = R.id.btnRegisterWithApple;
                    MaterialButton registerWithAppleLoader = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
                    if (registerWithAppleLoader != null) {
                        id = R.id.btnRegisterWithGoogle;
                        MaterialButton registerWithGoogleLoader = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
                        if (registerWithGoogleLoader != null) {
                            id = R.id.dividerAuthAboveActionButton;
                            // The divider is looked up as a plain View and handed to
                            // AuthenticationDividerBinding.bind at once, so the nested binding's
                            // own lookups run inside this call, before the code-box lookups.
                            View divider1 = ViewBindings.findChildViewById(rootView, id);
                            if (divider1 != null) {
                                AuthenticationDividerBinding registerButtonsContainer = AuthenticationDividerBinding.bind(divider1);
                                id = R.id.dividerAuthBelowActionButton;
                                View divider2 = ViewBindings.findChildViewById(rootView, id);
                                if (divider2 != null) {
                                    // Same pattern for the second divider, so both nested bindings
                                    // exist before any code box is looked up.
                                    AuthenticationDividerBinding loginButtonsContainer = AuthenticationDividerBinding.bind(divider2);
                                    id = R.id.etInputFirst;
                                    // Code boxes are looked up first, fourth, second, third, and
                                    // that order decides which id is reported when several are
                                    // missing: if both the second and third boxes are absent,
                                    // etInputSecond is reported.
                                    EditText editTextVerificationCode1 = (EditText) ViewBindings.findChildViewById(rootView, id);
                                    if (editTextVerificationCode1 != null) {
                                        id = R.id.etInputFourth;
                                        EditText editTextVerificationCode4 = (EditText) ViewBindings.findChildViewById(rootView, id);
                                        if (editTextVerificationCode4 != null) {
                                            id = R.id.etInputSecond;
                                            EditText editTextVerificationCode2 = (EditText) ViewBindings.findChildViewById(rootView, id);
                                            if (editTextVerificationCode2 != null) {
                                                id = R.id.etInputThird;
                                                EditText editTextVerificationCode3 = (EditText) ViewBindings.findChildViewById(rootView, id);
                                                if (editTextVerificationCode3 != null) {
                                                    id = R.id.etPassword;
                                                    TextInputEditText editTextPassword = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
                                                    if (editTextPassword != null) {
                                                        id = R.id.etText;
                                                        TextInputEditText editTextEmailAddress = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
                                                        if (editTextEmailAddress != null) {
                                                            id = R.id.imgContactWithUs;
                                                            ImageView ivFeedbackIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                            if (ivFeedbackIcon != null) {
                                                                id = R.id.imgLogo;
                                                                ImageView logoImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                                if (logoImage != null) {
                                                                    id = R.id.layoutSpacer;
                                                                    // No cast: a view of any class with this id is
                                                                    // accepted as the spacer.
                                                                    View spacer = ViewBindings.findChildViewById(rootView, id);
                                                                    if (spacer != null) {
                                                                        id = R.id.llCodeInput;
                                                                        LinearLayout inputLayoutVerificationCode = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                                        if (inputLayoutVerificationCode != null) {
                                                                            id = R.id.tilPassword;
                                                                            TextInputLayout inputLayoutUserPassword = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
                                                                            if (inputLayoutUserPassword != null) {
                                                                                id = R.id.tilText;
                                                                                TextInputLayout inputLayoutEmailAddress = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                if (inputLayoutEmailAddress != null) {
                                                                                    id = R.id.toolbar;
                                                                                    MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
                                                                                    if (toolbar != null) {
                                                                                        id = R.id.tvAgreementAndPrivacy;
                                                                                        TextView tvPrivacy = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                        if (tvPrivacy != null) {
                                                                                            id = R.id.tvDoYouHaveAccount;
                                                                                            TextView doYouHaveAAccountMessageView = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                            if (doYouHaveAAccountMessageView != null) {
                                                                                                id = R.id.tvForgetPassword;
                                                                                                TextView tvForgotPassword = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                if (tvForgotPassword != null) {
                                                                                                    id = R.id.tvMessage;
                                                                                                    TextView tvSubtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (tvSubtitle != null) {
                                                                                                        id = R.id.tvResend;
                                                                                                        TextView tvIfYouDoNotGetCodeResend = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                        if (tvIfYouDoNotGetCodeResend != null) {
                                                                                                            id = R.id.tvTitle;
                                                                                                            TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                            if (tvTitle != null) {
                                                                                                                // The root is cast to LinearLayout only here, after
                                                                                                                // all lookups passed; any other root type throws
                                                                                                                // ClassCastException instead of reaching missingId.
                                                                                                                return new ActivityAuthenticationBinding(
                                                                                                                        (LinearLayout) rootView,
                                                                                                                        btnAuthAction,
                                                                                                                        loginWithAppleLoader,
                                                                                                                        loginWithGoogleLoader,
                                                                                                                        registerWithAppleLoader,
                                                                                                                        registerWithGoogleLoader,
                                                                                                                        registerButtonsContainer,
                                                                                                                        loginButtonsContainer,
                                                                                                                        editTextVerificationCode1,
                                                                                                                        editTextVerificationCode4,
                                                                                                                        editTextVerificationCode2,
                                                                                                                        editTextVerificationCode3,
                                                                                                                        editTextPassword,
                                                                                                                        editTextEmailAddress,
                                                                                                                        ivFeedbackIcon,
                                                                                                                        logoImage,
                                                                                                                        spacer,
                                                                                                                        inputLayoutVerificationCode,
                                                                                                                        inputLayoutUserPassword,
                                                                                                                        inputLayoutEmailAddress,
                                                                                                                        toolbar,
                                                                                                                        tvPrivacy,
                                                                                                                        doYouHaveAAccountMessageView,
                                                                                                                        tvForgotPassword,
                                                                                                                        tvSubtitle,
                                                                                                                        tvIfYouDoNotGetCodeResend,
                                                                                                                        tvTitle
                                                                                                                );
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
                    }
                }
            }
        }
        // Reached only after a failed lookup; the cast lets the null from missingId pass through
        // as the result of bind.
        return (ActivityAuthenticationBinding) missingId(rootView, id);
    }

    // Reports the id of the first view that could not be found.
    private static Object missingId(@NonNull View rootView, int id) {
        // Converts the numeric id into its full resource name; an id unknown to these resources
        // throws Resources.NotFoundException.
        String resourceName = rootView.getResources().getResourceName(id);
        // Joins the fixed prefix with that name and passes the text to c0_2.a before null is
        // returned.
        c0_2.a("Missing required view with ID: ".concat(resourceName));
        return null;
    }
}
