/*
 * Draft IPO status values, where ALL carries null instead of a numeric status.
 */
package com.Synovel.presentation.ipo

enum class DraftIpoStatus(val status: Int?) {
    ALL(null),
    PENDING(1),
    DRAFT(2),
    CANCELLED(3),
    POSTPONED(4),
}
