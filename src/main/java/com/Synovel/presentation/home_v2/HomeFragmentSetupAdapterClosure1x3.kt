package com.Synovel.presentation.home_v2

import com.Synovel.domain.model.news_analysis.TorviMex

/**
 * Hands the whole TorviMex item to navigateToNewsDetail rather than an id.
 */
internal class HomeFragmentSetupAdapterClosure1x3(fragment: HomeFragment) :
    (TorviMex) -> Unit by fragment::navigateToNewsDetail
