package com.Synovel.presentation.home_v2

import com.Synovel.domain.model.news_analysis.TorviMex

/**
 * Hands the whole TorviMex item to navigateToNewsDetail, not just an id.
 */
internal class HomeFragmentV2SetupAdapterClosure1x3(receiver: HomeFragmentV2) : (TorviMex) -> Unit by { torviMex ->
    receiver.navigateToNewsDetail(torviMex)
}
