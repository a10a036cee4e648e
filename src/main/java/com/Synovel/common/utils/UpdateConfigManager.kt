/*
 * Reads an app-update description from a Firebase Remote Config JSON string and tracks which
 * version the user chose to skip. Construction sets a 12-hour minimum fetch interval.
 * fetchUpdateConfig fetches and activates before parsing, getCachedUpdateConfig parses whatever is
 * already active, and both return null on any failure. Skip state lives in DataStoreManager and is
 * compared by shouldShowOptionalUpdate.
 */
package com.Synovel.common.utils

import com.Synovel.domain.model.UpdateConfig
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import kotlinx.coroutines.tasks.await
import org.json.JSONObject
import timber.log.Timber

class UpdateConfigManager(
    private val dataStoreManager: DataStoreManager
) {
    private val remoteConfig = Firebase.remoteConfig

    init {
        setupRemoteConfig()
    }

    private fun setupRemoteConfig() {
        val configSettings = remoteConfigSettings {
            minimumFetchIntervalInSeconds = 43200 // 12 hours in seconds
        }
        remoteConfig.setConfigSettingsAsync(configSettings)
    }

    suspend fun fetchUpdateConfig(): UpdateConfig? {
        return try {
            // Inside the 12-hour interval this may reuse previously fetched values instead of
            // reaching the server.
            remoteConfig.fetchAndActivate().await()
            parseUpdateConfig()
        } catch (e: Exception) {
            Timber.e("Error fetching update config: ${e.message}")
            null
        }
    }

    fun getCachedUpdateConfig(): UpdateConfig? {
        return try {
            parseUpdateConfig()
        } catch (e: Exception) {
            Timber.e("Error reading cached update config: ${e.message}")
            null
        }
    }

    private fun parseUpdateConfig(): UpdateConfig? {
        val configJson = remoteConfig.getString(UPDATE_CONFIG_KEY)
        // A missing or blank key yields null rather than a config filled with defaults.
        if (configJson.isBlank()) return null

        return try {
            val json = JSONObject(configJson)
            // Absent fields fall back to defaults: version code 0, an empty name and not forced,
            // and an empty or blank info_message becomes null.
            UpdateConfig(
                latestVersionCode = json.optInt("latest_version_code", 0),
                latestVersionName = json.optString("latest_version_name", ""),
                updateFeatures = parseUpdateFeatures(json),
                isForced = json.optBoolean("update_force", false),
                infoMessage = json.optString("info_message", "").takeIf { it.isNotBlank() }
            )
        } catch (e: Exception) {
            Timber.e("Error parsing update config JSON: ${e.message}")
            null
        }
    }

    private fun parseUpdateFeatures(json: JSONObject): List<String> {
        return try {
            // A missing array gives an empty list, and any element error empties the whole list
            // without failing the surrounding config.
            val featuresArray = json.optJSONArray("update_features") ?: return emptyList()
            (0 until featuresArray.length()).map { index ->
                featuresArray.getString(index)
            }
        } catch (e: Exception) {
            Timber.e("Error parsing update features: ${e.message}")
            emptyList()
        }
    }

    // User preference for skipping updates
    suspend fun getSkippedUpdateVersion(): Int {
        return dataStoreManager.readInt(SKIPPED_UPDATE_VERSION_KEY, 0)
    }

    suspend fun setSkippedUpdateVersion(versionCode: Int) {
        dataStoreManager.saveInt(SKIPPED_UPDATE_VERSION_KEY, versionCode)
    }

    suspend fun shouldShowOptionalUpdate(latestVersionCode: Int): Boolean {
        val skippedVersion = getSkippedUpdateVersion()
        // For example, latest 42 with skipped 41 returns true, and with skipped 42 returns false;
        // the stored default 0 lets any positive version through.
        return latestVersionCode > skippedVersion
    }

    companion object {
        private const val UPDATE_CONFIG_KEY = "app_update_config"
        private const val SKIPPED_UPDATE_VERSION_KEY = "skipped_update_version"
    }
}
