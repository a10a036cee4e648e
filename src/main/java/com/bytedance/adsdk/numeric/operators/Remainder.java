/*
 * Computes the Java % remainder of two boxed numbers, with the result wrapper chosen by numeric
 * promotion and Short and Byte treated as int. The public remainder unboxes the dividend by its
 * runtime type and delegates to the private overload for that primitive. That overload unboxes the
 * divisor and applies %. Unsupported Number types are logged through ErrorLog and yield null.
 */
package com.bytedance.adsdk.numeric.operators;

import logging.ErrorLog;

public class Remainder {
    /**
     * The sign follows the dividend: -7 % 3 gives Integer -1, and 7 % -3 gives Integer 1.
     */
    private static Object remainder(int value, Number number) {
        if (!(number instanceof Integer) && !(number instanceof Short) && !(number instanceof Byte)) {
            if (number instanceof Long) {
                return Long.valueOf(value % number.longValue());
            }
            if (number instanceof Float) {
                return Float.valueOf(value % number.floatValue());
            }
            if (number instanceof Double) {
                return Double.valueOf(value % number.doubleValue());
            }
            ErrorLog.report(number.getClass().getName().concat("This type of addition operation is not supported"));
            return null;
        }
        // A zero integral divisor makes % throw ArithmeticException instead of returning null.
        return Integer.valueOf(value % number.intValue());
    }

    /**
     * With a long dividend, integral divisors give a Long, so Long 10 % Integer 4 gives Long 2.
     */
    private static Object remainder(long value, Number number) {
        if (!(number instanceof Integer) && !(number instanceof Short) && !(number instanceof Byte)) {
            if (number instanceof Long) {
                return Long.valueOf(value % number.longValue());
            }
            if (number instanceof Float) {
                return Float.valueOf(value % number.floatValue());
            }
            if (number instanceof Double) {
                return Double.valueOf(value % number.doubleValue());
            }
            ErrorLog.report(number.getClass().getName().concat("This type of addition operation is not supported"));
            return null;
        }
        return Long.valueOf(value % number.intValue());
    }

    /**
     * Floating remainder keeps the fractional part, so 5.5f % Integer 2 gives Float 1.5; a zero
     * divisor yields NaN instead of throwing.
     */
    private static Object remainder(float value, Number number) {
        if (!(number instanceof Integer) && !(number instanceof Short) && !(number instanceof Byte)) {
            if (number instanceof Long) {
                return Float.valueOf(value % ((float) number.longValue()));
            }
            if (number instanceof Float) {
                return Float.valueOf(value % number.floatValue());
            }
            if (number instanceof Double) {
                return Double.valueOf(value % number.doubleValue());
            }
            ErrorLog.report(number.getClass().getName().concat("This type of addition operation is not supported"));
            return null;
        }
        return Float.valueOf(value % number.intValue());
    }

    /**
     * Every successful branch returns a Double; for example, 7.5 % Long 2 gives 1.5.
     */
    private static Object remainder(double value, Number number) {
        if (!(number instanceof Integer) && !(number instanceof Short) && !(number instanceof Byte)) {
            if (number instanceof Long) {
                return Double.valueOf(value % number.longValue());
            }
            if (number instanceof Float) {
                return Double.valueOf(value % number.floatValue());
            }
            if (number instanceof Double) {
                return Double.valueOf(value % number.doubleValue());
            }
            ErrorLog.report(number.getClass().getName().concat("This type of addition operation is not supported"));
            return null;
        }
        return Double.valueOf(value % number.intValue());
    }

    /**
     * Dispatch is on the dividend's type, so Integer 7 % Double 2.5 goes through the int overload
     * and returns Double 2.0.
     */
    public static Object remainder(Number number, Number number2) {
        if (!(number instanceof Integer) && !(number instanceof Short) && !(number instanceof Byte)) {
            if (number instanceof Long) {
                return remainder(number.longValue(), number2);
            }
            if (number instanceof Float) {
                return remainder(number.floatValue(), number2);
            }
            if (number instanceof Double) {
                return remainder(number.doubleValue(), number2);
            }
            ErrorLog.report(number.getClass().getName().concat("This type of addition operation is not supported"));
            return null;
        }
        return remainder(number.intValue(), number2);
    }
}
