/*
 * Holds a bank's name, slug and image URL, all defaulting empty.
 */
package com.Synovel.presentation.calculations.credit.model

data class Bank(
    var name: String ="",
    var slug: String = "",
    var imageUrl: String = ""
)
