/*
 * Wraps a single IpoType; equality compares only that type.
 */
package com.Synovel.presentation.ipo

import com.Synovel.domain.model.ipo.IpoType

data class IpoShowAll(
    val type: IpoType
)
