package com.Synovel.presentation.home_v2

import com.Synovel.common.utils.AppSessionState
import com.Synovel.common.utils.ViewUtils
import kotlinx.coroutines.CoroutineScope

// Records the dismissed banner version, then hides the premium banner.
internal class HomeFragmentSetupPremiumBannerClosure1x1(private val fragment: HomeFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Returns before saving when the view is gone, so a late call records nothing.
        val b = fragment.bindingOrNull ?: return
        // Saves the current version code under this key, so later checks can compare versions
        // against it.
        fragment.dataStoreManager.saveInt("premium_banner_dismissed_version", AppSessionState.versionCode)
        ViewUtils.gone(b.explorePremiumLayout)
    }
}
