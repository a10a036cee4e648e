/*
 * Coil image target that sets loaded drawables on an ImageView. It skips drawables whose constant
 * state hashes equal the current one, and it can fade a new image in from transparent over
 * duration milliseconds.
 */
package com.Synovel.common.utils.extensions

import android.graphics.drawable.Drawable
import android.widget.ImageView
import coil.target.ImageViewTarget

class CrossfadeImageTarget(
  val imageView: ImageView,
  val crossFade: Boolean,
  val duration: Int
) : ImageViewTarget(imageView) {
  override fun onSuccess(drawable: Drawable) {
    // Only replace the image when the drawable actually changed
    if (imageView.drawable?.constantState?.hashCode() != drawable.constantState?.hashCode()) {
      if (crossFade) {
        imageView.alpha = 0f
        imageView.setImageDrawable(drawable)
        imageView.animate()
          .alpha(1f)
          .setDuration(duration.toLong())
          .start()
      } else {
        imageView.setImageDrawable(drawable)
      }
    }
  }

  /**
   * A null error drawable leaves the current image in place.
   */
  override fun onError(drawable: Drawable?) {
    drawable?.run {
      imageView.setImageDrawable(this)
    }
  }
}
