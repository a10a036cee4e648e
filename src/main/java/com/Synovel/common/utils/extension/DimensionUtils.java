/*
 * Converts dp to pixels with the system display density, and unboxes nullable Integers with a
 * fallback of -1, Integer.MIN_VALUE or 0.
 */
package com.Synovel.common.utils.extension;

import android.content.res.Resources;

public abstract class DimensionUtils {
    public static final int dpToPx(int dp) {
        // Adding 0.5 before the cast rounds positive values to the nearest pixel: 3 dp at density
        // 2.625 is 7.875, giving 8, while the truncated version gives 7.
        return (int) ((dp * Resources.getSystem().getDisplayMetrics().density) + 0.5f);
    }

    public static final int dpToPxTruncated(int dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density);
    }

    public static final int toIntOrMinusOne(Integer num) {
        return num != null ? num.intValue() : -1;
    }

    public static final int toIntOrMinValue(Integer num) {
        return num != null ? num.intValue() : Integer.MIN_VALUE;
    }

    public static final int toIntOrZero(Integer num) {
        return num != null ? num.intValue() : 0;
    }
}
