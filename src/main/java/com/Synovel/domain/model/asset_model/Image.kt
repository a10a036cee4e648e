/*
 * Holds base and quote image strings as a Parcelable, Serializable value and binds them onto three
 * image views. loadAssetImage picks one of three layouts depending on which strings are empty.
 * With both empty, a fallback drawable goes on a tinted single view. With only base set, the base
 * image goes on that view alone. Otherwise base and quote go on two separate views.
 */
package com.Synovel.domain.model.asset_model

import android.content.Context
import android.os.Parcelable
import android.widget.ImageView
import com.Synovel.R
import com.Synovel.common.utils.gone
import com.Synovel.common.utils.hide
import com.Synovel.common.utils.show
import com.Synovel.common.utils.extension.getColorById
import com.Synovel.common.utils.extension.getDrawableById
import com.Synovel.common.utils.extensions.loadImage
import com.Synovel.common.utils.extensions.loadWithFallback
import java.io.Serializable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Image(
    var base: String = "", // Represents the base image
    var quote: String = ""  // Represents the quote image
) : Parcelable, Serializable {

    /**
     * Callers pass imageView for the single-image layouts and baseImageView plus imgQuoteIcon for
     * the paired layout. Every branch sets the visibility of all three views, so the previous
     * layout does not linger.
     */
    fun loadAssetImage(context: Context, imageView: ImageView, baseImageView: ImageView, imgQuoteIcon: ImageView) {
        when {
            // both base and quote not given
            base.isEmpty() && quote.isEmpty() -> {
                context.run {
                    imageView.show()
                    baseImageView.gone()
                    imgQuoteIcon.gone()
                    // The alarm_range colour backs the default drawable only in this empty case,
                    // and the other branches set their backgrounds to transparent.
                    imageView.setBackgroundColor(this.getColorById(R.color.alarm_range))
                    imageView.loadWithFallback(
                        urlLoad = null,
                        fallbackDrawable = context.getDrawableById(R.drawable.ic_default_asset)
                    )}
            }

            // only base image
            base.isNotEmpty() && quote.isEmpty() -> {
                context.run {
                    imageView.show()
                    baseImageView.gone()
                    imgQuoteIcon.gone()
                    imageView.setBackgroundColor(this.getColorById(android.R.color.transparent))
                    imageView.loadImage(base)

                }
            }

            // both base and quote given
            else -> {
                context.run {
                    imageView.hide()
                    baseImageView.show()
                    imgQuoteIcon.show()
                    baseImageView.setBackgroundColor(this.getColorById(android.R.color.transparent))
                    imgQuoteIcon.setBackgroundColor(this.getColorById(android.R.color.transparent))
                    baseImageView.loadImage(base)
                    imgQuoteIcon.loadImage(quote)
                }
            }
        }
    }
}
