/*
 * Read-only iterator over an object array, moving an index from zero up to the array length.
 */
package kotlin.jvm.internal;

import java.util.Iterator;
import java.util.NoSuchElementException;

import markers.MappedMarker;

public final class ArrayIterator implements Iterator, MappedMarker {
    public final Object[] array;
    /**
     * Starts at zero and points at the next element to return.
     */
    public int index;

    public ArrayIterator(Object[] objArr) {
        // A null array is rejected here rather than on first use.
        objArr.getClass();
        this.array = objArr;
    }

    @Override // java.util.Iterator
    public boolean hasNext() {
        return this.index < this.array.length;
    }

    @Override // java.util.Iterator
    public Object next() {
        // The index is bumped before the read, so running past the end rolls it back to the
        // length, keeping hasNext false, and rethrows as NoSuchElementException.
        try {
            Object[] objArr = this.array;
            int i10 = this.index;
            this.index = i10 + 1;
            objArr.getClass();
            return objArr[i10];
        } catch (ArrayIndexOutOfBoundsException e10) {
            this.index--;
            throw new NoSuchElementException(e10.getMessage());
        }
    }

    @Override // java.util.Iterator
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
