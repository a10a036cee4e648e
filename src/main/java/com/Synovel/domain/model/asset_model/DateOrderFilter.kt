/*
 * Three period choices, whose declaration order gives the ordinals DAILY 0, WEEKLY 1 and MONTHLY
 * 2.
 */
package com.Synovel.domain.model.asset_model

enum class DateOrderFilter {
    DAILY,
    WEEKLY,
    MONTHLY
}
