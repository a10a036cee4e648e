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
 * Holds every view of the authentication screen. Login and register buttons, the code input fields
 * and the password and text fields are all required, so one layout must contain them all even if
 * only some are shown.
 */
public final class ActivityAuthenticationBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final MaterialButton actionButton;

    @NonNull
    public final MaterialButton appleLoginButton;

    @NonNull
    public final MaterialButton googleLoginButton;

    @NonNull
    public final MaterialButton appleRegisterButton;

    @NonNull
    public final MaterialButton googleRegisterButton;

    @NonNull
    public final AuthenticationDividerBinding dividerAboveAction;

    @NonNull
    public final AuthenticationDividerBinding dividerBelowAction;

    @NonNull
    public final EditText firstInput;

    @NonNull
    public final EditText fourthInput;

    @NonNull
    public final EditText secondInput;

    @NonNull
    public final EditText thirdInput;

    @NonNull
    public final TextInputEditText passwordInput;

    @NonNull
    public final TextInputEditText textInput;

    @NonNull
    public final ImageView contactImage;

    @NonNull
    public final ImageView logoImage;

    @NonNull
    public final View spacer;

    @NonNull
    public final LinearLayout codeInputLayout;

    @NonNull
    public final TextInputLayout passwordLayout;

    @NonNull
    public final TextInputLayout textLayout;

    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public final TextView agreementText;

    @NonNull
    public final TextView haveAccountText;

    @NonNull
    public final TextView forgetPasswordText;

    @NonNull
    public final TextView messageText;

    @NonNull
    public final TextView resendText;

    @NonNull
    public final TextView titleText;

    /**
     * Argument order must match the field order used by bind(). The four code inputs arrive as
     * first, fourth, second, third, so swapping two EditText arguments would compile but mix up
     * the fields.
     */
    public ActivityAuthenticationBinding(
            @NonNull LinearLayout root,
            @NonNull MaterialButton actionButton,
            @NonNull MaterialButton appleLoginButton,
            @NonNull MaterialButton googleLoginButton,
            @NonNull MaterialButton appleRegisterButton,
            @NonNull MaterialButton googleRegisterButton,
            @NonNull AuthenticationDividerBinding dividerAboveAction,
            @NonNull AuthenticationDividerBinding dividerBelowAction,
            @NonNull EditText firstInput,
            @NonNull EditText fourthInput,
            @NonNull EditText secondInput,
            @NonNull EditText thirdInput,
            @NonNull TextInputEditText passwordInput,
            @NonNull TextInputEditText textInput,
            @NonNull ImageView contactImage,
            @NonNull ImageView logoImage,
            @NonNull View spacer,
            @NonNull LinearLayout codeInputLayout,
            @NonNull TextInputLayout passwordLayout,
            @NonNull TextInputLayout textLayout,
            @NonNull MaterialToolbar toolbar,
            @NonNull TextView agreementText,
            @NonNull TextView haveAccountText,
            @NonNull TextView forgetPasswordText,
            @NonNull TextView messageText,
            @NonNull TextView resendText,
            @NonNull TextView titleText
    ) {
        this.root = root;
        this.actionButton = actionButton;
        this.appleLoginButton = appleLoginButton;
        this.googleLoginButton = googleLoginButton;
        this.appleRegisterButton = appleRegisterButton;
        this.googleRegisterButton = googleRegisterButton;
        this.dividerAboveAction = dividerAboveAction;
        this.dividerBelowAction = dividerBelowAction;
        // The code input fields are assigned in the same first, fourth, second, third order as the
        // constructor parameters.
        this.firstInput = firstInput;
        this.fourthInput = fourthInput;
        this.secondInput = secondInput;
        this.thirdInput = thirdInput;
        this.passwordInput = passwordInput;
        this.textInput = textInput;
        this.contactImage = contactImage;
        this.logoImage = logoImage;
        this.spacer = spacer;
        this.codeInputLayout = codeInputLayout;
        this.passwordLayout = passwordLayout;
        this.textLayout = textLayout;
        this.toolbar = toolbar;
        this.agreementText = agreementText;
        this.haveAccountText = haveAccountText;
        this.forgetPasswordText = forgetPasswordText;
        this.messageText = messageText;
        this.resendText = resendText;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    public static ActivityAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityAuthenticationBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // The layout is always inflated unattached and added to the parent afterwards, so bind()
        // gets the layout root. attachToParent true with a null parent throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.activity_authentication, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Twenty-six views are looked up strictly in this order, each only after the previous one was
     * found. When one is missing, id still holds that view's id and control drops straight to the
     * report at the end.
     */
    public static ActivityAuthenticationBinding bind(@NonNull View rootView) {
        int id;
        id = R.id.btnAction;
        MaterialButton actionButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
        if (actionButton != null) {
            id = R.id.btnLoginWithApple;
            MaterialButton appleLoginButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (appleLoginButton != null) {
                id = R.id.btnLoginWithGoogle;
                MaterialButton googleLoginButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
                if (googleLoginButton != null) {
                    id = R.id.btnRegisterWithApple;
                    MaterialButton appleRegisterButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
                    if (appleRegisterButton != null) {
                        id = R.id.btnRegisterWithGoogle;
                        MaterialButton googleRegisterButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
                        if (googleRegisterButton != null) {
                            id = R.id.dividerAuthAboveActionButton;
                            // Both dividers are included layouts. Each is found by id and then
                            // wrapped in an AuthenticationDividerBinding before the next lookup.
                            View divider1 = ViewBindings.findChildViewById(rootView, id);
                            if (divider1 != null) {
                                // The nested bind runs its own lookups. A failure inside it is
                                // reported by AuthenticationDividerBinding, not through this
                                // method's id.
                                AuthenticationDividerBinding dividerAboveAction = AuthenticationDividerBinding.bind(divider1);
                                id = R.id.dividerAuthBelowActionButton;
                                View divider2 = ViewBindings.findChildViewById(rootView, id);
                                if (divider2 != null) {
                                    AuthenticationDividerBinding dividerBelowAction = AuthenticationDividerBinding.bind(divider2);
                                    id = R.id.etInputFirst;
                                    // The four code inputs are searched as first, fourth, second,
                                    // third. With several missing, the one reported is the first
                                    // missing in this order.
                                    EditText firstInput = (EditText) ViewBindings.findChildViewById(rootView, id);
                                    if (firstInput != null) {
                                        id = R.id.etInputFourth;
                                        EditText fourthInput = (EditText) ViewBindings.findChildViewById(rootView, id);
                                        if (fourthInput != null) {
                                            id = R.id.etInputSecond;
                                            EditText secondInput = (EditText) ViewBindings.findChildViewById(rootView, id);
                                            if (secondInput != null) {
                                                id = R.id.etInputThird;
                                                EditText thirdInput = (EditText) ViewBindings.findChildViewById(rootView, id);
                                                if (thirdInput != null) {
                                                    id = R.id.etPassword;
                                                    // The password and text fields are
                                                    // TextInputEditText, not plain EditText. A layout
                                                    // that uses another type throws ClassCastException
                                                    // here rather than reporting a missing id.
                                                    TextInputEditText passwordInput = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
                                                    if (passwordInput != null) {
                                                        id = R.id.etText;
                                                        TextInputEditText textInput = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
                                                        if (textInput != null) {
                                                            id = R.id.imgContactWithUs;
                                                            ImageView contactImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                            if (contactImage != null) {
                                                                id = R.id.imgLogo;
                                                                ImageView logoImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                                if (logoImage != null) {
                                                                    id = R.id.layoutSpacer;
                                                                    // The spacer is required like every other view; a
                                                                    // null here fails the whole binding.
                                                                    View spacer = ViewBindings.findChildViewById(rootView, id);
                                                                    if (spacer != null) {
                                                                        id = R.id.llCodeInput;
                                                                        LinearLayout codeInputLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                                        if (codeInputLayout != null) {
                                                                            id = R.id.tilPassword;
                                                                            TextInputLayout passwordLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
                                                                            if (passwordLayout != null) {
                                                                                id = R.id.tilText;
                                                                                TextInputLayout textLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                if (textLayout != null) {
                                                                                    id = R.id.toolbar;
                                                                                    MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
                                                                                    if (toolbar != null) {
                                                                                        id = R.id.tvAgreementAndPrivacy;
                                                                                        TextView agreementText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                        if (agreementText != null) {
                                                                                            id = R.id.tvDoYouHaveAccount;
                                                                                            TextView haveAccountText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                            if (haveAccountText != null) {
                                                                                                id = R.id.tvForgetPassword;
                                                                                                TextView forgetPasswordText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                if (forgetPasswordText != null) {
                                                                                                    id = R.id.tvMessage;
                                                                                                    TextView messageText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (messageText != null) {
                                                                                                        id = R.id.tvResend;
                                                                                                        TextView resendText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                        if (resendText != null) {
                                                                                                            id = R.id.tvTitle;
                                                                                                            TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                            if (titleText != null) {
                                                                                                                // The root is cast to LinearLayout, so a layout
                                                                                                                // whose root has another type throws
                                                                                                                // ClassCastException after every lookup has
                                                                                                                // succeeded.
                                                                                                                return new ActivityAuthenticationBinding(
                                                                                                                        (LinearLayout) rootView,
                                                                                                                        actionButton,
                                                                                                                        appleLoginButton,
                                                                                                                        googleLoginButton,
                                                                                                                        appleRegisterButton,
                                                                                                                        googleRegisterButton,
                                                                                                                        dividerAboveAction,
                                                                                                                        dividerBelowAction,
                                                                                                                        firstInput,
                                                                                                                        fourthInput,
                                                                                                                        secondInput,
                                                                                                                        thirdInput,
                                                                                                                        passwordInput,
                                                                                                                        textInput,
                                                                                                                        contactImage,
                                                                                                                        logoImage,
                                                                                                                        spacer,
                                                                                                                        codeInputLayout,
                                                                                                                        passwordLayout,
                                                                                                                        textLayout,
                                                                                                                        toolbar,
                                                                                                                        agreementText,
                                                                                                                        haveAccountText,
                                                                                                                        forgetPasswordText,
                                                                                                                        messageText,
                                                                                                                        resendText,
                                                                                                                        titleText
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
        // Reached only when some lookup returned null. As shown, missingId reports the id and
        // returns null, so the caller must handle a null result.
        return (ActivityAuthenticationBinding) missingId(rootView, id);
    }

    // Reports the id of the first view that could not be found.
    private static Object missingId(@NonNull View rootView, int id) {
        // getResourceName throws Resources.NotFoundException when the id has no resource name.
        String resourceName = rootView.getResources().getResourceName(id);
        c0_2.a("Missing required view with ID: ".concat(resourceName));
        return null;
    }
}
