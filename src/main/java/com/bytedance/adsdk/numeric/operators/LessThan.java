/*
 * Decides whether a left value is less than a boxed number, returning Boolean.TRUE, Boolean.FALSE,
 * or null for unsupported input; it mirrors the greater-than operator with <. The left side may be
 * any Object. Numeric wrappers are unboxed by runtime type, and a String is parsed with
 * Float.parseFloat. The private overload for the resulting primitive unboxes the right operand,
 * compares after Java widening, and logs failures through ErrorLog.
 */
package com.bytedance.adsdk.numeric.operators;

import logging.ErrorLog;

public class LessThan {
    /**
     * A null obj matches no branch and reaches getClass(), which throws NullPointerException
     * rather than returning null.
     */
    public static Object lessThan(Object obj, Number number) {
        if (!(obj instanceof Integer) && !(obj instanceof Short) && !(obj instanceof Byte)) {
            if (obj instanceof Long) {
                return lessThan(((Long) obj).longValue(), number);
            }
            if (obj instanceof Float) {
                return lessThan(((Float) obj).floatValue(), number);
            }
            if (obj instanceof Double) {
                return lessThan(((Double) obj).doubleValue(), number);
            }
            // Strings become floats, so "1.5" compared with Integer 2 returns TRUE; a string with
            // more digits than float precision holds loses them before the comparison.
            if (obj instanceof String) {
                // Strings are compared by their float value
                try {
                    return lessThan(Float.parseFloat((String) obj), number);
                } catch (NumberFormatException e) {
                    ErrorLog.report(obj.getClass().getName().concat("This type of addition operation is not supported"));
                    return null;
                }
            }
            ErrorLog.report(obj.getClass().getName().concat("This type of addition operation is not supported"));
            return null;
        }
        // Integer, Short and Byte all take the int path.
        return lessThan(((Number) obj).intValue(), number);
    }

    /**
     * The casts make the widening explicit: a long compared with a Float is rounded to float
     * first, so 16777215L is less than 16777216f but 16777217L is not.
     */
    private static Object lessThan(long value, Number number) {
        if (!(number instanceof Integer) && !(number instanceof Short) && !(number instanceof Byte)) {
            if (number instanceof Long) {
                return value < number.longValue() ? Boolean.TRUE : Boolean.FALSE;
            } else if (number instanceof Float) {
                return ((float) value) < number.floatValue() ? Boolean.TRUE : Boolean.FALSE;
            } else if (number instanceof Double) {
                return ((double) value) < number.doubleValue() ? Boolean.TRUE : Boolean.FALSE;
            } else {
                ErrorLog.report(number.getClass().getName().concat("This type of addition operation is not supported"));
                return null;
            }
        }
        return value < number.intValue() ? Boolean.TRUE : Boolean.FALSE;
    }

    /**
     * NaN on either side makes < false, so the result is FALSE, not null.
     */
    private static Object lessThan(float value, Number number) {
        if (!(number instanceof Integer) && !(number instanceof Short) && !(number instanceof Byte)) {
            if (number instanceof Long) {
                return value < number.longValue() ? Boolean.TRUE : Boolean.FALSE;
            } else if (number instanceof Float) {
                return value < number.floatValue() ? Boolean.TRUE : Boolean.FALSE;
            } else if (number instanceof Double) {
                return value < number.doubleValue() ? Boolean.TRUE : Boolean.FALSE;
            } else {
                ErrorLog.report(number.getClass().getName().concat("This type of addition operation is not supported"));
                return null;
            }
        }
        return value < number.intValue() ? Boolean.TRUE : Boolean.FALSE;
    }

    /**
     * Long values above 2^53 may round when they are cast to double before the comparison.
     */
    private static Object lessThan(double value, Number number) {
        if (!(number instanceof Integer) && !(number instanceof Short) && !(number instanceof Byte)) {
            if (number instanceof Long) {
                return value < ((double) number.longValue()) ? Boolean.TRUE : Boolean.FALSE;
            } else if (number instanceof Float) {
                return value < number.floatValue() ? Boolean.TRUE : Boolean.FALSE;
            } else if (number instanceof Double) {
                return value < number.doubleValue() ? Boolean.TRUE : Boolean.FALSE;
            } else {
                ErrorLog.report(number.getClass().getName().concat("This type of addition operation is not supported"));
                return null;
            }
        }
        return value < number.intValue() ? Boolean.TRUE : Boolean.FALSE;
    }

    /**
     * Against a Float or Double the int is widened to that type, so 2 compared with Float 2.5
     * gives TRUE.
     */
    private static Object lessThan(int value, Number number) {
        if (!(number instanceof Integer) && !(number instanceof Short) && !(number instanceof Byte)) {
            if (number instanceof Long) {
                return value < number.longValue() ? Boolean.TRUE : Boolean.FALSE;
            } else if (number instanceof Float) {
                return value < number.floatValue() ? Boolean.TRUE : Boolean.FALSE;
            } else if (number instanceof Double) {
                return value < number.doubleValue() ? Boolean.TRUE : Boolean.FALSE;
            } else {
                ErrorLog.report(number.getClass().getName().concat("This type of addition operation is not supported"));
                return null;
            }
        }
        return value < number.intValue() ? Boolean.TRUE : Boolean.FALSE;
    }
}
