/*
 * Wraps a fragment as a no-argument function that returns that same fragment on every call.
 */
package com.Synovel.presentation.wallet.detail.analyzes

import androidx.fragment.app.Fragment

class WalletAnalyzesFragmentSpecialInlinedViewModelsDefaultClosure(
    private val fragment:Fragment
) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
