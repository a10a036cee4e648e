package com.Synovel.presentation.news_analysis_detail.child

import com.Synovel.common.base.SuccessState
import kotlinx.coroutines.CoroutineScope

/**
 * Hazır UI item listesini SuccessState olarak View'e iter.
 *
 * @param items Tüm UI item'larını içeren liste.
 */
internal class TorviMexDetailViewModelCreateUIDataClosure1x1(
    private val viewModel: TorviMexDetailViewModel,
    private val items: ArrayList<Any>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The list is wrapped in SuccessState as it stands; later changes to items are not guarded
        // against by this step.
        viewModel.emitEvent(SuccessState(items))
    }
}
