/*
 * Groups a company's name, image, status and its header detail rows.
 */
package com.Synovel.domain.model.ipo

data class IpoDetailHeaderDetails(
    val companyName: String,
    val image: String,
    val status: String,
    val headerDetails: List<HeaderDetail>
)
