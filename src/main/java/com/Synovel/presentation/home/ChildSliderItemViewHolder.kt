/*
 * Shows one slider card with an image and an HTML message, and routes its taps. Click listeners
 * are set once in init, while bind only copies the item's link and navigation fields into mutable
 * state, so a tap always acts on the last bound item. A tap opens a non-blank link in an external
 * viewer and logs an analytics event. Otherwise it forwards the key and event to the callback when
 * both are present, and the dismiss icon calls its own callback.
 */
package com.Synovel.presentation.home

import android.content.Intent
import android.net.Uri
import androidx.core.text.HtmlCompat
import com.Synovel.R
import com.Synovel.common.base.BaseViewHolder
import com.Synovel.common.utils.FirebaseAnalyticsHelper
import com.Synovel.common.utils.extension.getDrawableById
import com.Synovel.common.utils.extensions.loadImageRounded
import com.Synovel.databinding.ItemLayoutSliderItemBinding
import com.Synovel.domain.model.SliderItem

class ChildSliderItemViewHolder(
    private val binding: ItemLayoutSliderItemBinding,
    private val onSliderItemClicked: ((String, String) -> Unit)?,
    onSliderDismissClicked: (() -> Unit)?,
) : BaseViewHolder<SliderItem>(binding) {

    private var navigationKey: String? = null
    private var navigationEvent: String? = null
    private var link: String? = null

    companion object {
        private const val IMAGE_CORNER_RADIUS = 8f
    }

    init {
        binding.root.setOnClickListener { handleItemClick() }
        binding.imgDismiss.setOnClickListener { onSliderDismissClicked?.invoke() }
    }

    override fun bind(item: SliderItem) {
        navigationKey = item.navigationKey
        navigationEvent = item.navigationEvent
        link = item.link

        setupImage(item.image)
        setupMessage(item.message)
    }

    private fun handleItemClick() {
        onSliderItemClicked?.let { callback ->
            when {
                // A link wins over navigation, and both branches need onSliderItemClicked to be
                // non-null, so a null callback blocks links as well. For example, a blank link
                // with a key but a null event does nothing.
                !link.isNullOrBlank() -> openLink(link!!)
                navigationKey != null && navigationEvent != null -> {
                    callback.invoke(navigationKey!!, navigationEvent!!)
                }
            }
        }
    }

    private fun openLink(url: String) {
        FirebaseAnalyticsHelper.logEvent("slider_" + url)
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url)).apply {
            // FLAG_ACTIVITY_NEW_TASK lets startActivity work when the view's context is not an
            // Activity.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }
        itemView.context.startActivity(intent)
    }

    private fun setupImage(imageUrl: String?) {
        // A null or blank URL shows the bundled default drawable instead of loading an image.
        if (imageUrl.isNullOrBlank()) {
            binding.imgContent.setImageDrawable(
                binding.imgContent.context.getDrawableById(R.drawable.ic_slider_default)
            )
        } else {
            binding.imgContent.loadImageRounded(imageUrl, IMAGE_CORNER_RADIUS)
        }
    }

    /**
     * A null message sets the text to null, which clears the previous item's text when the holder
     * is reused.
     */
    private fun setupMessage(message: String?) {
        binding.tvMessage.text = message?.let { chip ->
            HtmlCompat.fromHtml(
                chip,
                HtmlCompat.FROM_HTML_MODE_COMPACT,
            )
        }
    }
}
