/*
 * Binds item_layout_child_comment_item, a comment row whose children are: arrow, dislike, like,
 * profile and settings images; comment, count, timestamp and username labels; and a vertical line
 * view. inflate builds the tree, and bind finds the eleven children under the ConstraintLayout
 * root. It returns a binding holding all of them only when every lookup succeeds. A missing child
 * stops the chain at that ID, which is reported by name through ErrorReporter.report before bind
 * returns null.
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

public final class ItemLayoutChildCommentItemBinding implements ViewBinding {
    /**
     * Layout root. bind casts the given view to ConstraintLayout, so the layout's root must be of
     * that type.
     */
    public final ConstraintLayout rootView;

    public final ImageView ivArrow;
    public final ImageView ivDislike;
    public final ImageView ivLike;
    public final ImageView ivProfileImage;
    public final ImageView ivSettings;
    public final TextView tvComment;
    public final TextView tvDislikeCount;
    public final TextView tvLikeCount;
    public final TextView tvTimestamp;
    public final TextView tvUsername;
    /**
     * A plain View, so bind only checks that it exists. It is also the last ID in the lookup
     * chain.
     */
    public final View verticalLine;

    /**
     * Parameter order mirrors the fields. Five ImageViews and five TextViews sit next to each
     * other, so transposed arguments still compile.
     */
    public ItemLayoutChildCommentItemBinding(final ConstraintLayout rootView, final ImageView ivArrow,
            final ImageView ivDislike, final ImageView ivLike, final ImageView ivProfileImage,
            final ImageView ivSettings, final TextView tvComment, final TextView tvDislikeCount,
            final TextView tvLikeCount, final TextView tvTimestamp, final TextView tvUsername,
            final View verticalLine) {
        this.rootView = rootView;
        this.ivArrow = ivArrow;
        this.ivDislike = ivDislike;
        this.ivLike = ivLike;
        this.ivProfileImage = ivProfileImage;
        this.ivSettings = ivSettings;
        this.tvComment = tvComment;
        this.tvDislikeCount = tvDislikeCount;
        this.tvLikeCount = tvLikeCount;
        this.tvTimestamp = tvTimestamp;
        this.tvUsername = tvUsername;
        this.verticalLine = verticalLine;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemLayoutChildCommentItemBinding inflate(@NonNull final LayoutInflater inflater) {
        // No parent and no attach: the row comes back detached, as when inflating outside any
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLayoutChildCommentItemBinding inflate(
            @NonNull final LayoutInflater inflater,@Nullable final ViewGroup parent,final boolean attach) {
        // parent only lends layout params here. The actual attach is the addView below, which
        // requires a non-null parent when attach is true.
        final View root = inflater.inflate(R.layout.item_layout_child_comment_item, parent, false);
        if (attach) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLayoutChildCommentItemBinding bind(@NonNull final View rootView) {
        int id;
        // id is updated before every lookup. If only tvTimestamp is absent, the chain stops at the
        // ninth check with id equal to R.id.tvTimestamp, and that name is reported.
        missingId: {
            id = R.id.ivArrow;
            final ImageView ivArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivArrow != null) {
                id = R.id.ivDislike;
                final ImageView ivDislike = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (ivDislike != null) {
                    id = R.id.ivLike;
                    final ImageView ivLike = (ImageView) ViewBindings.findChildViewById(rootView, id);
                    if (ivLike != null) {
                        id = R.id.ivProfileImage;
                        final ImageView ivProfileImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
                        if (ivProfileImage != null) {
                            id = R.id.ivSettings;
                            final ImageView ivSettings = (ImageView) ViewBindings.findChildViewById(rootView, id);
                            if (ivSettings != null) {
                                id = R.id.tvComment;
                                final TextView tvComment = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (tvComment != null) {
                                    id = R.id.tvDislikeCount;
                                    final TextView tvDislikeCount = (TextView) ViewBindings.findChildViewById(rootView, id);
                                    if (tvDislikeCount != null) {
                                        id = R.id.tvLikeCount;
                                        final TextView tvLikeCount = (TextView) ViewBindings.findChildViewById(rootView, id);
                                        if (tvLikeCount != null) {
                                            id = R.id.tvTimestamp;
                                            final TextView tvTimestamp = (TextView) ViewBindings.findChildViewById(rootView, id);
                                            if (tvTimestamp != null) {
                                                id = R.id.tvUsername;
                                                final TextView tvUsername = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                if (tvUsername != null) {
                                                    id = R.id.verticalLine;
                                                    final View verticalLine = ViewBindings.findChildViewById(rootView, id);
                                                    if (verticalLine != null) {
                                                        // Reached only when all eleven lookups returned
                                                        // non-null views.
                                                        return new ItemLayoutChildCommentItemBinding((ConstraintLayout) rootView,
                                                                ivArrow, ivDislike, ivLike, ivProfileImage, ivSettings, tvComment,
                                                                tvDislikeCount, tvLikeCount, tvTimestamp, tvUsername, verticalLine);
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
            break missingId;
        }
        // Builds the message from the fixed prefix and the resource's package:type/entry name.
        final String missingId = rootView.getResources().getResourceName(id);
        ErrorReporter.report("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
