/*
 * Lets an image loader write into an ImageView: the drawable property reads and sets the view's
 * image, and two targets are equal when they wrap the same view.
 */
package image.target

import android.graphics.drawable.Drawable
import android.widget.ImageView
import coil.target.GenericViewTarget

/** A [GenericViewTarget] that handles [ImageView]s. */
open class ImageViewTarget(
    override val view: ImageView,
) : GenericViewTarget<ImageView>() {

    override var drawable: Drawable?
        get() = view.drawable
        set(value) = view.setImageDrawable(value)

    override fun equals(other: Any?) = this === other || other is ImageViewTarget && view == other.view

    override fun hashCode() = view.hashCode()
}
