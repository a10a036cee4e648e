/*
 * Lists four time ranges as plain constants carrying no extra values.
 */
package com.Synovel.presentation.economic_calendar.model

enum class TimeFilterType {
    DAILY, TOMORROW, WEEKLY, MONTHLY
}
