/*
 * A sealed set of auth changes, sent as CommentInput.
 */
package com.Synovel.common.base

sealed class AuthStateChanged : CommentInput {

    /**
     * The user logged out.
     */
    data object LogoutEvent : AuthStateChanged()
}
