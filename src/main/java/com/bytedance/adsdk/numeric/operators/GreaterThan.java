/*
 * Decides whether a left value is greater than a boxed number and returns Boolean.TRUE,
 * Boolean.FALSE, or null when a type is unsupported. Unlike the arithmetic operators, the left
 * side may be any Object. Numeric wrappers are unboxed by runtime type, and a String is parsed as
 * a float before the comparison. Each private overload then unboxes the right operand and applies
 * the primitive > after Java's usual widening, reporting errors through ErrorLog.
 */
package com.bytedance.adsdk.numeric.operators;

import logging.ErrorLog;

public class GreaterThan {
    /**
     * The return type is Object, so callers must check for null before unboxing the result to
     * boolean.
     */
    public static Object greaterThan(Object obj, Number number) {
        if (!(obj instanceof Integer) && !(obj instanceof Short) && !(obj instanceof Byte)) {
            if (obj instanceof Long) {
                return greaterThan(((Long) obj).longValue(), number);
            }
            if (obj instanceof Float) {
                return greaterThan(((Float) obj).floatValue(), number);
            }
            if (obj instanceof Double) {
                return greaterThan(((Double) obj).doubleValue(), number);
            }
            // Parsing goes through float, so "2.5" against Integer 2 returns TRUE, while a string
            // such as "16777217" is rounded to 16777216 before the comparison.
            if (obj instanceof String) {
                // Strings are compared by their float value
                try {
                    return greaterThan(Float.parseFloat((String) obj), number);
                } catch (NumberFormatException e) {
                    ErrorLog.report(obj.getClass().getName().concat("This type of addition operation is not supported"));
                    return null;
                }
            }
            ErrorLog.report(obj.getClass().getName().concat("This type of addition operation is not supported"));
            return null;
        }
        // Short and Byte take this int path through intValue.
        return greaterThan(((Number) obj).intValue(), number);
    }

    /**
     * Against a Float the long is converted to float, so 16777217L is not greater than 16777216f,
     * because both become the same float.
     */
    private static Object greaterThan(long value, Number number) {
        if (!(number instanceof Integer) && !(number instanceof Short) && !(number instanceof Byte)) {
            if (number instanceof Long) {
                return value > number.longValue() ? Boolean.TRUE : Boolean.FALSE;
            }
            if (number instanceof Float) {
                return value > number.floatValue() ? Boolean.TRUE : Boolean.FALSE;
            }
            if (number instanceof Double) {
                return value > number.doubleValue() ? Boolean.TRUE : Boolean.FALSE;
            }
            ErrorLog.report(number.getClass().getName().concat("This type of addition operation is not supported"));
            return null;
        }
        return value > number.intValue() ? Boolean.TRUE : Boolean.FALSE;
    }

    /**
     * Any comparison with NaN is false, so a parsed "NaN" returns FALSE for every supported right
     * operand.
     */
    private static Object greaterThan(float value, Number number) {
        if (!(number instanceof Integer) && !(number instanceof Short) && !(number instanceof Byte)) {
            if (number instanceof Long) {
                return value > number.longValue() ? Boolean.TRUE : Boolean.FALSE;
            }
            if (number instanceof Float) {
                return value > number.floatValue() ? Boolean.TRUE : Boolean.FALSE;
            }
            if (number instanceof Double) {
                return value > number.doubleValue() ? Boolean.TRUE : Boolean.FALSE;
            }
            ErrorLog.report(number.getClass().getName().concat("This type of addition operation is not supported"));
            return null;
        }
        return value > number.intValue() ? Boolean.TRUE : Boolean.FALSE;
    }

    /**
     * The Long operand is cast to double explicitly, and values beyond 2^53 may round before the
     * comparison.
     */
    private static Object greaterThan(double value, Number number) {
        if (!(number instanceof Integer) && !(number instanceof Short) && !(number instanceof Byte)) {
            if (number instanceof Long) {
                return value > ((double) number.longValue()) ? Boolean.TRUE : Boolean.FALSE;
            }
            if (number instanceof Float) {
                return value > number.floatValue() ? Boolean.TRUE : Boolean.FALSE;
            }
            if (number instanceof Double) {
                return value > number.doubleValue() ? Boolean.TRUE : Boolean.FALSE;
            }
            ErrorLog.report(number.getClass().getName().concat("This type of addition operation is not supported"));
            return null;
        }
        return value > number.intValue() ? Boolean.TRUE : Boolean.FALSE;
    }

    /**
     * This overload is reached for Integer, Short and Byte left values.
     */
    private static Object greaterThan(int value, Number number) {
        if (!(number instanceof Integer) && !(number instanceof Short) && !(number instanceof Byte)) {
            if (number instanceof Long) {
                return value > number.longValue() ? Boolean.TRUE : Boolean.FALSE;
            }
            if (number instanceof Float) {
                return value > number.floatValue() ? Boolean.TRUE : Boolean.FALSE;
            }
            if (number instanceof Double) {
                return value > number.doubleValue() ? Boolean.TRUE : Boolean.FALSE;
            }
            ErrorLog.report(number.getClass().getName().concat("This type of addition operation is not supported"));
            return null;
        }
        return value > number.intValue() ? Boolean.TRUE : Boolean.FALSE;
    }
}
