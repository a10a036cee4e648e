/*
 * Null-tolerant checks: null makes isTrue false and isNotFalse true.
 */
package com.Synovel.common.utils.extension

fun Boolean?.isTrue(): Boolean {
    return this == true
}

fun Boolean?.isNotFalse(): Boolean {
    return this != false
}
