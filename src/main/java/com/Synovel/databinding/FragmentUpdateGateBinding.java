/*
 * Connects the fragment_update_gate layout to typed references for its nine named child views and
 * its ConstraintLayout root. inflate builds the view tree and hands it to bind, which looks up
 * each id in a fixed order and passes the found views to the constructor, which only stores them.
 * If a lookup fails, bind stops at that view, sends its resource name to ErrorReporter.report and
 * returns null instead of a binding, so callers of both inflate and bind must handle a null
 * result.
 */
package com.Synovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.Synovel.R;
import com.google.android.material.button.MaterialButton;
import com.pgl.ssdk.ErrorReporter;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentUpdateGateBinding implements ViewBinding {
    /**
     * Top view of the layout; bind casts whatever view it receives to ConstraintLayout, so the
     * layout's outermost element must be of that type or the cast throws ClassCastException.
     */
    public final ConstraintLayout rootView;

    public final TextView btnLater;

    public final MaterialButton btnUpdateNow;

    public final CardView cardFeatures;

    public final ImageView imgLogo;

    public final LinearLayout llFeatures;

    public final TextView tvFeaturesHeader;

    public final TextView tvInfoMessage;

    public final TextView tvTitle;

    public final TextView tvVersionNumber;

    /**
     * Stores the views as given without checking them; bind calls it only after every lookup has
     * returned a non-null view.
     */
    public FragmentUpdateGateBinding(ConstraintLayout rootView, TextView btnLater,
            MaterialButton btnUpdateNow, CardView cardFeatures, ImageView imgLogo,
            LinearLayout llFeatures, TextView tvFeaturesHeader, TextView tvInfoMessage,
            TextView tvTitle, TextView tvVersionNumber) {
        this.rootView = rootView;
        this.btnLater = btnLater;
        this.btnUpdateNow = btnUpdateNow;
        this.cardFeatures = cardFeatures;
        this.imgLogo = imgLogo;
        this.llFeatures = llFeatures;
        this.tvFeaturesHeader = tvFeaturesHeader;
        this.tvInfoMessage = tvInfoMessage;
        this.tvTitle = tvTitle;
        this.tvVersionNumber = tvVersionNumber;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentUpdateGateBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToRoot) {
        // Inflating with attachToRoot false makes LayoutInflater return the layout's own root
        // rather than parent, which is the view bind must search; parent still supplies the root's
        // layout params.
        View root = inflater.inflate(R.layout.fragment_update_gate, parent, false);
        if (attachToRoot) {
            // Reached only when attachToRoot is true, so that case needs a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentUpdateGateBinding bind(View rootView) {
        // Each lookup keeps its id so the first missing view can be reported by name.
        int id;
        // A break out of this labeled block skips the constructor call and leaves id holding the
        // view that was not found. Lookups run top to bottom, so only the first gap is reported:
        // if tvTitle and tvVersionNumber are both absent, the break happens at tvTitle and
        // tvVersionNumber is never looked up.
        missingId: {
            id = R.id.btnLater;
            TextView btnLater = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (btnLater == null) {
                break missingId;
            }

            id = R.id.btnUpdateNow;
            MaterialButton btnUpdateNow = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (btnUpdateNow == null) {
                break missingId;
            }

            id = R.id.cardFeatures;
            CardView cardFeatures = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (cardFeatures == null) {
                break missingId;
            }

            id = R.id.imgLogo;
            ImageView imgLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgLogo == null) {
                break missingId;
            }

            id = R.id.llFeatures;
            LinearLayout llFeatures = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llFeatures == null) {
                break missingId;
            }

            id = R.id.tvFeaturesHeader;
            TextView tvFeaturesHeader = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvFeaturesHeader == null) {
                break missingId;
            }

            id = R.id.tvInfoMessage;
            TextView tvInfoMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvInfoMessage == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tvVersionNumber;
            TextView tvVersionNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvVersionNumber == null) {
                break missingId;
            }

            return new FragmentUpdateGateBinding((ConstraintLayout) rootView, btnLater,
                    btnUpdateNow, cardFeatures, imgLogo, llFeatures, tvFeaturesHeader,
                    tvInfoMessage, tvTitle, tvVersionNumber);
        }
        // getResourceName turns the integer id back into its package:type/entry form, such as
        // package:id/btnLater, so the message names the view instead of a number.
        String missingId = rootView.getResources().getResourceName(id);
        ErrorReporter.report("Missing required view with ID: ".concat(missingId));
        // No exception is raised on this path; the caller simply receives null.
        return null;
    }

    public static FragmentUpdateGateBinding inflate(LayoutInflater inflater) {
        // With a null parent the root's layout_ attributes have no container to build params from,
        // and the returned root is left unattached.
        return inflate(inflater, null, false);
    }
}
