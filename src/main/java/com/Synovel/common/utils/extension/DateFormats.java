/*
 * Formats a Date as day.month.year or as 24-hour hours:minutes, using the device's default locale
 * and time zone.
 */
package com.Synovel.common.utils.extension;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public abstract class DateFormats {
    public static final String formatDate(Date date) {
        // A new formatter per call means no instance is shared between threads; 5 March 2024 gives
        // "05.03.2024".
        String format = new SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()).format(date);
        return format;
    }

    public static final String formatTime(Date date) {
        String format = new SimpleDateFormat("HH:mm", Locale.getDefault()).format(date);
        return format;
    }
}
