/*
 * Provides helpers for Array<Any?> storage: creating an array, resizing a copy, nulling slots, and
 * comparing, hashing and printing a subrange given as an offset and a length. None of the range
 * helpers check bounds themselves, so an out-of-range offset or length throws from the array
 * access.
 */
package app.util.arrays

fun createArray(capacity: Int): Array<Any?> {
    // A negative capacity throws instead of reaching arrayOfNulls.
    return if (capacity >= 0) {
        arrayOfNulls(capacity)
    } else {
        throw IllegalArgumentException("capacity must be non-negative.")
    }
}

/**
 * Copies the array, truncating it or padding it with nulls to newLength; the result is cast to
 * Array<Any?>.
 */
fun copyOfArray(original: Array<out Any?>, newLength: Int): Array<Any?> {
    @Suppress("UNCHECKED_CAST")
    return original.copyOf(newLength) as Array<Any?>
}

fun clearSlot(array: Array<Any?>, index: Int) {
    array[index] = null
}

/**
 * The end index is exclusive; a start that is not less than end clears nothing.
 */
fun clearRange(array: Array<Any?>, start: Int, end: Int) {
    for (i in start until end) {
        clearSlot(array, i)
    }
}

fun equalsRange(larger: Array<out Any?>, offset: Int, length: Int, smaller: List<*>): Boolean {
    return equalsRangeList(larger, offset, length, smaller)
}

fun equalsRangeList(larger: Array<out Any?>, offset: Int, length: Int, smaller: List<*>): Boolean {
    // A length mismatch returns false before any element is read.
    if (length != smaller.size) {
        return false
    }

    for (i in 0 until length) {
        // Elements are compared with ==, so null matches null.
        if (larger[offset + i] != smaller[i]) {
            return false
        }
    }

    return true
}

fun hashCodeRange(elements: Array<out Any?>, start: Int, length: Int): Int {
    return hashCodeRangeImpl(elements, start, length)
}

/**
 * Uses the List hashCode formula, so an array range and a list with the same elements hash alike;
 * for [null] the hash is 31 * 1 + 0 = 31.
 */
fun hashCodeRangeImpl(elements: Array<out Any?>, offset: Int, size: Int): Int {
    var hashCode = 1

    for (i in 0 until size) {
        val element = elements[offset + i]
        hashCode = 31 * hashCode + (element?.hashCode() ?: 0)
    }

    return hashCode
}

fun toStringRange(elements: Array<out Any?>, start: Int, length: Int, skip: Collection<*>): String {
    return toStringRangeImpl(elements, start, length, skip)
}

fun toStringRangeImpl(elements: Array<out Any?>, offset: Int, size: Int, skip: Collection<*>): String {
    // The initial capacity is only an estimate; the builder grows as needed.
    val builder = StringBuilder(size * 3 + 2)
    builder.append('[')

    for (i in 0 until size) {
        if (i > 0) {
            builder.append(", ")
        }

        val element = elements[offset + i]
        // An element that is the owning collection itself is printed as a marker to avoid recursion.
        if (element === skip) {
            builder.append("(this Collection)")
        } else {
            builder.append(element)
        }
    }

    builder.append(']')
    return builder.toString()
}
