package com.Synovel.presentation.market

/**
 * Renaming a key string means values stored under the old key are no longer read.
 */
const val ASSET_VALUE_TYPE_PREF_KEY = "com.synovel.value.type"

const val ASSET_PRICE_CHANGE_PREF_KEY = "com.synovel.price.change"

const val CURRENCY_VALUE_TYPE_PREF_KEY = "com.synovel.currency.value.type"
