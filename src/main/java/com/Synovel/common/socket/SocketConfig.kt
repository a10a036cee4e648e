/*
 * Reads the socket server pool from Firebase Remote Config, falls back to built-in defaults, and
 * derives host names from those URLs. Construction sets the settings and defaults and starts a
 * fetch-and-activate. getServerPool reads whatever values are active when it is called.
 */
package com.Synovel.common.socket

import com.Synovel.R
import com.google.firebase.Firebase
import com.google.firebase.remoteconfig.remoteConfig
import com.google.firebase.remoteconfig.remoteConfigSettings
import java.net.URI
import timber.log.Timber

class SocketConfig {

    companion object {
        val defaultServers = listOf(
            "wss://socket.example"
        )
    }

    val remoteConfig = Firebase.remoteConfig

    init {
        initRemoteConfig()
    }

    fun initRemoteConfig() {
        val configSettings = remoteConfigSettings {
            // With zero, every fetch goes to the server rather than returning a cached result.
            minimumFetchIntervalInSeconds = 0L
        }

        remoteConfig.setConfigSettingsAsync(configSettings)

        remoteConfig.setDefaultsAsync(R.xml.socket_config)

        remoteConfig.fetchAndActivate()
            .addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    Timber.tag("SocketConfig")
                        .d("Remote config fetched: ${getServerPool()}")
                }
            }
    }

    fun getServerPool(): List<String> {
        val raw = remoteConfig.getString("socket_server_pool")
        val trimmed = raw.trim()
        if (trimmed.isBlank()) return defaultServers
        // For example, "a, ,b" splits into "a", "", "b"; the blank entry is dropped, leaving [a,
        // b].
        val entries = trimmed.split(",")
            .map(String::trim)
            .filter(String::isNotBlank)
        return if (entries.isEmpty()) defaultServers else entries
    }

    fun extractHosts(): List<String> {
        // Entries that fail URI parsing are skipped, and URIs without a host give null and are
        // dropped.
        return getServerPool().mapNotNull { raw ->
            runCatching { URI(raw).host }
                .getOrNull()
        }.toList()
    }
}
