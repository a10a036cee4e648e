/*
 * Wraps one Preferences DataStore, reached through a Context extension, with typed save and read
 * calls for boolean, string and int values addressed by plain string keys. Each suspend read takes
 * the first snapshot of the data stream, and each save runs one edit on the store. Exceptions are
 * printed and swallowed, so reads fall back to the caller's default and saves simply return. The
 * flow readers instead emit again on every change to the store, and readJsonFlow decodes a stored
 * JSON string with Gson. readStartupData gathers several fixed keys from one snapshot into a
 * StartupData.
 */
package com.Synovel.common.utils

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import com.google.gson.Gson
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

class DataStoreManager(private val context: Context) {

    /**
     * Declared inside the class, so this extension is visible only here; the store file is named
     * by the given string.
     */
    private val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = "data_store_preferences")

    suspend fun saveBoolean(key: String, value: Boolean) {
        try {
            val preferencesKey = booleanPreferencesKey(key)
            // An edit that throws is printed here, and the caller gets no error or result to tell
            // it the value was not written.
            context.dataStore.edit { it[preferencesKey] = value }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    suspend fun readBoolean(key: String, default: Boolean = false): Boolean {
        return try {
            val preferencesKey = booleanPreferencesKey(key)
            // first() suspends until the store has loaded, then reads one snapshot and does not
            // follow later changes.
            context.dataStore.data.first()[preferencesKey] ?: default
        } catch (e: Exception) {
            e.printStackTrace()
            default
        }
    }

    suspend fun saveString(key: String, value: String) {
        try {
            val preferencesKey = stringPreferencesKey(key)
            context.dataStore.edit { it[preferencesKey] = value }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    suspend fun readString(key: String, default: String = ""): String {
        return try {
            val preferencesKey = stringPreferencesKey(key)
            context.dataStore.data.first()[preferencesKey] ?: default
        } catch (e: Exception) {
            e.printStackTrace()
            default
        }
    }

    fun readStringFlow(key: String, default: String = ""): Flow<String> {
        val preferenceKey = stringPreferencesKey(key)
        // Errors from the data stream are caught and read as empty preferences instead of ending
        // collection with an exception.
        val safeData = context.dataStore.data.catch { e ->
            e.printStackTrace()
            emit(emptyPreferences())
        }
        // Maps each preferences snapshot to the stored value, or the default when absent
        return safeData.map { it[preferenceKey] ?: default }
    }

    /**
     * Null when nothing is stored under the key or the read fails.
     */
    suspend fun readStringOrNull(key: String): String? {
        return try {
            context.dataStore.data.first()[stringPreferencesKey(key)]
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * The value stored as JSON under the key, as default's type; nothing stored, a failed read and
     * JSON that doesn't parse all give default.
     */
    fun <T : Any> readJsonFlow(key: String, default: T): Flow<T> {
        // A missing key becomes an empty string, so the decoding step treats it the same as a
        // blank value. The catch sits before the decoding map, so it only covers read failures,
        // while parse errors are caught by runCatching below.
        return context.dataStore.data.map { it[stringPreferencesKey(key)] ?: "" }
            .catch(DataStoreManagerReadJsonFlowClosure())
            .map { json ->
                if (json.isBlank()) default
                else runCatching { Gson().fromJson(json, default.javaClass) }.getOrNull() ?: default
            }
    }

    suspend fun saveInt(key: String, value: Int) {
        try {
            val preferencesKey = intPreferencesKey(key)
            context.dataStore.edit { it[preferencesKey] = value }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * A key never saved as an int returns the default, so readInt("count") gives 0.
     */
    suspend fun readInt(key: String, default: Int = 0): Int {
        return try {
            val preferencesKey = intPreferencesKey(key)
            context.dataStore.data.first()[preferencesKey] ?: default
        } catch (e: Exception) {
            e.printStackTrace()
            default
        }
    }

    suspend fun readStartupData(): StartupData {
        return try {
            val preferences = context.dataStore.data.first()
            // Arguments are positional and must match StartupData's parameter order: three
            // strings, seven booleans, then the access token.
            StartupData(
                preferences[stringPreferencesKey("email")] ?: "",
                preferences[stringPreferencesKey("username")] ?: "",
                preferences[stringPreferencesKey("old_application_version")] ?: "",
                preferences[booleanPreferencesKey("synovel.premium.user.is.premium")] ?: false,
                preferences[booleanPreferencesKey("login_standard_method")] ?: false,
                preferences[booleanPreferencesKey("login_google_method")] ?: false,
                preferences[booleanPreferencesKey("login_apple_method")] ?: false,
                preferences[booleanPreferencesKey("app_open_security")] ?: false,
                preferences[booleanPreferencesKey("account_change_security")] ?: false,
                preferences[booleanPreferencesKey("wallet_open_security")] ?: false,
                preferences[stringPreferencesKey("access_token")] ?: "",
            )
        } catch (e: Exception) {
            e.printStackTrace()
            // Uses the same values as the absent-key case, so a failed read and an empty store
            // give equal results.
            StartupData(
                "",
                "",
                "",
                false,
                false,
                false,
                false,
                false,
                false,
                false,
                ""
            )
        }
    }

    companion object
}
