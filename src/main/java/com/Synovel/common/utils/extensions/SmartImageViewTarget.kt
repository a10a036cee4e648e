/*
 * Coil target that replaces the ImageView's drawable only when the loaded one differs, optionally
 * fading it in, so reloading an identical chart shows no flash.
 */
package com.Synovel.common.utils.extensions

import android.graphics.drawable.Drawable
import android.widget.ImageView
import coil.target.ImageViewTarget

/**
 * Smart custom target that prevents flash on same image
 * Uses hashcode comparison for detection
 */
internal class SmartImageViewTarget(
    private val imageView: ImageView,
    private val shouldCrossfade: Boolean,
    private val crossfadeDuration: Int
) : ImageViewTarget(imageView) {
    
    /**
     * A null error drawable leaves the current image in place.
     */
    override fun onError(error: Drawable?) {
        error?.let { this.imageView.setImageDrawable(it) }
    }
    
    override fun onSuccess(result: Drawable) {
        val currentDrawable = this.imageView.drawable
        
        // Compare by constant state hashcode
        val currentHash = currentDrawable?.constantState?.hashCode()
        val newHash = result.constantState?.hashCode()
        
        // Drawables built from the same constant state share its hash; two missing constant states
        // also compare equal, so the view is left unchanged.
        val isSameDrawable = currentHash == newHash
        
        if (!isSameDrawable) {
            if (this.shouldCrossfade) {
                // Alpha drops to 0 before the new drawable is set, then animates back to 1 over
                // crossfadeDuration milliseconds.
                this.imageView.alpha = 0f
                this.imageView.setImageDrawable(result)
                this.imageView.animate()
                    .alpha(1f)
                    .setDuration(this.crossfadeDuration.toLong())
                    .start()
            } else {
                this.imageView.setImageDrawable(result)
            }
        }
    }
}
