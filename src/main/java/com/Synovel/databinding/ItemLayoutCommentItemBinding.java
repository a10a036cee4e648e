/*
 * Binds item_layout_comment_item, a top-level comment row. Its children are: a divider; dislike,
 * like, more-comment, profile and settings images; and comment, comment count, dislike count, like
 * count, reply, timestamp and username labels. inflate builds the layout, and bind finds all
 * thirteen children under the ConstraintLayout root in one nested chain, returning a binding only
 * when every one is present. The first absent ID ends the chain; its resource name goes to
 * ErrorReporter.report and bind returns null.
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

public final class ItemLayoutCommentItemBinding implements ViewBinding {
    /**
     * Root view returned by getRoot. bind casts its argument to ConstraintLayout, so any other
     * root type throws ClassCastException.
     */
    public final ConstraintLayout rootView;

    /**
     * Typed as View, so no cast is applied. It is the first ID bind looks up.
     */
    public final View divider;
    public final ImageView ivDislike;
    public final ImageView ivLike;
    public final ImageView ivMoreComment;
    public final ImageView ivProfileImage;
    public final ImageView ivSettings;
    public final TextView tvComment;
    public final TextView tvCommentCount;
    public final TextView tvDislikeCount;
    public final TextView tvLikeCount;
    /**
     * tvReply and ivMoreComment exist here but not in the child comment row binding, which instead
     * holds ivArrow and verticalLine.
     */
    public final TextView tvReply;
    public final TextView tvTimestamp;
    public final TextView tvUsername;

    /**
     * Argument order matches the field order. Neighbouring parameters of the same type, such as
     * the comment and count TextViews, can be swapped without a compile error.
     */
    public ItemLayoutCommentItemBinding(final ConstraintLayout rootView, final View divider,
            final ImageView ivDislike, final ImageView ivLike, final ImageView ivMoreComment,
            final ImageView ivProfileImage, final ImageView ivSettings, final TextView tvComment,
            final TextView tvCommentCount, final TextView tvDislikeCount,
            final TextView tvLikeCount, final TextView tvReply, final TextView tvTimestamp,
            final TextView tvUsername) {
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
        this.tvReply = tvReply;
        this.tvTimestamp = tvTimestamp;
        this.tvUsername = tvUsername;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemLayoutCommentItemBinding inflate(@NonNull final LayoutInflater inflater) {
        // Convenience overload with no parent and no attach, so the row comes back detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLayoutCommentItemBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attach) {
        // attachToRoot false lets parent supply layout params without attaching. When attach is
        // true the row is added by the next addView, so parent must not be null then.
        final View root = inflater.inflate(R.layout.item_layout_comment_item, parent, false);
        if (attach) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLayoutCommentItemBinding bind(@NonNull final View rootView) {
        int id;
        // id tracks the lookup in progress. If ivMoreComment and tvReply are both missing, the
        // chain stops at the fourth check with id equal to R.id.ivMoreComment, and tvReply is
        // never looked up.
        missingId: {
            id = R.id.divider;
            final View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider != null) {
                id = R.id.ivDislike;
                final ImageView ivDislike = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (ivDislike != null) {
                    id = R.id.ivLike;
                    final ImageView ivLike = (ImageView) ViewBindings.findChildViewById(rootView, id);
                    if (ivLike != null) {
                        id = R.id.ivMoreComment;
                        final ImageView ivMoreComment = (ImageView) ViewBindings.findChildViewById(rootView, id);
                        if (ivMoreComment != null) {
                            id = R.id.ivProfileImage;
                            final ImageView ivProfileImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
                            if (ivProfileImage != null) {
                                id = R.id.ivSettings;
                                final ImageView ivSettings = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                if (ivSettings != null) {
                                    id = R.id.tvComment;
                                    final TextView tvComment = (TextView) ViewBindings.findChildViewById(rootView, id);
                                    if (tvComment != null) {
                                        id = R.id.tvCommentCount;
                                        final TextView tvCommentCount = (TextView) ViewBindings.findChildViewById(rootView, id);
                                        if (tvCommentCount != null) {
                                            id = R.id.tvDislikeCount;
                                            final TextView tvDislikeCount = (TextView) ViewBindings.findChildViewById(rootView, id);
                                            if (tvDislikeCount != null) {
                                                id = R.id.tvLikeCount;
                                                final TextView tvLikeCount = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                if (tvLikeCount != null) {
                                                    id = R.id.tvReply;
                                                    final TextView tvReply = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                    if (tvReply != null) {
                                                        id = R.id.tvTimestamp;
                                                        final TextView tvTimestamp = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                        if (tvTimestamp != null) {
                                                            id = R.id.tvUsername;
                                                            final TextView tvUsername = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                            if (tvUsername != null) {
                                                                // All thirteen lookups succeeded, so each field of
                                                                // the new binding is non-null.
                                                                return new ItemLayoutCommentItemBinding((ConstraintLayout) rootView, divider,
                                                                        ivDislike, ivLike, ivMoreComment, ivProfileImage, ivSettings, tvComment,
                                                                        tvCommentCount, tvDislikeCount, tvLikeCount, tvReply, tvTimestamp,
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
            break missingId;
        }
        // getResourceName maps the numeric ID back to its package:type/entry form so the message
        // names the view, for example ending in id/ivMoreComment in the case above.
        final String missingId = rootView.getResources().getResourceName(id);
        ErrorReporter.report("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
