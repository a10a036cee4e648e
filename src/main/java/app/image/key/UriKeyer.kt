package app.image.key

import android.net.Uri
import coil.request.k_2
import coil.util.m_2

internal class UriKeyer : Keyer<Uri> {

    override fun key(data: Uri, options: k_2): String = uriKey(data, options)

    // "android.resource" URIs get a configuration-dependent suffix in their key
    fun uriKey(uri: Uri, options: k_2): String {
        // Resource URIs can resolve to different files per configuration, so the key carries the
        // configuration to keep those variants apart in the cache.
        return if (uri.scheme == "android.resource") {
            val config = options.g().resources.configuration
            "$uri-${m_2.k(config)}"
        } else {
            uri.toString()
        }
    }
}
