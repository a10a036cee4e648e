/*
 * Maps the item_layout_parent_comment_item layout onto thirteen typed fields: a ConstraintLayout
 * root, a divider, five image views and six text views. The inflate overloads inflate the layout
 * and pass its root to bind. bind looks up the twelve children one by one in a fixed order, each
 * step nested inside the previous success. The binding is constructed only when every lookup
 * succeeds. On the first failure, bind resolves the failing id to its resource name, reports it
 * through ErrorReporter and returns null.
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

import com.Synovel.R;
import com.pgl.ssdk.ErrorReporter;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemLayoutParentCommentItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    /**
     * Declared as a plain View, so whatever view type carries R.id.divider in the layout satisfies
     * the lookup.
     */
    @NonNull
    public final View divider;
    @NonNull
    public final ImageView ivDislike;
    @NonNull
    public final ImageView ivLike;
    @NonNull
    public final ImageView ivMoreComment;
    @NonNull
    public final ImageView ivProfileImage;
    @NonNull
    public final ImageView ivSettings;
    @NonNull
    public final TextView tvComment;
    @NonNull
    public final TextView tvCommentCount;
    @NonNull
    public final TextView tvDislikeCount;
    @NonNull
    public final TextView tvLikeCount;
    @NonNull
    public final TextView tvTimestamp;
    @NonNull
    public final TextView tvUsername;

    /**
     * Only stores the references it is given; bind is the path that guarantees none of them is
     * null.
     */
    public ItemLayoutParentCommentItemBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
                                               @NonNull ImageView ivDislike, @NonNull ImageView ivLike,
                                               @NonNull ImageView ivMoreComment,
                                               @NonNull ImageView ivProfileImage, @NonNull ImageView ivSettings,
                                               @NonNull TextView tvComment, @NonNull TextView tvCommentCount,
                                               @NonNull TextView tvDislikeCount, @NonNull TextView tvLikeCount,
                                               @NonNull TextView tvTimestamp, @NonNull TextView tvUsername) {
        this.rootView = rootView;
        this.divider = divider;
        this.ivDislike = ivDislike;
        this.ivLike = ivLike;
        this.ivMoreComment = ivMoreComment;
        this.ivProfileImage = ivProfileImage;
        this.ivSettings = ivSettings;
        this.tvComment = tvComment;
        this.tvCommentCount = tvCommentCount;
        this.tvDislikeCount = tvDislikeCount;
        this.tvLikeCount = tvLikeCount;
        this.tvTimestamp = tvTimestamp;
        this.tvUsername = tvUsername;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ItemLayoutParentCommentItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemLayoutParentCommentItemBinding inflate(@NonNull LayoutInflater inflater,
                                                                       @Nullable ViewGroup parent, boolean attachToRoot) {
        // The third argument is false regardless of attachToRoot, so inflate returns the inflated
        // root and the parent addView below does the attaching.
        View root = inflater.inflate(R.layout.item_layout_parent_comment_item, parent, false);
        // attachToRoot true with a null parent leads to addView on null; callers that attach must
        // supply the parent.
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemLayoutParentCommentItemBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in the order divider, ivDislike, ivLike, ivMoreComment, ivProfileImage,
        // ivSettings, tvComment, tvCommentCount, tvDislikeCount, tvLikeCount, tvTimestamp,
        // tvUsername, each assigning id first. When one returns null, control leaves the nested
        // ifs and reaches the report with id set to that view; e.g. if the first six are found and
        // tvComment is absent, the message names tvComment and the last five are never searched.
        missingId: {
            id = R.id.divider;
            // The lookup searches the root's children and their descendants by id, so a child view
            // must sit under rootView rather than be rootView itself.
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider != null) {
                id = R.id.ivDislike;
                ImageView ivDislike = ViewBindings.findChildViewById(rootView, id);
                if (ivDislike != null) {
                    id = R.id.ivLike;
                    ImageView ivLike = ViewBindings.findChildViewById(rootView, id);
                    if (ivLike != null) {
                        id = R.id.ivMoreComment;
                        ImageView ivMoreComment = ViewBindings.findChildViewById(rootView, id);
                        if (ivMoreComment != null) {
                            id = R.id.ivProfileImage;
                            ImageView ivProfileImage = ViewBindings.findChildViewById(rootView, id);
                            if (ivProfileImage != null) {
                                id = R.id.ivSettings;
                                ImageView ivSettings = ViewBindings.findChildViewById(rootView, id);
                                if (ivSettings != null) {
                                    id = R.id.tvComment;
                                    TextView tvComment = ViewBindings.findChildViewById(rootView, id);
                                    if (tvComment != null) {
                                        id = R.id.tvCommentCount;
                                        TextView tvCommentCount = ViewBindings.findChildViewById(rootView, id);
                                        if (tvCommentCount != null) {
                                            id = R.id.tvDislikeCount;
                                            TextView tvDislikeCount = ViewBindings.findChildViewById(rootView, id);
                                            if (tvDislikeCount != null) {
                                                id = R.id.tvLikeCount;
                                                TextView tvLikeCount = ViewBindings.findChildViewById(rootView, id);
                                                if (tvLikeCount != null) {
                                                    id = R.id.tvTimestamp;
                                                    TextView tvTimestamp = ViewBindings.findChildViewById(rootView, id);
                                                    if (tvTimestamp != null) {
                                                        id = R.id.tvUsername;
                                                        TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
                                                        if (tvUsername != null) {
                                                            // Reached only when all twelve lookups returned
                                                            // non-null; the cast requires the root to be a
                                                            // ConstraintLayout and throws ClassCastException
                                                            // otherwise.
                                                            return new ItemLayoutParentCommentItemBinding((ConstraintLayout) rootView,
                                                                    divider, ivDislike, ivLike, ivMoreComment,
                                                                    ivProfileImage, ivSettings, tvComment,
                                                                    tvCommentCount, tvDislikeCount, tvLikeCount, tvTimestamp,
                                                                    tvUsername);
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
        // getResourceName gives the full package:type/entry name of the id that failed, which is
        // more useful in the report than the raw integer.
        String idName = rootView.getResources().getResourceName(id);
        ErrorReporter.report("Missing required view with ID: ".concat(idName));
        // A missing view yields null rather than an exception, so both inflate overloads can also
        // return null.
        return null;
    }
}
