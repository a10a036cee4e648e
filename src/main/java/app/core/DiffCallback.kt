/*
 * Abstract contract that compares against a newer ItemWrapper and yields a change payload.
 */
package app.core

abstract class DiffCallback {

    abstract fun areItemsTheSame(newItemWrapper: ItemWrapper): Boolean

    abstract fun getChangePayload(newItemWrapper: ItemWrapper): Any?

}
