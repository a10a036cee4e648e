/*
 * Holds one titled section whose body is an HTML string.
 */
package com.Synovel.domain.model.ipo

data class Section(
    val title: String,
    val html: String
)
