/*
 * Holds one id, defaulting to a new random UUID per instance.
 */
package com.Synovel.common.utils

import java.util.UUID

data class SkeletonUIModel(
    val id: String = UUID.randomUUID().toString()
)
