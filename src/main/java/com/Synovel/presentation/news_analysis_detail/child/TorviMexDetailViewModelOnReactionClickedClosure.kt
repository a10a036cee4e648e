/*
 * Runs as a suspend block that ignores its scope; all inputs come from the constructor, and the
 * view model supplies both use cases plus the update, snackbar and revert hooks.
 */
package com.Synovel.presentation.news_analysis_detail.child

import com.Synovel.common.base.SnackbarEvent
import com.Synovel.common.utils.SnackbarType
import com.Synovel.common.utils.extension.isSuccess
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope

/**
 * Habere tepki ekler ya da mevcut tepkiyi kaldırır.
 * Başarıda kullanıcının tepkisi güncellenir ve snackbar eventi gönderilir;
 * başarısız sonuçta ya da hata olursa önceki seçime geri dönülür.
 * CancellationException yeniden fırlatılır.
 */
internal class TorviMexDetailViewModelOnReactionClickedClosure(
    private val isRemove: Boolean,
    private val viewModel: TorviMexDetailViewModel,
    private val newsId: Int,
    private val reactionType: String,
    private val newReaction: String?,
    private val successMessageRes: Int,
    private val previousSelection: String?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            // isRemove picks the use case: removal sends only newsId, while adding also sends
            // reactionType.
            val result = if (isRemove)
                viewModel.removeNewsReactionUseCase(newsId)
            else
                viewModel.reactToNewsUseCase(newsId, reactionType)

            if (result.isSuccess) {
                // newReaction, which may be null, is stored rather than reactionType, so the
                // caller decides what the user's entry becomes after the call.
                viewModel.updateUserNewsReactions(newsId, newReaction)
                viewModel.sendOneTimeEvent(
                    SnackbarEvent(
                        stringResId = successMessageRes,
                        snackbarType = SnackbarType.COMMENT_ACTION,
                    )
                )
            } else {
                // A non-success result and a thrown exception both end with the selection the
                // caller captured before the request.
                viewModel.revertReaction(previousSelection)
            }
        } catch (e: CancellationException) {
            // Rethrown ahead of the generic catch so a cancelled coroutine stops instead of being
            // treated as a failed request and reverted.
            throw e
        } catch (e: Exception) {
            viewModel.revertReaction(previousSelection)
        }
    }
}
