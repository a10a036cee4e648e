/*
 * Loads the native path library when the companion object initializes.
 */
package path

internal abstract class PathNative {
    companion object {
        init {
            System.loadLibrary("androidx.graphics.path")
        }
    }
}
