/*
 * Inflates the wallet operation screen's view binding. The shared instance fits anywhere a
 * LayoutInflater-to-binding function is expected, and invoke delegates to inflateBinding.
 */
package com.Synovel.presentation.wallet.operations

import android.view.LayoutInflater
import com.Synovel.databinding.ActivityWalletOperationBinding

class WalletOperationActivityInflater : (LayoutInflater) -> ActivityWalletOperationBinding {

    companion object {
        val instance = WalletOperationActivityInflater()
    }

    override fun invoke(layoutInflater: LayoutInflater): ActivityWalletOperationBinding =
        inflateBinding(layoutInflater)

    fun inflateBinding(inflater: LayoutInflater): ActivityWalletOperationBinding =
        ActivityWalletOperationBinding.inflate(inflater)
}
