/*
 * Declares three section identifiers, DETAIL, COMPANY and DOCUMENTS, carrying no data.
 */
package com.Synovel.presentation.ipo.detail.util

enum class IpoDetailSection {
    DETAIL,
    COMPANY,
    DOCUMENTS,
}
