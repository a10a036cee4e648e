/*
 * Single payload-free event signalling that the wallet is empty.
 */
package com.Synovel.common.base

sealed class WalletEvent : CommentEvent {
    data object WalletEmpty : WalletEvent()
}
