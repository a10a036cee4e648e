/*
 * Static helper that wraps a non-null array in the read-only iterator.
 */
package kotlin.jvm.internal;

import java.util.Iterator;

public abstract class ArrayIterators {
    public static final Iterator iterator(Object[] objArr) {
        objArr.getClass();
        return new ArrayIterator(objArr);
    }
}
