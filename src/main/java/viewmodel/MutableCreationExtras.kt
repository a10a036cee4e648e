package viewmodel

import viewmodel.CreationExtras.Key

/**
 * A class that provides a mutable version of [CreationExtras]
 *
 * This primary constructor creates a new [MutableCreationExtras] instance holding
 * the entries of [initialExtras].
 */
class MutableCreationExtras(
    initialExtras: Map<Key, Any?>
) : CreationExtras() {

    /**
     * Creates a new [MutableCreationExtras] instance based on [creationExtras].
     */
    constructor(creationExtras: CreationExtras) : this(creationExtras.extras)

    /**
     * Creates a new [MutableCreationExtras] instance with no data.
     *
     * The resulting instance is empty.
     */
    constructor() : this(CreationExtras.Empty)

    /**
     * Sets the value for the given [key] to the given [value].
     */
    operator fun set(key: Key, value: Any?) {
        // A null value is stored as an entry, and this affects equals() and hashCode() even though
        // get() returns null either way.
        extras[key] = value
    }

    /**
     * Retrieves the value associated with the given [key].
     *
     * This function enables the use of the `extras[key]` syntax to retrieve values from the
     * [MutableCreationExtras] map.
     *
     * @param key The key used to retrieve the corresponding value.
     * @return The value associated with the specified [key], or `null` if no value is found.
     */
    override operator fun get(key: Key): Any? = extras[key]

    init {
        // The entries are copied into this instance's own map, so later set() calls do not change
        // the source extras.
        extras.putAll(initialExtras)
    }
}
