/*
 * Throws IllegalArgumentException with a message joined from five parts, for example "start cannot
 * be negative. [start: -1, end: 4]".
 */
package textrange;

public final class RangeErrors {
    public static void throwRangeError(String message, int first, Object separator, int second, Object suffix) {
        StringBuilder sb = new StringBuilder(message);
        sb.append(first);
        sb.append(separator);
        sb.append(second);
        sb.append(suffix);
        throw new IllegalArgumentException(sb.toString());
    }
}
