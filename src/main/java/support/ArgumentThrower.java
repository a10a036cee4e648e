/*
 * Throws IllegalArgumentException with a message made of the given text followed by the string
 * form of the value.
 */
package support;

public final class ArgumentThrower {

    public static void throwIllegalArgument(String message, Object value) {
        StringBuilder sb = new StringBuilder(message);
        sb.append(value);
        throw new IllegalArgumentException(sb.toString());
    }
}
