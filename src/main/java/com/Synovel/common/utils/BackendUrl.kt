/*
 * Rewrites a URL to the host named in the system property, read on every call. The scheme and
 * authority are replaced and the path, query and fragment are kept. A URL without "://" is
 * returned unchanged, as is any URL when the property is unset or blank.
 */
package com.Synovel.common.utils

import java.net.URI

/**
 * Points the backend's fixed hosts at a host given at run time: when the system property
 * synovel.backend.url (for example http://127.0.0.1:43210) is set, it replaces a URL's scheme and
 * host and the path stays; a socket URL (ws, wss) takes ws or wss to match. Unset, the URL stays.
 */
object BackendUrl {
    const val PROPERTY = "synovel.backend.url"

    fun resolve(url: String): String {
        val target = System.getProperty(PROPERTY)?.takeIf { it.isNotBlank() }?.let { URI(it) } ?: return url
        val hostStart = url.indexOf("://").takeIf { it > 0 }?.plus(3) ?: return url
        // The path starts at the first '/', '?' or '#' after the host; with none of them, nothing
        // is appended.
        val pathStart = url.indexOfAny(charArrayOf('/', '?', '#'), hostStart).takeIf { it >= 0 } ?: url.length
        // Any URL starting with "ws" (ws or wss) gets the target scheme with http replaced by ws.
        // For example, an https target gives wss, and a wss URL with path /ws becomes wss, the
        // target authority, then /ws.
        val scheme = if (url.startsWith("ws")) target.scheme.replace("http", "ws") else target.scheme
        // rawAuthority keeps the target's port, so a target on port 43210 is reached on that port.
        return scheme + "://" + target.rawAuthority + url.substring(pathStart)
    }
}
