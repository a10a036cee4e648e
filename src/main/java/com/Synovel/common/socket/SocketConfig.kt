package com.Synovel.common.socket

import cf.p_2
import com.Synovel.R
import nd.c_2
import java.net.URI

class SocketConfig {

    companion object {
        val defaultServers = listOf(
            "wss://socket.example"
        )
    }

    val remoteConfig = p_2.a(c_2.a)

    init {
        initRemoteConfig()
    }

    fun initRemoteConfig() {
        val configSettings = p_2.b {
            d(0L)
        }

        remoteConfig.p(configSettings)

        remoteConfig.r(R.xml.socket_config)

        remoteConfig.i()
            .addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    qi.a_2.a.g("SocketConfig")
                        .a("Remote config fetched: ${getServerPool()}")
                }
            }
    }

    fun getServerPool(): List<String> {
        val raw = remoteConfig.m("socket_server_pool")
        val trimmed = raw.trim()
        // A blank remote value falls back to defaultServers.
        if (trimmed.isBlank()) return defaultServers
        // Example: " a, ,b " becomes [a, b]. Blank entries are dropped, and if none are left
        // defaultServers is used.
        val entries = trimmed.split(",")
            .map(String::trim)
            .filter(String::isNotBlank)
        return if (entries.isEmpty()) defaultServers else entries
    }

    fun extractHosts(): List<String> {
        // Entries that are not valid URIs are skipped. A URI with no host still yields null and is
        // dropped.
        return getServerPool().mapNotNull { raw ->
            runCatching { URI(raw).host }
                .getOrNull()
        }.toList()
    }
}
