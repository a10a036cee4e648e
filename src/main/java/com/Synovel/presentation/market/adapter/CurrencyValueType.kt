/*
 * Picks TRY or USD as the currency of a row's displayed value.
 */
package com.Synovel.presentation.market.adapter

enum class CurrencyValueType {
    TRY, USD
}
