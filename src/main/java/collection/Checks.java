/*
 * Static helpers that each throw the named runtime exception with the given message. They are
 * declared void but never return normally, so a caller that needs a value must put its own return
 * or throw after the call.
 */
package collection;

import java.util.NoSuchElementException;

public abstract class Checks {
    public static final void failIllegalArgument(String str) {
        throw new IllegalArgumentException(str);
    }

    public static final void failIllegalState(String str) {
        throw new IllegalStateException(str);
    }

    public static final void failIndexOutOfBounds(String str) {
        throw new IndexOutOfBoundsException(str);
    }

    public static final void failNoSuchElement(String str) {
        throw new NoSuchElementException(str);
    }
}
