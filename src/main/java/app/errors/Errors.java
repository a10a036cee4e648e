package app.errors;

/**
 * Throws {@link IllegalStateException} with a message built from a prefix and a value.
 */
public final class Errors {

    /**
     * Throws an {@link IllegalStateException} with the given message and detail.
     *
     * @param message  base error message
     * @param detail   detail to append onto the message
     */
    public static void fail(String message, Object detail) {
        // The detail is concatenated directly, so include any separator in the message; a null
        // detail appears as "null".
        throw new IllegalStateException(message + detail);
    }
}
