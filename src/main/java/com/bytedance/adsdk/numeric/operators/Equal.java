/*
 * Tests two boxed numbers for numeric equality whatever their wrapper types, so Integer 5 and Long
 * 5 compare equal. The public equal unboxes the left operand by its runtime type and delegates to
 * a private overload. That overload unboxes the right operand and applies the primitive == after
 * Java's usual widening. Unsupported Number types are reported through ErrorLog and treated as not
 * equal.
 */
package com.bytedance.adsdk.numeric.operators;

import logging.ErrorLog;

public class Equal {
    /**
     * A long compared with a Float is converted to float first, so a large value can match a
     * nearby float: 16777217L equals 16777216f this way.
     */
    private static boolean equal(long value, Number number) {
        if (!(number instanceof Integer) && !(number instanceof Short) && !(number instanceof Byte)) {
            if (number instanceof Long) {
                return value == number.longValue();
            }
            if (number instanceof Float) {
                return value == number.floatValue();
            }
            if (number instanceof Double) {
                return value == number.doubleValue();
            }
            ErrorLog.report(number.getClass().getName().concat("This type of addition operation is not supported"));
            // Returning false makes an unsupported type look the same as a real mismatch to the
            // caller; only the log shows the difference.
            return false;
        }
        return value == number.intValue();
    }

    private static boolean equal(int value, Number number) {
        if (!(number instanceof Integer) && !(number instanceof Short) && !(number instanceof Byte)) {
            if (number instanceof Long) {
                return value == number.longValue();
            }
            if (number instanceof Float) {
                return value == number.floatValue();
            }
            if (number instanceof Double) {
                return value == number.doubleValue();
            }
            ErrorLog.report(number.getClass().getName().concat("This type of addition operation is not supported"));
            return false;
        }
        return value == number.intValue();
    }

    /**
     * The float is widened to double when the right operand is a Double, so Float 0.1 does not
     * equal Double 0.1, because their binary values differ.
     */
    private static boolean equal(float value, Number number) {
        if (!(number instanceof Integer) && !(number instanceof Short) && !(number instanceof Byte)) {
            if (number instanceof Long) {
                return value == number.longValue();
            }
            if (number instanceof Float) {
                return value == number.floatValue();
            }
            if (number instanceof Double) {
                return value == number.doubleValue();
            }
            ErrorLog.report(number.getClass().getName().concat("This type of addition operation is not supported"));
            return false;
        }
        return value == number.intValue();
    }

    /**
     * Under ==, NaN is unequal to everything, including another NaN, so two Double NaN operands
     * return false.
     */
    private static boolean equal(double value, Number number) {
        if (!(number instanceof Integer) && !(number instanceof Short) && !(number instanceof Byte)) {
            if (number instanceof Long) {
                return value == number.longValue();
            }
            if (number instanceof Float) {
                return value == number.floatValue();
            }
            if (number instanceof Double) {
                return value == number.doubleValue();
            }
            ErrorLog.report(number.getClass().getName().concat("This type of addition operation is not supported"));
            return false;
        }
        return value == number.intValue();
    }

    /**
     * A null operand on either side reaches getClass() and throws NullPointerException instead of
     * returning false.
     */
    public static boolean equal(Number number, Number number2) {
        if (!(number instanceof Integer) && !(number instanceof Short) && !(number instanceof Byte)) {
            if (number instanceof Long) {
                return equal(number.longValue(), number2);
            }
            if (number instanceof Float) {
                return equal(number.floatValue(), number2);
            }
            if (number instanceof Double) {
                return equal(number.doubleValue(), number2);
            }
            ErrorLog.report(number.getClass().getName().concat("This type of addition operation is not supported"));
            return false;
        }
        return equal(number.intValue(), number2);
    }
}
