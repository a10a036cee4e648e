/*
 * Lists snackbar styles, each pairing an optional drawable and a color with a drawable color that
 * defaults to one shared white. POSITIVE_ACTION and NEGATIVE_ACTION have no drawable.
 */
package com.Synovel.common.utils

import com.Synovel.R

/**
 * The properties are var, so changing one on a constant changes it everywhere that constant is
 * used.
 */
enum class SnackbarType(
    var drawableResId: Int?,
    var colorResId: Int,
    var drawableResColorId: Int = R.color.color_white_1,
) {
    DEFAULT(R.drawable.ic_info_16_dp, R.color.snackbar_default_background_color),
    WARNING(R.drawable.ic_info_16_dp, R.color.snackbar_warning_background_color),
    ERROR(R.drawable.ic_info_16_dp, R.color.snackbar_error_background_color),
    SUCCESS(R.drawable.ic_check, R.color.snackbar_positive_action_color),
    INFO(R.drawable.ic_info_16_dp, R.color.color_blue_1),
    POSITIVE_ACTION(null, R.color.color_blue_1),
    NEGATIVE_ACTION(null, R.color.snackbar_negative_action_color),
    COMMENT_ACTION(R.drawable.ic_message_heart_16_dp, R.color.color_blue_1),
}
