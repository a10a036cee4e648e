/*
 * Binds the title, category and publish date text of an article header row.
 */
package torvimex;

import androidx.annotation.NonNull;

import com.Synovel.common.base.BaseViewHolder;
import com.Synovel.databinding.ItemLayoutTorviMexTitleBinding;
import com.Synovel.presentation.news_analysis_detail.child.TorviMexTitleUiModel;

public final class TitleViewHolder extends BaseViewHolder {
    @NonNull
    public final ItemLayoutTorviMexTitleBinding binding;

    public TitleViewHolder(@NonNull ItemLayoutTorviMexTitleBinding binding ) {
        super(binding);
        this.binding = binding;
    }

    /**
     * Copies the three strings straight into their text views, with no formatting.
     */
    public void bindTitle(@NonNull TorviMexTitleUiModel uiModel) {

        ItemLayoutTorviMexTitleBinding binding = this.binding;

        binding.titleText.setText(uiModel.getTitle());

        binding.categoryText.setText(uiModel.getCategory());
        binding.timeText.setText(uiModel.getPublishDate());
    }
}
