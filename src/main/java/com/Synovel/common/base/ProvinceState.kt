/*
 * Sealed province state reporting an update with an untyped list of districts.
 */
package com.Synovel.common.base

sealed class ProvinceState : CommentEvent {
    data class ProvinceUpdated(val districts: List<*>) : ProvinceState()
}
