/*
 * Adds two boxed numbers and returns a boxed result whose type follows Java's binary numeric
 * promotion, with Short and Byte handled as int. The public add checks the left operand's runtime
 * type, unboxes it to int, long, float or double, and passes it to the matching private overload.
 * That overload unboxes the right operand the same way and performs the primitive addition. Any
 * other Number subclass on either side is reported through ErrorLog and yields null, and the class
 * keeps no state.
 */
package com.bytedance.adsdk.numeric.operators;

import logging.ErrorLog;

public class Add {
    /**
     * With an int on the left, an int, Short or Byte right operand gives an Integer; otherwise the
     * result widens to Long, Float or Double, so 3 plus Long 4 gives Long 7.
     */
    private static Object add(int value, Number number) {
        if (!(number instanceof Integer) && !(number instanceof Short) && !(number instanceof Byte)) {
            if (number instanceof Long) {
                return Long.valueOf(value + number.longValue());
            }
            if (number instanceof Float) {
                return Float.valueOf(value + number.floatValue());
            }
            if (number instanceof Double) {
                return Double.valueOf(value + number.doubleValue());
            }
            ErrorLog.report(number.getClass().getName().concat("This type of addition operation is not supported"));
            return null;
        }
        // Plain int addition wraps on overflow: Integer.MAX_VALUE plus 1 yields Integer.MIN_VALUE,
        // not a Long.
        return Integer.valueOf(value + number.intValue());
    }

    /**
     * A long on the left keeps a Long result for integral right operands; a Float right operand
     * promotes the sum to float, so digits beyond float precision can be lost.
     */
    private static Object add(long value, Number number) {
        if (!(number instanceof Integer) && !(number instanceof Short) && !(number instanceof Byte)) {
            if (number instanceof Long) {
                return Long.valueOf(value + number.longValue());
            }
            if (number instanceof Float) {
                return Float.valueOf(value + number.floatValue());
            }
            if (number instanceof Double) {
                return Double.valueOf(value + number.doubleValue());
            }
            ErrorLog.report(number.getClass().getName().concat("This type of addition operation is not supported"));
            return null;
        }
        return Long.valueOf(value + number.intValue());
    }

    /**
     * A float on the left stays Float unless the right operand is a Double; 1.5f plus Integer 2
     * gives Float 3.5.
     */
    private static Object add(float value, Number number) {
        if (!(number instanceof Integer) && !(number instanceof Short) && !(number instanceof Byte)) {
            if (number instanceof Long) {
                return Float.valueOf(value + ((float) number.longValue()));
            }
            if (number instanceof Float) {
                return Float.valueOf(value + number.floatValue());
            }
            if (number instanceof Double) {
                return Double.valueOf(value + number.doubleValue());
            }
            ErrorLog.report(number.getClass().getName().concat("This type of addition operation is not supported"));
            return null;
        }
        return Float.valueOf(value + number.intValue());
    }

    /**
     * Every successful branch here produces a Double, since double is the widest type handled.
     */
    private static Object add(double value, Number number) {
        if (!(number instanceof Integer) && !(number instanceof Short) && !(number instanceof Byte)) {
            if (number instanceof Long) {
                return Double.valueOf(value + number.longValue());
            }
            if (number instanceof Float) {
                return Double.valueOf(value + number.floatValue());
            }
            if (number instanceof Double) {
                return Double.valueOf(value + number.doubleValue());
            }
            ErrorLog.report(number.getClass().getName().concat("This type of addition operation is not supported"));
            return null;
        }
        return Double.valueOf(value + number.intValue());
    }

    /**
     * A null left operand fails every instanceof test and reaches getClass(), which throws
     * NullPointerException; a null right operand does the same inside the overloads.
     */
    public static Object add(Number number, Number number2) {
        if (!(number instanceof Integer) && !(number instanceof Short) && !(number instanceof Byte)) {
            if (number instanceof Long) {
                return add(number.longValue(), number2);
            }
            if (number instanceof Float) {
                return add(number.floatValue(), number2);
            }
            if (number instanceof Double) {
                return add(number.doubleValue(), number2);
            }
            // Types such as BigDecimal or AtomicInteger end up here: they are logged and the
            // caller gets null, so callers must handle a null result.
            ErrorLog.report(number.getClass().getName().concat("This type of addition operation is not supported"));
            return null;
        }
        return add(number.intValue(), number2);
    }
}
