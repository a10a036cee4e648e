/*
 * Binds the add-wallet pop-up layout to typed fields. inflate builds the view tree from
 * R.layout.layout_pop_up_add_wallet and passes it to bind. bind looks up the five required
 * children by ID and builds the binding around the root only when every one is found. The fields
 * are final and set once in the constructor, so a binding always refers to the tree it was built
 * from. If a child is missing, bind reports its ID name and then returns null, so callers of
 * either inflate overload must handle a null result.
 */
package com.Synovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.Synovel.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.pgl.ssdk.ErrorReporter;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutPopUpAddWalletBinding implements ViewBinding {
    public final MaterialButton createWalletButton;
    public final TextInputEditText walletNameInput;
    public final TextInputLayout walletNameLayout;
    public final TextView cancelCreateWalletText;
    public final TextView createWalletTitle;
    public final LinearLayout root;

    /**
     * Parameters follow the ID lookup order in bind, not the field order. The two TextView
     * parameters are easy to swap: the first becomes the cancel text and the second the title.
     */
    public LayoutPopUpAddWalletBinding(LinearLayout linearLayout, MaterialButton materialButton, TextInputEditText textInputEditText, TextInputLayout textInputLayout, TextView textView, TextView textView2) {
        this.root = linearLayout;
        this.createWalletButton = materialButton;
        this.walletNameInput = textInputEditText;
        this.walletNameLayout = textInputLayout;
        this.cancelCreateWalletText = textView;
        this.createWalletTitle = textView2;
    }

    public static LayoutPopUpAddWalletBinding bind(View view) {
        // i always holds the ID being looked up, so a failed lookup leaves it on the first missing
        // ID. For example, a tree that has btnCreateWallet but lacks etWalletName stops with i on
        // etWalletName, and the report names that entry.
        int i = R.id.btnCreateWallet;
        MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(view, i);
        if (materialButton != null) {
            i = R.id.etWalletName;
            TextInputEditText textInputEditText = (TextInputEditText) ViewBindings.findChildViewById(view, i);
            if (textInputEditText != null) {
                i = R.id.tilWalletName;
                TextInputLayout textInputLayout = (TextInputLayout) ViewBindings.findChildViewById(view, i);
                if (textInputLayout != null) {
                    i = R.id.tvCancelCreateWallet;
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                    if (textView != null) {
                        i = R.id.tvCreateWalletTitle;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                        if (textView2 != null) {
                            // The cast assumes the layout's root element is a LinearLayout; any
                            // other root type throws ClassCastException here instead of reaching
                            // the report below.
                            return new LayoutPopUpAddWalletBinding((LinearLayout) view, materialButton, textInputEditText, textInputLayout, textView, textView2);
                        }
                    }
                }
            }
        }
        // getResourceName gives the full "package:type/entry" name, so the message names the
        // missing ID rather than showing a raw integer.
        ErrorReporter.report("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        return null;
    }

    public static LayoutPopUpAddWalletBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static LayoutPopUpAddWalletBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Passing false lets the parent supply layout parameters without attaching the view, and
        // the explicit addView below attaches it only when asked, so it is added at most once.
        View inflate = layoutInflater.inflate(R.layout.layout_pop_up_add_wallet, viewGroup, false);
        if (attachToParent) {
            // When attachToParent is true, viewGroup must be non-null or addView throws
            // NullPointerException; the one-argument overload avoids this by passing null with
            // false.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public LinearLayout getRoot() {
        return this.root;
    }
}
