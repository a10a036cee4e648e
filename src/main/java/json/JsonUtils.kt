/*
 * Validates text as JSON by trying to parse it as an object.
 */
package json

import org.json.JSONObject

abstract class JsonUtils {

    companion object {

        // Check if a string is valid JSON
        fun isValidJson(json: String): Boolean {
            // Empty text is rejected before parsing.
            if (json.isEmpty()) return false
            return try {
                JSONObject(json)
                true
            } catch (e: Exception) {
                false
            }
        }
    }
}
