/*
 * Pairs each draft IPO status code with the label shown for it; ALL leaves both null.
 */
package com.Synovel.presentation.ipo.list.util

enum class DraftIpoStatus(val status: Int?, val text: String?) {
    ALL(null, null),
    PENDING(1, "Başvuru Sürecinde"),
    DRAFT(2, "Taslak"),
    CANCELLED(3, "İptal Edildi"),
    POSTPONED(4, "Ertelendi")
}
