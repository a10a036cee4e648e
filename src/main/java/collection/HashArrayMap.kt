/*
 * Maps keys to values with two parallel arrays: hashes holds one key hash per entry, and array
 * holds that entry's key at slot 2i and its value at slot 2i+1. Lookups binary-search the first
 * size entries of hashes, so they expect that range sorted ascending, then compare keys within the
 * run of equal hashes. A null key is looked up under hash 0. Entries are filled through the public
 * fields, and equals, hashCode and toString read only the first size entries.
 */
package collection

class HashArrayMap(capacity: Int = 0) {

    var hashes: IntArray
    var array: Array<Any?>
    var size: Int


    /**
     * array gets two slots per entry, so capacity 4 gives 4 hashes and 8 slots; size starts at 0
     * either way.
     */
    init {
        if (capacity == 0) {
            hashes = IntArray(0)
            array = arrayOfNulls(0)
        } else {
            hashes = IntArray(capacity)
            array = arrayOfNulls(capacity shl 1)
        }
        size = 0
    }

    fun containsKey(key: Any?): Boolean {
        return indexOfKey(key) >= 0
    }

    /**
     * Returns null both for a missing key and for a key mapped to null; containsKey tells the two
     * apart.
     */
    fun getValue(key: Any?): Any? {
        var index = indexOfKey(key)
        return if (index >= 0) {
            this.array[(index shl 1) + 1]
        } else {
            null
        }
    }

    /**
     * Returns the index of the entry whose key equals key, or a negative -(p+1) where p is an
     * insertion point. binarySearch may land anywhere in a run of equal hashes, so a key mismatch
     * scans forward and then backward through the run; a miss returns ~end, the slot just past the
     * run. E.g. hashes [3,5,5,7] and an absent key of hash 5 give ~3 = -4.
     */
    fun indexOf(key: Any?, hash: Int): Int {
        val N = this.size
        if (N == 0) {
            return -1
        } else {
            val index = java.util.Arrays.binarySearch(this.hashes, 0, N, hash)
            if (index < 0) {
                return index
            } else if (key == this.array[index shl 1]) {
                return index
            } else {
                var end: Int
                end = index + 1
                while (end < N && this.hashes[end] == hash) {
                    if (key == this.array[end shl 1]) {
                        return end
                    }
                    end++
                }
                for (i in index - 1 downTo 0) {
                    if (this.hashes[i] != hash) break
                    if (key == this.array[i shl 1]) {
                        return i
                    }
                }
                return end.inv()
            }
        }
    }

    fun indexOfKey(key: Any?): Int {
        return if (key == null) {
            indexOfNull()
        } else {
            indexOf(key, key.hashCode())
        }
    }

    /**
     * Same search as indexOf, for hash 0 and a null key; non-null keys whose hashCode is 0 share
     * that run and are skipped.
     */
    fun indexOfNull(): Int {
        val N = this.size
        if (N == 0) {
            return -1
        } else {
            val index = java.util.Arrays.binarySearch(this.hashes, 0, N, 0)
            if (index < 0) {
                return index
            } else if (this.array[index shl 1] == null) {
                return index
            } else {
                var end: Int
                end = index + 1
                while (end < N && this.hashes[end] == 0) {
                    if (this.array[end shl 1] == null) {
                        return end
                    }
                    end++
                }
                var i = index - 1
                while (true) {
                    if (i < 0 || this.hashes[i] != 0) {
                        break
                    }
                    if (this.array[i shl 1] == null) {
                        return i
                    }
                    i--
                }
                return end.inv()
            }
        }
    }

    /**
     * Returns `true` if the map has no mappings.
     */
    fun isEmpty(): Boolean = size <= 0

    fun keyAt(index: Int): Any? {
        return this.array[index shl 1]
    }

    fun valueAt(index: Int): Any? {
        return this.array[(index shl 1) + 1]
    }

    /**
     * Works against another HashArrayMap or any Map: sizes must match, then each own entry must be
     * found with an equal value. A null value matches only if the other side really contains the
     * key, and a NullPointerException or ClassCastException from the other map's lookups yields
     * false.
     */
    override fun equals(other: Any?): Boolean {
        return if (this === other) true else {
            try {
                if (other is HashArrayMap) {
                    if (this.size != other.size) {
                        return false
                    } else {
                        for (i in 0..<this.size) {
                            val key: Any? = this.keyAt(i)
                            val mine: Any? = this.valueAt(i)
                            val theirs = other.getValue(key)
                            if (mine == null) {
                                if (theirs != null || !other.containsKey(key)) {
                                    return false
                                }
                            } else if (mine != theirs) {
                                return false
                            }
                        }
                        true
                    }
                } else if (other is Map<*, *>) {
                    if (this.size != other.size) {
                        return false
                    } else {
                        for (i in 0..<this.size) {
                            val key: Any? = this.keyAt(i)
                            val mine: Any? = this.valueAt(i)
                            val theirs: Any? = other[key]
                            if (mine == null) {
                                if (theirs != null || !other.containsKey(key)) {
                                    return false
                                }
                            } else if (mine != theirs) {
                                return false
                            }
                        }
                        true
                    }
                } else {
                    false
                }
            } catch (ignored: NullPointerException) {
                false
            } catch (ignored: ClassCastException) {
                false
            }
        }
    }

    override fun hashCode(): Int {
        val hashes = this.hashes
        val array = this.array
        var result = 0
        var i = 1
        var v = 0
        var s = this.size
        // Sums value hash xor key hash per entry, a null value hashing to 0, so key hash 5 with
        // value hash 3 adds 6; this matches the Map.Entry convention when hashes hold
        // key.hashCode().
        while (v < s) {
            val value = array[i].hashCode()
            result += value xor hashes[v]
            ++v
            i += 2
        }
        return result
    }

    override fun toString(): String {
        return if (this.isEmpty()) {
            "{}"
        } else {
            val buffer = StringBuilder(this.size * 28)
            buffer.append('{')
            for (i in 0..<this.size) {
                if (i > 0) {
                    buffer.append(", ")
                }
                val key: Any? = this.keyAt(i)
                // A key or value that is this map prints as (this Map), which keeps toString from
                // recursing into itself.
                if (key !== this) {
                    buffer.append(key)
                } else {
                    buffer.append("(this Map)")
                }
                buffer.append('=')
                val value: Any? = this.valueAt(i)
                if (value !== this) {
                    buffer.append(value)
                } else {
                    buffer.append("(this Map)")
                }
            }
            buffer.append('}')
            buffer.toString()
        }
    }

}
