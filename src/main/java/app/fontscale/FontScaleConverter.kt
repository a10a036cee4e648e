/*
 * Converts an sp value to dp by looking it up in two paired sample tables. The constructor
 * requires the tables to have equal, nonzero length. Because the lookup uses binarySearch,
 * fromSpValues must be sorted in ascending order. Equality and hashing compare array contents, so
 * two converters built from equal tables are interchangeable.
 */
package app.fontscale

import java.util.Arrays
import kotlin.math.abs
import util.Preconditions

class FontScaleConverter(
    private val fromSpValues: FloatArray,
    private val toDpValues: FloatArray,
) : Converter {

    init {
        // Both tables must have the same length and at least one entry.
        if (fromSpValues.size != toDpValues.size || fromSpValues.isEmpty()) {
            Preconditions.fail("Array lengths must match and be nonzero")
        }
    }

    /**
     * Returns the converted value.
     */
    override fun convert(sp: Float): Float {
        return interpolateSorted(sp, fromSpValues, toDpValues)
    }

    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o == null) return false
        if (o !is FontScaleConverter) return false
        return (
            Arrays.equals(fromSpValues, o.fromSpValues) &&
                Arrays.equals(toDpValues, o.toDpValues)
            )
    }

    override fun hashCode(): Int {
        var result = Arrays.hashCode(fromSpValues)
        result = 31 * result + Arrays.hashCode(toDpValues)
        return result
    }

    override fun toString(): String {
        return "FontScaleConverter{fromSpValues=${Arrays.toString(fromSpValues)}, toDpValues=${
        Arrays.toString(
            toDpValues
            )
        }}"
    }

    companion object {

        // Looks the magnitude up in the sorted source table, interpolates linearly between
        // neighbouring samples and scales proportionally past the last sample; the sign is kept.
        fun interpolateSorted(unscaledValue: Float, sourceValue: FloatArray, destValue: FloatArray): Float {
            val scale = abs(unscaledValue)
            val sign = Math.signum(unscaledValue)
            // binarySearch returns the exact index on a hit, or -(insertion point) - 1 on a miss.
            val index = Arrays.binarySearch(sourceValue, scale)
            var result: Float

            if (index >= 0) {
                result = destValue[index]
            } else {
                val insert = -index - 1
                // Beyond the last sample, the value is scaled by the last ratio: with [10, 20] to
                // [15, 30], an input of 40 gives 40 * 30 / 20 = 60. The signed input is used here,
                // so -40 gives -60 without the final sign step.
                if (insert - 1 >= sourceValue.size - 1) {
                    val inputEnd = sourceValue[sourceValue.size - 1]
                    val outputEnd = destValue[sourceValue.size - 1]
                    if (inputEnd == 0f) return 0f // Don't divide by zero
                    return unscaledValue * (outputEnd / inputEnd)
                }
                val inputStart: Float
                val inputEnd: Float
                val outputStart: Float
                val outputEnd: Float

                // Below the first sample, interpolation starts from the origin: with a first pair
                // of 10 to 15, an input of 5 maps to 7.5.
                if (insert - 1 == -1) {
                    inputStart = 0f
                    outputStart = 0f
                    inputEnd = sourceValue[insert]
                    outputEnd = destValue[insert]
                } else {
                    // Between samples, with [10, 20] to [15, 30], an input of 15 falls at insert 1
                    // and maps to 22.5.
                    inputStart = sourceValue[insert - 1]
                    inputEnd = sourceValue[insert]
                    outputStart = destValue[insert - 1]
                    outputEnd = destValue[insert]
                }
                result = MathUtils.lerp(outputStart, outputEnd, inputStart, inputEnd, scale)
            }
            // The sign taken from the input is reapplied, so a zero input returns 0.
            return result * sign
        }
    }
}
