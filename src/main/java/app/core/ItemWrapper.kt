/*
 * Abstract base that holds a single item of type a_2 in a read-only property.
 */
package app.core

import lg.a_2

abstract class ItemWrapper(val item: a_2)
