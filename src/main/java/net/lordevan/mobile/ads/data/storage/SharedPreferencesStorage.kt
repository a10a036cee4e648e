/*
 * Keeps one private SharedPreferences file as a process-wide singleton, with typed save, get and
 * remove calls on that file. init(context) must run once before getInstance(). Writes go through
 * the core-ktx edit block, which applies them asynchronously.
 */
package net.lordevan.mobile.ads.data.storage

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit

class SharedPreferencesStorage private constructor(
    context: Context,
    preferencesName: String = "empower-mobile-ads",
    mode: Int = Context.MODE_PRIVATE
) {

    /**
     * Built from the application context, so the singleton never holds on to an Activity.
     */
    private val prefs: SharedPreferences =
        context.applicationContext.getSharedPreferences(preferencesName, mode)

    fun save(key: String, value: Boolean) = prefs.edit { putBoolean(key, value) }

    fun save(key: String, value: String) = prefs.edit { putString(key, value) }

    fun save(key: String, value: Int) = prefs.edit { putInt(key, value) }

    fun save(key: String, value: Float) = prefs.edit { putFloat(key, value) }

    fun save(key: String, value: Long) = prefs.edit { putLong(key, value) }

    fun remove(key: String) = prefs.edit { remove(key) }

    /**
     * Getters return defValue when the key is missing, and SharedPreferences throws
     * ClassCastException when the key was stored under another type.
     */
    fun getBoolean(key: String, defValue: Boolean = false): Boolean =
        prefs.getBoolean(key, defValue)

    fun getString(key: String, defValue: String? = null): String? =
        prefs.getString(key, defValue)

    fun getInt(key: String, defValue: Int = 0): Int =
        prefs.getInt(key, defValue)

    fun getFloat(key: String, defValue: Float = 0f): Float =
        prefs.getFloat(key, defValue)

    fun getLong(key: String, defValue: Long = 0L): Long =
        prefs.getLong(key, defValue)

    companion object {
        // Volatile, because getInstance reads without the lock and must still see the instance
        // that init wrote.
        @Volatile
        private var INSTANCE: SharedPreferencesStorage? = null

        fun init(context: Context) {
            synchronized(this) {
                // Only the first init creates the instance, and later calls change nothing, even
                // with another context.
                if (INSTANCE == null) {
                    INSTANCE = SharedPreferencesStorage(context)
                }
            }
        }

        fun getInstance(): SharedPreferencesStorage {
            return INSTANCE
                ?: throw IllegalStateException(
                    "SharedPreferencesStorage is not initialized. Call init(context) first."
                )
        }
    }
}
