/*
 * Lists the two currencies a value can be shown in.
 */
package com.Synovel.common.model

enum class CurrencyValueType {
    TRY, USD
}
