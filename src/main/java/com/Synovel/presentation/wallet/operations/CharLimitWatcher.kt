/*
 * A TextWatcher for the wallet operation screen that shows a snackbar when the watched text length
 * becomes exactly 50 characters. Only onTextChanged acts.
 */
package com.Synovel.presentation.wallet.operations

import android.text.Editable
import android.text.TextWatcher
import com.Synovel.R
import com.Synovel.common.utils.extension.showSnackbar
import com.Synovel.databinding.ActivityWalletOperationBinding

class CharLimitWatcher(
    private val binding: ActivityWalletOperationBinding,
    private val activity: WalletOperationActivity
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        // nothing to do here
    }

    override fun onTextChanged(
        s: CharSequence?,
        start: Int,
        before: Int,
        count: Int
    ) {
        // Warn once the note reaches the 50 character limit
        if (s?.length == 50) {
            // Because this is an equality check, the snackbar appears each time the length lands
            // on 50, including when deleting back from 51. A null s never matches.
            binding.root.showSnackbar(
                message = activity.getString(R.string.alarm_note_max_char_count_reached),
            )
        }
    }

    override fun afterTextChanged(s: Editable?) {
        // nothing to do here
    }
}
