package com.Synovel.presentation.market

import android.view.LayoutInflater
import com.Synovel.databinding.FragmentBaseMarketBinding

/**
 * Provides inflation for [FragmentBaseMarketBinding].
 */
internal class BaseMarketFragmentInflater :
    (LayoutInflater) -> FragmentBaseMarketBinding by FragmentBaseMarketBinding::inflate
