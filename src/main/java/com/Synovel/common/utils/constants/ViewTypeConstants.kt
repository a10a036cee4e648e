/*
 * View type ids for list adapters. Wallet analysis, converter and alarm all use 0, and -1 marks an
 * invalid type.
 */
package com.Synovel.common.utils.constants

object ViewTypeConstants {

    const val ITEM_VIEW_TYPE_INVALID: Int = -1

    const val ITEM_VIEW_TYPE_WALLET_ANALYZES: Int = 0

    const val ITEM_VIEW_TYPE_CONVERTER: Int = 0

    const val ITEM_VIEW_TYPE_ALARM: Int = 0
    const val ITEM_VIEW_TYPE_TITLE: Int = 1
    const val ITEM_VIEW_TYPE_SHOW_MORE: Int = 2
}
