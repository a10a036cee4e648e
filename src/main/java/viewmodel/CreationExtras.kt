package viewmodel

/**
 * A [Map]-like container of extra values, looked up by [Key].
 */
abstract class CreationExtras internal constructor() {
    internal val extras: MutableMap<Key, Any?> = mutableMapOf()

    /**
     * Key for retrieving data from extras
     */
    interface Key

    /**
     * Returns the value for the given [key] or `null`.
     */
    abstract operator fun get(key: Key): Any?

    /**
     * Compares this object to the specified [other] object.
     * Returns `true` if the objects are equal.
     *
     * @see [Any.equals]
     */
    override fun equals(other: Any?): Boolean =
        other is CreationExtras && extras == other.extras

    override fun hashCode(): Int {
        return extras.hashCode()
    }

    override fun toString(): String {
        return "CreationExtras(extras=$extras)"
    }

    /**
     * An implementation of [CreationExtras] which holds no data and always returns `null`.
     */
    object Empty : CreationExtras() {
        override fun get(key: Key): Any? = null
    }

    companion object
}
