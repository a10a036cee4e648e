/*
 * Gives epoch-second bounds for graph queries. One method returns the current time, and the other
 * returns the start of a window that reaches back from now by an amount chosen per GraphInterval.
 */
package com.Synovel.common.utils;

import com.Synovel.presentation.asset_detail.GraphInterval;

import java.util.Calendar;

public abstract class TimeRangeUtils {

    public static final long currentEpochSeconds() {
        Calendar calendar = Calendar.getInstance();
        // Integer division drops the milliseconds, so 12_345_678 ms becomes 12_345 s.
        return calendar.getTimeInMillis() / 1000;
    }

    public static final long startEpochSecondsFor(GraphInterval interval) {
        Calendar calendar;
        // A null interval makes the enum switch throw NullPointerException, and any constant not
        // listed returns 0.
        switch (interval) {
            case DAILY:
                calendar = Calendar.getInstance();
                // Each case subtracts from a Calendar field on a calendar set to now. THREE_MONTHS
                // and SIX_MONTHS use the same field as MONTHLY with -3 and -6, and FIVE_YEARS uses
                // the same field as YEARLY with -5. add carries the change into larger fields as
                // needed.
                calendar.add(6, -1);
                return calendar.getTimeInMillis() / 1000;
            case WEEKLY:
                calendar = Calendar.getInstance();
                calendar.add(3, -1);
                return calendar.getTimeInMillis() / 1000;
            case MONTHLY:
                calendar = Calendar.getInstance();
                calendar.add(2, -1);
                return calendar.getTimeInMillis() / 1000;
            case THREE_MONTHS:
                calendar = Calendar.getInstance();
                calendar.add(2, -3);
                return calendar.getTimeInMillis() / 1000;
            case SIX_MONTHS:
                calendar = Calendar.getInstance();
                calendar.add(2, -6);
                return calendar.getTimeInMillis() / 1000;
            case YEARLY:
                calendar = Calendar.getInstance();
                calendar.add(1, -1);
                return calendar.getTimeInMillis() / 1000;
            case FIVE_YEARS:
                calendar = Calendar.getInstance();
                calendar.add(1, -5);
                return calendar.getTimeInMillis() / 1000;
            default:
                return 0L;
        }
    }
}
