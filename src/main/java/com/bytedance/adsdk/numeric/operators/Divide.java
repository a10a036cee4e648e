/*
 * Divides one boxed number by another and picks the result type by Java numeric promotion, with
 * Short and Byte treated as int. The public divide unboxes the dividend according to its runtime
 * type and delegates to a private overload. That overload unboxes the divisor and performs the
 * primitive division. Unsupported Number types on either side are reported through ErrorLog and
 * produce null.
 */
package com.bytedance.adsdk.numeric.operators;

import logging.ErrorLog;

public class Divide {
    /**
     * Division with only integral operands truncates toward zero, so 7 divided by 2 gives Integer
     * 3 and -7 divided by 2 gives -3; a Float or Double divisor gives a fractional result.
     */
    private static Object divide(int value, Number number) {
        if (!(number instanceof Integer) && !(number instanceof Short) && !(number instanceof Byte)) {
            if (number instanceof Long) {
                // An int divided by a Long is widened to long, so the quotient is a Long and is
                // still truncated.
                return Long.valueOf(value / number.longValue());
            }
            if (number instanceof Float) {
                return Float.valueOf(value / number.floatValue());
            }
            if (number instanceof Double) {
                return Double.valueOf(value / number.doubleValue());
            }
            ErrorLog.report(number.getClass().getName().concat("This type of addition operation is not supported"));
            return null;
        }
        // A zero int, Short or Byte divisor throws ArithmeticException here rather than returning
        // null.
        return Integer.valueOf(value / number.intValue());
    }

    /**
     * The int rules apply here with a long dividend: integral divisors give a Long, and a zero
     * integral divisor throws ArithmeticException.
     */
    private static Object divide(long value, Number number) {
        if (!(number instanceof Integer) && !(number instanceof Short) && !(number instanceof Byte)) {
            if (number instanceof Long) {
                return Long.valueOf(value / number.longValue());
            }
            if (number instanceof Float) {
                return Float.valueOf(value / number.floatValue());
            }
            if (number instanceof Double) {
                return Double.valueOf(value / number.doubleValue());
            }
            ErrorLog.report(number.getClass().getName().concat("This type of addition operation is not supported"));
            return null;
        }
        return Long.valueOf(value / number.intValue());
    }

    /**
     * Floating division does not throw on a zero divisor: 1.0f divided by Integer 0 yields Float
     * Infinity, and 0f divided by 0 yields NaN.
     */
    private static Object divide(float value, Number number) {
        if (!(number instanceof Integer) && !(number instanceof Short) && !(number instanceof Byte)) {
            if (number instanceof Long) {
                return Float.valueOf(value / ((float) number.longValue()));
            }
            if (number instanceof Float) {
                return Float.valueOf(value / number.floatValue());
            }
            if (number instanceof Double) {
                return Double.valueOf(value / number.doubleValue());
            }
            ErrorLog.report(number.getClass().getName().concat("This type of addition operation is not supported"));
            return null;
        }
        return Float.valueOf(value / number.intValue());
    }

    /**
     * With a double dividend, every successful branch returns a Double.
     */
    private static Object divide(double value, Number number) {
        if (!(number instanceof Integer) && !(number instanceof Short) && !(number instanceof Byte)) {
            if (number instanceof Long) {
                return Double.valueOf(value / number.longValue());
            }
            if (number instanceof Float) {
                return Double.valueOf(value / number.floatValue());
            }
            if (number instanceof Double) {
                return Double.valueOf(value / number.doubleValue());
            }
            ErrorLog.report(number.getClass().getName().concat("This type of addition operation is not supported"));
            return null;
        }
        return Double.valueOf(value / number.intValue());
    }

    /**
     * Dispatch goes on the dividend's type first, so Integer 7 divided by Float 2 reaches the int
     * overload and returns Float 3.5.
     */
    public static Object divide(Number number, Number number2) {
        if (!(number instanceof Integer) && !(number instanceof Short) && !(number instanceof Byte)) {
            if (number instanceof Long) {
                return divide(number.longValue(), number2);
            }
            if (number instanceof Float) {
                return divide(number.floatValue(), number2);
            }
            if (number instanceof Double) {
                return divide(number.doubleValue(), number2);
            }
            ErrorLog.report(number.getClass().getName().concat("This type of addition operation is not supported"));
            return null;
        }
        return divide(number.intValue(), number2);
    }
}
