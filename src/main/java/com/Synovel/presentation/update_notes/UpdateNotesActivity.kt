/*
 * Shows a screen whose toolbar navigation button leaves it the same way as the system back action.
 */
package com.Synovel.presentation.update_notes

import android.os.Bundle
import com.Synovel.common.base.BaseActivity
import com.Synovel.databinding.ActivityUpdateNotesBinding

class UpdateNotesActivity :
    BaseActivity<ActivityUpdateNotesBinding>(ActivityUpdateNotesBinding::inflate) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Going through the dispatcher lets any registered back callbacks run before the activity
        // finishes.
        binding.toolbar.setNavigationOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
    }
}
