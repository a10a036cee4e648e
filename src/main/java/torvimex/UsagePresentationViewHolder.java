/*
 * Binds a dismissible usage explanation row whose close icon invokes the callback given to the
 * constructor.
 */
package torvimex;

import androidx.annotation.NonNull;

import com.Synovel.common.base.BaseViewHolder;
import com.Synovel.databinding.ItemLayoutTorviMexUsagePresentationBinding;
import com.Synovel.presentation.news_analysis_detail.child.TorviMexUsageExplanationUiModel;

import callbacks.ActionCallback;

public final class UsagePresentationViewHolder extends BaseViewHolder {
    @NonNull
    public final ItemLayoutTorviMexUsagePresentationBinding binding;
    public final ActionCallback onClick;

    public UsagePresentationViewHolder(@NonNull ItemLayoutTorviMexUsagePresentationBinding binding, ActionCallback actionCallback) {
        super(binding);
        this.binding = binding;
        this.onClick = actionCallback;
    }

    /**
     * The ui model is not read. Each bind replaces the close icon's listener, which checks for a
     * null callback at tap time so a null callback makes taps do nothing.
     */
    public void bindUsagePresentation(@NonNull TorviMexUsageExplanationUiModel uiModel) {
        ItemLayoutTorviMexUsagePresentationBinding binding = this.binding;

        binding.closeImage.setOnClickListener(view -> {
            if (onClick != null) {
                onClick.invoke();
            }
        });
    }
}
