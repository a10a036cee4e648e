/*
 * Initializer for the lazy fuelNews property, supplying a new empty ArrayList.
 */
package com.Synovel.presentation.fuel

import com.Synovel.domain.model.news_analysis.TorviMex

internal object FuelViewModelFuelNewsClosure2 : () -> ArrayList<TorviMex> {
    override fun invoke(): ArrayList<TorviMex> {
        return arrayListOf()
    }
}
