/*
 * Builds Coil memory-cache keys for Uri data. android.resource URIs also include the current
 * night-mode bits, so light and dark resources are cached apart.
 */
package app.image.key

import android.content.res.Configuration
import android.net.Uri
import coil.key.Keyer
import coil.request.Options

internal class UriKeyer : Keyer<Uri> {

    override fun key(data: Uri, options: Options): String = uriKey(data, options)

    // "android.resource" URIs get a configuration-dependent suffix in their key
    fun uriKey(uri: Uri, options: Options): String {
        return if (uri.scheme == "android.resource") {
            val config = options.context.resources.configuration
            "$uri-${config.uiMode and Configuration.UI_MODE_NIGHT_MASK}"
        } else {
            uri.toString()
        }
    }
}
