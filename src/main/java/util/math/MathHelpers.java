package util.math;

import internal.Checks;

/**
 * Rounding and signum helpers. Extends {@link MathSupport}.
 */
public abstract class MathHelpers extends MathSupport {

    /**
     * Returns the sign of the long value.
     *
     * @param value any long
     * @return -1, 0, or 1 depending on the sign
     */
    public static int signumLong(long value) {
        return Long.signum(value);
    }

    /**
     * Rounds a double to the nearest int, clamped to the int range.
     */
    public static int roundDoubleToInt(double value) {
        if (Double.isNaN(value)) {
            // Returns 0 only if fail() does not throw.
            Checks.fail("Cannot round NaN value.");
            return 0;
        }
        // Clamps before the cast, so 1e12 returns Integer.MAX_VALUE rather than a wrapped value.
        if (value > Integer.MAX_VALUE) return Integer.MAX_VALUE;
        if (value < Integer.MIN_VALUE) return Integer.MIN_VALUE;
        return (int) Math.round(value);
    }

    /**
     * Rounds a float to the nearest int.
     */
    public static int roundFloatToInt(float value) {
        if (Float.isNaN(value)) {
            Checks.fail("Cannot round NaN value.");
            return 0;
        }
        // Math.round(float) already saturates at the int range, so no explicit clamp is needed.
        return Math.round(value);
    }

    /**
     * Rounds a double to the nearest long.
     */
    public static long roundDoubleToLong(double value) {
        if (Double.isNaN(value)) {
            Checks.fail("Cannot round NaN value.");
            return 0L;
        }
        // Math.round(double) saturates at the long range.
        return Math.round(value);
    }
}
