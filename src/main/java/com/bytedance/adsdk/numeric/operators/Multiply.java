/*
 * Multiplies two boxed numbers and returns a wrapper chosen by Java numeric promotion, with Short
 * and Byte treated as int. The public multiply unboxes the left operand by its runtime type and
 * delegates to the private overload for that primitive. That overload unboxes the right operand
 * and multiplies. Unsupported Number types on either side are logged through ErrorLog and produce
 * null.
 */
package com.bytedance.adsdk.numeric.operators;

import logging.ErrorLog;

public class Multiply {
    /**
     * Two int-sized operands stay int and wrap on overflow: 65536 times 65536 yields Integer 0,
     * while 65536 times Long 65536 yields Long 4294967296.
     */
    private static Object multiply(int value, Number number) {
        if (!(number instanceof Integer) && !(number instanceof Short) && !(number instanceof Byte)) {
            if (number instanceof Long) {
                return Long.valueOf(value * number.longValue());
            }
            if (number instanceof Float) {
                return Float.valueOf(value * number.floatValue());
            }
            if (number instanceof Double) {
                return Double.valueOf(value * number.doubleValue());
            }
            ErrorLog.report(number.getClass().getName().concat("This type of addition operation is not supported"));
            return null;
        }
        return Integer.valueOf(value * number.intValue());
    }

    /**
     * With a long on the left, integral products stay Long and wrap past Long.MAX_VALUE; a Float
     * right operand turns the product into a Float.
     */
    private static Object multiply(long value, Number number) {
        if (!(number instanceof Integer) && !(number instanceof Short) && !(number instanceof Byte)) {
            if (number instanceof Long) {
                return Long.valueOf(value * number.longValue());
            }
            if (number instanceof Float) {
                return Float.valueOf(value * number.floatValue());
            }
            if (number instanceof Double) {
                return Double.valueOf(value * number.doubleValue());
            }
            ErrorLog.report(number.getClass().getName().concat("This type of addition operation is not supported"));
            return null;
        }
        return Long.valueOf(value * number.intValue());
    }

    /**
     * A float on the left stays Float unless a Double is involved; 1.5f times Integer 4 gives
     * Float 6.0.
     */
    private static Object multiply(float value, Number number) {
        if (!(number instanceof Integer) && !(number instanceof Short) && !(number instanceof Byte)) {
            if (number instanceof Long) {
                return Float.valueOf(value * ((float) number.longValue()));
            }
            if (number instanceof Float) {
                return Float.valueOf(value * number.floatValue());
            }
            if (number instanceof Double) {
                return Double.valueOf(value * number.doubleValue());
            }
            ErrorLog.report(number.getClass().getName().concat("This type of addition operation is not supported"));
            return null;
        }
        return Float.valueOf(value * number.intValue());
    }

    /**
     * Every successful branch returns a Double; for example, 0.5 times Long 3 gives 1.5.
     */
    private static Object multiply(double value, Number number) {
        if (!(number instanceof Integer) && !(number instanceof Short) && !(number instanceof Byte)) {
            if (number instanceof Long) {
                return Double.valueOf(value * number.longValue());
            }
            if (number instanceof Float) {
                return Double.valueOf(value * number.floatValue());
            }
            if (number instanceof Double) {
                return Double.valueOf(value * number.doubleValue());
            }
            ErrorLog.report(number.getClass().getName().concat("This type of addition operation is not supported"));
            return null;
        }
        return Double.valueOf(value * number.intValue());
    }

    /**
     * Dispatch is on the left operand first, so Long times Double and Double times Long both end
     * up as a Double.
     */
    public static Object multiply(Number number, Number number2) {
        if (!(number instanceof Integer) && !(number instanceof Short) && !(number instanceof Byte)) {
            if (number instanceof Long) {
                return multiply(number.longValue(), number2);
            }
            if (number instanceof Float) {
                return multiply(number.floatValue(), number2);
            }
            if (number instanceof Double) {
                return multiply(number.doubleValue(), number2);
            }
            // Unsupported types return null; a null operand instead throws NullPointerException at
            // getClass().
            ErrorLog.report(number.getClass().getName().concat("This type of addition operation is not supported"));
            return null;
        }
        return multiply(number.intValue(), number2);
    }
}
