/*
 * Wraps the item_layout_wallet_operation layout, a ConstraintLayout root with twenty required
 * children, in one object with a final field per view. The children are a card, five image views,
 * a shimmer container and thirteen text views. inflate builds the tree from the layout resource,
 * attaches it to a parent only on request, and hands it to bind. bind resolves the children
 * strictly in the order the constructor lists them and builds the binding only when all twenty are
 * found. On the first missing ID it reports that ID's resource name through ErrorReporter and
 * returns null, so no partly filled binding is created.
 */
package com.Synovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Synovel.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.pgl.ssdk.ErrorReporter;

/** ItemLayoutWalletOperationBinding for R.layout.item_layout_wallet_operation. */
public final class ItemLayoutWalletOperationBinding
implements ViewBinding {
    /**
     * root is not looked up by ID; it is the view passed to bind, cast to ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout root;
    /**
     * cvContent is the first child resolved in bind; if the layout lacks it, none of the other
     * nineteen lookups run.
     */
    @NonNull
    public final MaterialCardView cvContent;
    @NonNull
    public final ShapeableImageView imgBaseIcon;
    @NonNull
    public final ShapeableImageView imgIcon;
    /**
     * imgMore and imgOperationType are plain ImageView while the three icon fields are
     * ShapeableImageView; each lookup result is assigned to its declared field type, so every ID
     * must carry a matching class in the layout.
     */
    @NonNull
    public final ImageView imgMore;
    @NonNull
    public final ImageView imgOperationType;
    @NonNull
    public final ShapeableImageView imgQuoteIcon;
    @NonNull
    public final ShimmerFrameLayout shimmerFrameLayout;
    @NonNull
    public final TextView tvAdditionalCost;
    @NonNull
    public final TextView tvAdditionalCostTitle;
    @NonNull
    public final TextView tvAmount;
    @NonNull
    public final TextView tvAssetName;
    @NonNull
    public final TextView tvCountTitle;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvDateTitle;
    @NonNull
    public final TextView tvNote;
    @NonNull
    public final TextView tvNoteTitle;
    @NonNull
    public final TextView tvOperationAmount;
    @NonNull
    public final TextView tvOperationAmountTitle;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvPriceTitle;

    /**
     * Receives the root and all twenty children in the same order bind resolves them, and stores
     * them as given with no checks.
     */
    public ItemLayoutWalletOperationBinding(@NonNull final ConstraintLayout root,
                                            @NonNull final MaterialCardView cvContent,
                                            @NonNull final ShapeableImageView imgBaseIcon,
                                            @NonNull final ShapeableImageView imgIcon,
                                            @NonNull final ImageView imgMore,
                                            @NonNull final ImageView imgOperationType,
                                            @NonNull final ShapeableImageView imgQuoteIcon,
                                            @NonNull final ShimmerFrameLayout shimmerFrameLayout,
                                            @NonNull final TextView tvAdditionalCost,
                                            @NonNull final TextView tvAdditionalCostTitle,
                                            @NonNull final TextView tvAmount,
                                            @NonNull final TextView tvAssetName,
                                            @NonNull final TextView tvCountTitle,
                                            @NonNull final TextView tvDate,
                                            @NonNull final TextView tvDateTitle,
                                            @NonNull final TextView tvNote,
                                            @NonNull final TextView tvNoteTitle,
                                            @NonNull final TextView tvOperationAmount,
                                            @NonNull final TextView tvOperationAmountTitle,
                                            @NonNull final TextView tvPrice,
                                            @NonNull final TextView tvPriceTitle) {
        this.root = root;
        this.cvContent = cvContent;
        this.imgBaseIcon = imgBaseIcon;
        this.imgIcon = imgIcon;
        this.imgMore = imgMore;
        this.imgOperationType = imgOperationType;
        this.imgQuoteIcon = imgQuoteIcon;
        this.shimmerFrameLayout = shimmerFrameLayout;
        this.tvAdditionalCost = tvAdditionalCost;
        this.tvAdditionalCostTitle = tvAdditionalCostTitle;
        this.tvAmount = tvAmount;
        this.tvAssetName = tvAssetName;
        this.tvCountTitle = tvCountTitle;
        this.tvDate = tvDate;
        this.tvDateTitle = tvDateTitle;
        this.tvNote = tvNote;
        this.tvNoteTitle = tvNoteTitle;
        this.tvOperationAmount = tvOperationAmount;
        this.tvOperationAmountTitle = tvOperationAmountTitle;
        this.tvPrice = tvPrice;
        this.tvPriceTitle = tvPriceTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.root;
    }

    @NonNull
    public static ItemLayoutWalletOperationBinding inflate(@NonNull final LayoutInflater inflater) {
        // Convenience form: no parent and no attachment, so the returned root has no layout params
        // from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLayoutWalletOperationBinding inflate(@NonNull final LayoutInflater inflater,
                                                           @Nullable final ViewGroup parent,
                                                           final boolean attachToParent) {
        // Attachment is never delegated to the inflater, so the returned view is always the
        // layout's root and bind can cast it; attaching through the inflater would return the
        // parent instead.
        final View root = inflater.inflate(R.layout.item_layout_wallet_operation, parent, false);
// attachToParent true needs a non-null parent, as addView is called on it without a check.
if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLayoutWalletOperationBinding bind(@NonNull final View root) {
        // id is reassigned immediately before each lookup, so when a check fails it holds the ID
        // of the view just found missing.
        int id = R.id.cvContent;
        final MaterialCardView cvContent = ViewBindings.findChildViewById(root, id);
        if (cvContent != null) {
            id = R.id.imgBaseIcon;
            final ShapeableImageView imgBaseIcon = ViewBindings.findChildViewById(root, id);
            if (imgBaseIcon != null) {
                id = R.id.imgIcon;
                final ShapeableImageView imgIcon = ViewBindings.findChildViewById(root, id);
                if (imgIcon != null) {
                    id = R.id.imgMore;
                    final ImageView imgMore = ViewBindings.findChildViewById(root, id);
                    if (imgMore != null) {
                        id = R.id.imgOperationType;
                        final ImageView imgOperationType = ViewBindings.findChildViewById(root, id);
                        if (imgOperationType != null) {
                            id = R.id.imgQuoteIcon;
                            final ShapeableImageView imgQuoteIcon = ViewBindings.findChildViewById(root, id);
                            if (imgQuoteIcon != null) {
                                id = R.id.shimmerFrameLayout;
                                final ShimmerFrameLayout shimmerFrameLayout = ViewBindings.findChildViewById(root, id);
                                if (shimmerFrameLayout != null) {
                                    // Example: if the first seven views through shimmerFrameLayout
                                    // exist and tvAdditionalCost does not, control skips the
                                    // remaining twelve lookups and the report names
                                    // tvAdditionalCost.
                                    id = R.id.tvAdditionalCost;
                                    final TextView tvAdditionalCost = ViewBindings.findChildViewById(root, id);
                                    if (tvAdditionalCost != null) {
                                        id = R.id.tvAdditionalCostTitle;
                                        final TextView tvAdditionalCostTitle = ViewBindings.findChildViewById(root, id);
                                        if (tvAdditionalCostTitle != null) {
                                            id = R.id.tvAmount;
                                            final TextView tvAmount = ViewBindings.findChildViewById(root, id);
                                            if (tvAmount != null) {
                                                id = R.id.tvAssetName;
                                                final TextView tvAssetName = ViewBindings.findChildViewById(root, id);
                                                if (tvAssetName != null) {
                                                    id = R.id.tvCountTitle;
                                                    final TextView tvCountTitle = ViewBindings.findChildViewById(root, id);
                                                    if (tvCountTitle != null) {
                                                        id = R.id.tvDate;
                                                        final TextView tvDate = ViewBindings.findChildViewById(root, id);
                                                        if (tvDate != null) {
                                                            id = R.id.tvDateTitle;
                                                            final TextView tvDateTitle = ViewBindings.findChildViewById(root, id);
                                                            if (tvDateTitle != null) {
                                                                id = R.id.tvNote;
                                                                final TextView tvNote = ViewBindings.findChildViewById(root, id);
                                                                if (tvNote != null) {
                                                                    id = R.id.tvNoteTitle;
                                                                    final TextView tvNoteTitle = ViewBindings.findChildViewById(root, id);
                                                                    if (tvNoteTitle != null) {
                                                                        id = R.id.tvOperationAmount;
                                                                        final TextView tvOperationAmount = ViewBindings.findChildViewById(root, id);
                                                                        if (tvOperationAmount != null) {
                                                                            id = R.id.tvOperationAmountTitle;
                                                                            final TextView tvOperationAmountTitle = ViewBindings.findChildViewById(root, id);
                                                                            if (tvOperationAmountTitle != null) {
                                                                                id = R.id.tvPrice;
                                                                                final TextView tvPrice = ViewBindings.findChildViewById(root, id);
                                                                                if (tvPrice != null) {
                                                                                    // The last lookup; only its success leads to
                                                                                    // construction, so a new required child needs
                                                                                    // another nested check and a matching constructor
                                                                                    // parameter.
                                                                                    id = R.id.tvPriceTitle;
                                                                                    final TextView tvPriceTitle = ViewBindings.findChildViewById(root, id);
                                                                                    if (tvPriceTitle != null) {
                                                                                        // root must be a ConstraintLayout or this cast
                                                                                        // throws ClassCastException.
                                                                                        final ItemLayoutWalletOperationBinding boundView = new ItemLayoutWalletOperationBinding((ConstraintLayout) root, cvContent, imgBaseIcon, imgIcon, imgMore, imgOperationType, imgQuoteIcon, shimmerFrameLayout, tvAdditionalCost, tvAdditionalCostTitle, tvAmount, tvAssetName, tvCountTitle, tvDate, tvDateTitle, tvNote, tvNoteTitle, tvOperationAmount, tvOperationAmountTitle, tvPrice, tvPriceTitle);
                                                                                        return boundView;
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
        // The message uses the root view's resources to turn the numeric ID into its full resource
        // name.
        final String missingId = root.getResources().getResourceName(id);
        ErrorReporter.report("Missing required view with ID: ".concat(missingId));
        // Null here means at least one of the twenty children was absent; callers must check
        // before reading any field.
        return null;
    }
}
