/*
 * Stores a text range of two non-negative ints in one long and clamps stored ranges to given
 * bounds; collapsedRange uses a single offset for both ends.
 */
package textrange;

import kotlin.ranges.RangesKt;

public abstract class TextRangeUtils {
    public static final long collapsedRange(int offset) {
        return packRange(offset, offset);
    }

    public static final long packRange(int start, int end) {
        return packRangeChecked(start, end);
    }

    public static final long coerceRange(long range, int minimum, int maximum) {
        int coercedStart = RangesKt.coerceIn((int) (range >> 32), minimum, maximum);
        int coercedEnd = RangesKt.coerceIn((int) range, minimum, maximum);
        // Returns the original long when neither end was clamped. For example, start 2 and end 10
        // with bounds 0 to 5 repack as start 2 and end 5. coerceIn throws when minimum is greater
        // than maximum.
        return (coercedStart == (int) (range >> 32) && coercedEnd == (int) range) ? range : packRange(coercedStart, coercedEnd);
    }

    public static final long packRangeChecked(int start, int end) {
        if (start < 0) {
            RangeErrors.throwRangeError("start cannot be negative. [start: ", start, ", end: ", end, ']');
            // Never reached, because throwRangeError always throws; the return only satisfies the
            // compiler.
            return 0L;
        }
        if (end < 0) {
            RangeErrors.throwRangeError("end cannot be negative. [start: ", start, ", end: ", end, ']');
            return 0L;
        }
        // start in the high 32 bits, end in the low 32 bits
        return end & 0xffffffffL | (long) start << 32;
    }
}
