/*
 * Runs as a coroutine body that toggles the home screen's sparkline graph setting. It flips the
 * show/hide label, sends the new setting to the view model, and then writes it to the data store
 * on the IO dispatcher.
 */
package com.Synovel.presentation.home

import com.Synovel.R
import com.Synovel.databinding.FragmentHomeBinding

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class HomeFragmentHandleClickEventsClosure1x5x1(
    private val binding: FragmentHomeBinding,
    private val fragment: HomeFragment,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The label shows the action; the stored setting is the inverse of this flag
        val isSparklineEnabled =
            if (binding.tvGraphSetting.text == fragment.getString(R.string.show)) {
                binding.tvGraphSetting.text = fragment.getString(R.string.hide)
                false
            } else {
                binding.tvGraphSetting.text = fragment.getString(R.string.show)
                true
            }

        fragment.viewModel.updateGraphSettings(!isSparklineEnabled)

        // The view model already holds the new value before this write begins.
        withContext(Dispatchers.IO) {
            fragment.dataStoreManager.saveBoolean("sparkline_enabled", !isSparklineEnabled)
        }
    }
}
