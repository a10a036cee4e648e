/*
 * Launch request for an activity class, with a default empty bundle, result and finish switches
 * off, flags null and transition animation on.
 */
package com.Synovel.common.base

import android.os.Bundle

data class LaunchTo(
    val activity: Class<*>,
    val bundle: Bundle = Bundle(),
    val shouldRegisterForActivityResult: Boolean = false,
    val shouldFinishWithResultOk: Boolean = false,
    val shouldFinish: Boolean = false,
    val flags: Int? = null,
    val isTransactionAnimationEnabled: Boolean = true,
) : CommentInput
