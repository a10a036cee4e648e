/*
 * Throws a checked IOException, built from the message and the value, without a throws clause. It
 * does this by passing the exception through a generic cast that the compiler erases.
 */
package support;

import java.io.IOException;

public final class IoThrower {

    public static void throwIoException(String message, Object value) {
        try {
            StringBuilder sb = new StringBuilder(message);
            sb.append(value);
            throw new IOException(sb.toString());
        } catch (Throwable th) {
            // The catch receives the IOException just built. rethrowUnchecked never returns, so
            // this throw exists only to satisfy the compiler.
            throw rethrowUnchecked(th);
        }
    }

    // Rethrows the throwable without declaring its checked type.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
