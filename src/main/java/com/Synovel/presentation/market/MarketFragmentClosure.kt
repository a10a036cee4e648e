/*
 * Turns a LayoutInflater into a FragmentMarketBinding by inflating the market layout, as one
 * shared function object.
 */
package com.Synovel.presentation.market

import android.view.LayoutInflater
import com.Synovel.databinding.FragmentMarketBinding

internal object MarketFragmentClosure : Function1<LayoutInflater, FragmentMarketBinding> {
    override fun invoke(p0: LayoutInflater) = FragmentMarketBinding.inflate(p0)
}
