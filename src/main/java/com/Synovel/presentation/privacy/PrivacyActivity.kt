/*
 * Shows a privacy screen whose only wiring is the toolbar back arrow.
 */
package com.Synovel.presentation.privacy

import android.os.Bundle

import com.Synovel.common.base.BaseActivity
import com.Synovel.databinding.ActivityPrivacyBinding

class PrivacyActivity : BaseActivity<ActivityPrivacyBinding>(ActivityPrivacyBinding::inflate) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The arrow goes through the back dispatcher, so any registered back callbacks run before
        // the activity finishes.
        binding.toolbar.setNavigationOnClickListener { onBackPressedDispatcher.onBackPressed() }
    }
}
