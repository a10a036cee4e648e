/*
 * Memberless sealed marker interface; implementers must share this module and package.
 */
package com.Synovel.common.base

sealed interface OneTimeUIEvent
