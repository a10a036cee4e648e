/*
 * IllegalStateException with a fixed message, for an invalid view type.
 */
package com.Synovel.common

class InvalidViewTypeException : IllegalStateException() {
    override val message: String
        get() = "Invalid view type"
}
