/*
 * Supplies the socket server list from Firebase Remote Config and starts fetching as soon as the
 * singleton is built. Construction sets a zero fetch interval, registers in-app defaults from an
 * XML resource, then fetches and activates asynchronously. getServers reads whatever values are
 * active when it is called, so calls made before activation finishes see the defaults or values
 * activated earlier. extractHosts derives host names from that same list.
 */
package com.Synovel.common.socket

import com.Synovel.R
import com.Synovel.common.utils.BackendUrl
import com.google.firebase.Firebase
import com.google.firebase.remoteconfig.remoteConfig
import com.google.firebase.remoteconfig.remoteConfigSettings
import java.net.URI
import timber.log.Timber
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SocketConfigManager @Inject constructor() {

    private val remoteConfig = Firebase.remoteConfig

    init {
        initializeRemoteConfig()
    }

    private fun initializeRemoteConfig() {
        val configSettings = remoteConfigSettings {
            // Zero lets every fetch reach the server instead of being answered from the cached
            // window.
            minimumFetchIntervalInSeconds = 0
        }
        remoteConfig.setConfigSettingsAsync(configSettings)
        remoteConfig.setDefaultsAsync(R.xml.socket_config)

        remoteConfig.fetchAndActivate().addOnCompleteListener { task ->
            if (task.isSuccessful) {
                Timber.tag("SocketConfig")
                    .d("Remote config fetched: ${getServers()}")
            }
        }
    }

    /**
     * Virgülle ayrılmış sunucu havuzunu döner; boşsa yedek listeye düşer.
     */
    fun getServers(): List<String> {
        val raw = remoteConfig.getString(KEY_SOCKET_SERVER_POOL).trim()
        // Blank or missing pool values fall back to the built-in list, passed through
        // BackendUrl::resolve just as configured entries are.
        if (raw.isBlank()) return FALLBACK_SERVERS.map(BackendUrl::resolve)

        return raw.split(",")
            .map { it.trim() }
            .filter { it.isNotBlank() }
            .ifEmpty { FALLBACK_SERVERS }
            .map(BackendUrl::resolve)
    }

    fun extractHosts(): List<String> {
        // Entries that fail URI parsing, or that parse but have no host component, are dropped
        // rather than failing the whole list.
        return getServers().mapNotNull { raw ->
            runCatching { URI(raw).host }
                .getOrNull()
        }.toList()
    }

    companion object {
        private const val KEY_SOCKET_SERVER_POOL = "socket_server_pool"
        private val FALLBACK_SERVERS = listOf(
            "wss://socket.rates.example",
        )
    }
}
