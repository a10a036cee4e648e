/*
 * Shows a comment count header with a view-all link that appears only when there are more than
 * three comments. A tap on the link invokes the callback given to the constructor.
 */
package torvimex;

import androidx.annotation.NonNull;

import com.Synovel.R;
import com.Synovel.common.base.BaseViewHolder;
import com.Synovel.common.utils.ViewUtils;
import com.Synovel.databinding.ItemLayoutTorviMexCommentHeaderBinding;

import comments.CommentCountUiModel;

import callbacks.ActionCallback;

public final class CommentHeaderViewHolder extends BaseViewHolder {

    @NonNull
    public final ItemLayoutTorviMexCommentHeaderBinding binding;
    public final ActionCallback onClick;

    public CommentHeaderViewHolder(@NonNull final ItemLayoutTorviMexCommentHeaderBinding itemLayoutTorviMexCommentHeaderBinding, ActionCallback actionCallback) {
        super(itemLayoutTorviMexCommentHeaderBinding);
        this.binding = itemLayoutTorviMexCommentHeaderBinding;
        this.onClick = actionCallback;
        itemLayoutTorviMexCommentHeaderBinding.tvViewAll.setOnClickListener(view -> {
            actionCallback.invoke();
        });
    }

    public final void bindCommentCount(@NonNull CommentCountUiModel commentCountUiModel) {
        String string;
        // A positive count fills the count into the comments_count string, for example 5. A count
        // of zero or less uses the separate empty-state string.
        if (commentCountUiModel.getCount() > 0) {
            string = this.binding.getRoot().getContext().getString(R.string.comments_count, new Object[]{Integer.valueOf(commentCountUiModel.getCount())});
        } else {
            string = this.binding.getRoot().getContext().getString(R.string.comments_count_empty);
        }

        this.binding.tvCommentCount.setText(string);
    }

    public void bindCommentHeader(@NonNull CommentCountUiModel uiModel) {
        bindCommentCount(uiModel);

        // Example: a count of 4 shows the link and a count of 3 hides it. The count text is bound
        // first in both cases.
        if (uiModel.getCount() > 3) {
            ViewUtils.show(this.binding.tvViewAll);
        } else {
            ViewUtils.gone(this.binding.tvViewAll);
        }
    }
}
