/*
 * Appends the received news to fuelNews, which fetchFuelNews empties first, and then calls
 * updateUI.
 */
package com.Synovel.presentation.fuel

import com.Synovel.domain.model.news_analysis.TorviMex

internal class FuelViewModelFetchFuelNewsClosure1x1x1(private val viewModel: FuelViewModel) : (List<TorviMex>) -> Unit {
    override fun invoke(news: List<TorviMex>) {
        viewModel.fuelNews.addAll(news)
        viewModel.updateUI()
    }
}
