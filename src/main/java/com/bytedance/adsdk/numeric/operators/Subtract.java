/*
 * Subtracts the second boxed number from the first and returns a wrapper chosen by Java numeric
 * promotion, with Short and Byte treated as int. The public subtract unboxes the minuend by its
 * runtime type and delegates to the private overload for that primitive. That overload unboxes the
 * subtrahend and performs the subtraction. Unsupported Number types on either side are logged
 * through ErrorLog and produce null.
 */
package com.bytedance.adsdk.numeric.operators;

import logging.ErrorLog;

public class Subtract {
    /**
     * Integer 3 minus Long 5 goes through the Long branch and gives Long -2; with an int-sized
     * right operand the result is an Integer.
     */
    private static Object subtract(int value, Number number) {
        if (!(number instanceof Integer) && !(number instanceof Short) && !(number instanceof Byte)) {
            if (number instanceof Long) {
                return Long.valueOf(value - number.longValue());
            }
            if (number instanceof Float) {
                return Float.valueOf(value - number.floatValue());
            }
            if (number instanceof Double) {
                return Double.valueOf(value - number.doubleValue());
            }
            ErrorLog.report(number.getClass().getName().concat("This type of addition operation is not supported"));
            return null;
        }
        // int subtraction wraps on overflow: Integer.MIN_VALUE minus 1 yields Integer.MAX_VALUE.
        return Integer.valueOf(value - number.intValue());
    }

    /**
     * Integral right operands keep a Long result; a Float right operand gives a Float, which loses
     * precision for longs beyond float range.
     */
    private static Object subtract(long value, Number number) {
        if (!(number instanceof Integer) && !(number instanceof Short) && !(number instanceof Byte)) {
            if (number instanceof Long) {
                return Long.valueOf(value - number.longValue());
            }
            if (number instanceof Float) {
                return Float.valueOf(value - number.floatValue());
            }
            if (number instanceof Double) {
                return Double.valueOf(value - number.doubleValue());
            }
            ErrorLog.report(number.getClass().getName().concat("This type of addition operation is not supported"));
            return null;
        }
        return Long.valueOf(value - number.intValue());
    }

    /**
     * A float minus an Integer stays Float, so 2.5f minus 1 gives 1.5; only a Double subtrahend
     * widens the result to Double.
     */
    private static Object subtract(float value, Number number) {
        if (!(number instanceof Integer) && !(number instanceof Short) && !(number instanceof Byte)) {
            if (number instanceof Long) {
                return Float.valueOf(value - ((float) number.longValue()));
            }
            if (number instanceof Float) {
                return Float.valueOf(value - number.floatValue());
            }
            if (number instanceof Double) {
                return Double.valueOf(value - number.doubleValue());
            }
            ErrorLog.report(number.getClass().getName().concat("This type of addition operation is not supported"));
            return null;
        }
        return Float.valueOf(value - number.intValue());
    }

    /**
     * Every successful branch returns a Double.
     */
    private static Object subtract(double value, Number number) {
        if (!(number instanceof Integer) && !(number instanceof Short) && !(number instanceof Byte)) {
            if (number instanceof Long) {
                return Double.valueOf(value - number.longValue());
            }
            if (number instanceof Float) {
                return Double.valueOf(value - number.floatValue());
            }
            if (number instanceof Double) {
                return Double.valueOf(value - number.doubleValue());
            }
            ErrorLog.report(number.getClass().getName().concat("This type of addition operation is not supported"));
            return null;
        }
        return Double.valueOf(value - number.intValue());
    }

    /**
     * Argument order matters: the first argument is the minuend, so subtract(5, 3) gives 2 and
     * subtract(3, 5) gives -2.
     */
    public static Object subtract(Number number, Number number2) {
        if (!(number instanceof Integer) && !(number instanceof Short) && !(number instanceof Byte)) {
            if (number instanceof Long) {
                return subtract(number.longValue(), number2);
            }
            if (number instanceof Float) {
                return subtract(number.floatValue(), number2);
            }
            if (number instanceof Double) {
                return subtract(number.doubleValue(), number2);
            }
            // Null marks an unsupported type; a null operand instead throws NullPointerException
            // at getClass().
            ErrorLog.report(number.getClass().getName().concat("This type of addition operation is not supported"));
            return null;
        }
        return subtract(number.intValue(), number2);
    }
}
