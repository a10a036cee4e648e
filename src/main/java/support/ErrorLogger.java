/*
 * Always throws IllegalArgumentException with the message followed by the value; the generic
 * return type lets a caller use the call in a return statement.
 */
package support;

public final class ErrorLogger {

    public static <T> T throwIllegalArgument(String message, int value) {
        StringBuilder sb = new StringBuilder(message);
        sb.append(value);
        throw new IllegalArgumentException(sb.toString());
    }
}
