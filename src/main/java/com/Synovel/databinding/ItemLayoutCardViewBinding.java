/*
 * Binds item_layout_card_view, a MaterialCardView card with an icon, a name, a company name and
 * six numbered title/text label pairs. inflate produces the view tree, and bind looks up all
 * fourteen children under the root, storing each in a public final field of the binding it
 * returns. The lookups form one nested chain, so a single absent ID stops it. That ID is reported
 * by resource name through ErrorReporter.report and bind returns null; no partial binding is
 * built.
 */
package com.Synovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.Synovel.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.pgl.ssdk.ErrorReporter;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemLayoutCardViewBinding implements ViewBinding {
    /**
     * Root of the card layout, returned by getRoot with its MaterialCardView type. bind casts the
     * given root to this type.
     */
    public final MaterialCardView rootView;

    /**
     * Declared as ShapeableImageView rather than a plain ImageView, so bind's cast throws
     * ClassCastException if the layout gives this ID another view class.
     */
    public final ShapeableImageView imgIcon;
    public final TextView tvCompanyName;
    /**
     * Each of the six numbered rows has a Title and a Text view. The fields are in name order,
     * which is why Fifth comes before First.
     */
    public final TextView tvFifthText;
    public final TextView tvFifthTitle;
    public final TextView tvFirstText;
    public final TextView tvFirstTitle;
    public final TextView tvFourthText;
    public final TextView tvFourthTitle;
    public final TextView tvName;
    public final TextView tvSecondText;
    public final TextView tvSecondTitle;
    public final TextView tvSixthText;
    public final TextView tvSixthTitle;
    public final TextView tvThirdText;
    public final TextView tvThirdTitle;

    /**
     * Arguments follow the same name order as the fields. Because nearly all are TextView,
     * swapping two of them still compiles but wires labels to the wrong rows.
     */
    public ItemLayoutCardViewBinding(final MaterialCardView rootView, final ShapeableImageView imgIcon,
            final TextView tvCompanyName, final TextView tvFifthText, final TextView tvFifthTitle,
            final TextView tvFirstText, final TextView tvFirstTitle, final TextView tvFourthText,
            final TextView tvFourthTitle, final TextView tvName, final TextView tvSecondText,
            final TextView tvSecondTitle, final TextView tvSixthText, final TextView tvSixthTitle,
            final TextView tvThirdText, final TextView tvThirdTitle) {
        this.rootView = rootView;
        this.imgIcon = imgIcon;
        this.tvCompanyName = tvCompanyName;
        this.tvFifthText = tvFifthText;
        this.tvFifthTitle = tvFifthTitle;
        this.tvFirstText = tvFirstText;
        this.tvFirstTitle = tvFirstTitle;
        this.tvFourthText = tvFourthText;
        this.tvFourthTitle = tvFourthTitle;
        this.tvName = tvName;
        this.tvSecondText = tvSecondText;
        this.tvSecondTitle = tvSecondTitle;
        this.tvSixthText = tvSixthText;
        this.tvSixthTitle = tvSixthTitle;
        this.tvThirdText = tvThirdText;
        this.tvThirdTitle = tvThirdTitle;
    }

    @NonNull
    @Override
    public MaterialCardView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemLayoutCardViewBinding inflate(@NonNull final LayoutInflater inflater) {
        // Delegates with no parent and attach false, so the card comes back detached and gets no
        // parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLayoutCardViewBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attach) {
        // attachToRoot stays false here. When attach is true the card is added afterwards with
        // addView, and parent must then be non-null.
        final View root = inflater.inflate(R.layout.item_layout_card_view, parent, false);
        if (attach) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLayoutCardViewBinding bind(@NonNull final View rootView) {
        int id;
        // Each step stores the next ID in id before looking it up, so when the chain breaks out,
        // id names the first absent view. The order is imgIcon, tvCompanyName, tvFifthText,
        // tvFifthTitle, tvFirstText, tvFirstTitle, tvFourthText, tvFourthTitle, tvName,
        // tvSecondText, tvSecondTitle, tvSixthText, tvSixthTitle, tvThirdText, tvThirdTitle. If
        // tvFirstTitle and tvThirdText are both missing, tvFirstTitle is reported because it is
        // sixth.
        missingId: {
            id = R.id.imgIcon;
            final ShapeableImageView imgIcon = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgIcon != null) {
                id = R.id.tvCompanyName;
                final TextView tvCompanyName = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (tvCompanyName != null) {
                    id = R.id.tvFifthText;
                    final TextView tvFifthText = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (tvFifthText != null) {
                        id = R.id.tvFifthTitle;
                        final TextView tvFifthTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (tvFifthTitle != null) {
                            id = R.id.tvFirstText;
                            final TextView tvFirstText = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (tvFirstText != null) {
                                id = R.id.tvFirstTitle;
                                final TextView tvFirstTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (tvFirstTitle != null) {
                                    id = R.id.tvFourthText;
                                    final TextView tvFourthText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                    if (tvFourthText != null) {
                                        id = R.id.tvFourthTitle;
                                        final TextView tvFourthTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                                        if (tvFourthTitle != null) {
                                            id = R.id.tvName;
                                            final TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
                                            if (tvName != null) {
                                                id = R.id.tvSecondText;
                                                final TextView tvSecondText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                if (tvSecondText != null) {
                                                    id = R.id.tvSecondTitle;
                                                    final TextView tvSecondTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                    if (tvSecondTitle != null) {
                                                        id = R.id.tvSixthText;
                                                        final TextView tvSixthText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                        if (tvSixthText != null) {
                                                            id = R.id.tvSixthTitle;
                                                            final TextView tvSixthTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                            if (tvSixthTitle != null) {
                                                                id = R.id.tvThirdText;
                                                                final TextView tvThirdText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                if (tvThirdText != null) {
                                                                    id = R.id.tvThirdTitle;
                                                                    final TextView tvThirdTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                    if (tvThirdTitle != null) {
                                                                        // Reached only after all fourteen lookups succeed,
                                                                        // so every field of the new binding is non-null.
                                                                        return new ItemLayoutCardViewBinding((MaterialCardView) rootView, imgIcon,
                                                                                tvCompanyName, tvFifthText, tvFifthTitle, tvFirstText,
                                                                                tvFirstTitle, tvFourthText, tvFourthTitle, tvName, tvSecondText,
                                                                                tvSecondTitle, tvSixthText, tvSixthTitle, tvThirdText,
                                                                                tvThirdTitle);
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
            // A null lookup anywhere falls out of the nested ifs to this point. The break leaves
            // the labelled block and goes straight to the error path below.
            break missingId;
        }
        // Resolves the numeric ID to its package:type/entry name for the message.
        final String missingId = rootView.getResources().getResourceName(id);
        ErrorReporter.report("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
