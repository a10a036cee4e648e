/*
 * Shows one IPO detail section: a title, plus a body of HTML rendered in a WebView that a header
 * tap expands or collapses. bind fills the title and either loads the HTML or shows a
 * no-information message. When loading ends, updateSectionUIStatus applies the initial expanded or
 * collapsed state once per bind. Links tapped in the page go to onUrlClickedListener.
 */
package com.Synovel.presentation.ipo.viewholder

import android.net.Uri
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.view.isVisible
import com.Synovel.common.base.BaseViewHolder
import com.Synovel.common.utils.remove
import com.Synovel.common.utils.show
import com.Synovel.common.utils.extension.collapse
import com.Synovel.common.utils.extension.expand
import com.Synovel.common.utils.extension.rotateAnimation
import com.Synovel.databinding.ItemLayoutIpoDetailSectionBinding
import com.Synovel.domain.model.ipo.Section
import timber.log.Timber

class IpoDetailSectionViewHolder(
    var onUrlClickedListener: ((url: Uri) -> Unit)? = null,
    private val binding: ItemLayoutIpoDetailSectionBinding,
) : BaseViewHolder<Section>(binding) {

    /**
     * Read by updateSectionUIStatus to choose the starting state, so set it before bind for it to
     * apply to that item.
     */
    var shouldInitialItemExpand = false
    /**
     * Both the progress callback and onPageFinished can fire for the same page; this flag lets
     * only the first call change the layout, and bind clears it for each new item.
     */
    private var isViewStatusUpdated = false

    init {
        binding.webViewSection.apply {
            isHorizontalScrollBarEnabled = false
            isVerticalScrollBarEnabled = false
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true

            webChromeClient = object : WebChromeClient() {
                override fun onProgressChanged(view: WebView?, newProgress: Int) {
                    if (binding.webViewSection.progress == 100)
                        updateSectionUIStatus()
                    super.onProgressChanged(view, newProgress)
                }
            }

            webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView?, url: String?) {
                    updateSectionUIStatus()
                    super.onPageFinished(view, url)
                }

                override fun shouldOverrideUrlLoading(
                    view: WebView?,
                    request: WebResourceRequest?
                ): Boolean {
                    Timber.e("shouldOverrideUrlLoading: ${request?.url}")

                    request?.url?.let { onUrlClickedListener?.invoke(it) }
                    // Returning true stops the WebView from navigating, so the section keeps
                    // showing its HTML whether or not a listener is set.
                    return true
                }
            }
        }

        binding.llSection.setOnClickListener {
            // The current visibility of the content decides the direction, so each tap flips
            // whatever state updateSectionUIStatus or the previous tap left.
            if (binding.llSectionContent.isVisible) {
                binding.imgArrow.rotateAnimation(0f, 200)
                binding.llSectionContent.collapse()
            } else {
                binding.imgArrow.rotateAnimation(90f, 200)
                binding.llSectionContent.expand()
            }
        }
    }

    override fun bind(item: Section) {
        isViewStatusUpdated = false
        binding.tvSectionTitle.text = item.title

        // No page load happens in this branch, so the initial state is applied directly rather
        // than waiting for the WebView callbacks.
        if (item.html.isEmpty()) {
            binding.tvNoInformationFound.show()
            binding.webViewSection.remove()
            updateSectionUIStatus()
        } else {
            binding.tvNoInformationFound.remove()
            binding.webViewSection.show()

            binding.webViewSection.loadDataWithBaseURL(
                null, item.html, "text/html", "UTF-8", null
            )
        }
    }

    private fun updateSectionUIStatus() {
        if (isViewStatusUpdated) return

        if (shouldInitialItemExpand) {
            binding.imgArrow.rotateAnimation(90f, 0)
            binding.llSectionContent.show()
        } else binding.llSectionContent.remove()

        binding.llSectionContent.apply {
            val params = layoutParams
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT
            layoutParams = params
        }

        isViewStatusUpdated = true
    }
}
