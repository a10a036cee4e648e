/*
 * Renders one titled detail section whose body is an HTML string shown in an embedded WebView. The
 * WebView is configured once per holder in init, and each bind either loads the HTML or shows a
 * no-information text. Link taps inside the page never navigate the WebView. They are sent as Uris
 * to the listener given by the adapter. The adapter calls onViewRecycled when the holder is
 * recycled, and that call blanks the page.
 */
package com.Synovel.presentation.ipo.detail.viewholder

import android.net.Uri
import android.util.Base64
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.Synovel.common.base.BaseViewHolder
import com.Synovel.common.utils.remove
import com.Synovel.common.utils.show
import com.Synovel.databinding.ItemLayoutIpoDetailSectionBinding
import com.Synovel.domain.model.ipo.Section
import timber.log.Timber

class IpoDetailSectionViewHolder(
    private val binding: ItemLayoutIpoDetailSectionBinding,
    private val onUrlClickedListener: ((Uri) -> Unit)? = null,
) : BaseViewHolder<Section>(binding) {

    init {
        // Settings and the client are applied once per holder rather than on every bind.
        setupWebView()
    }

    override fun bind(item: Section) {
        binding.apply {
            tvSectionTitle.text = item.title

            // isBlank treats whitespace-only HTML as empty, so it shows the no-information text.
            if (item.html.isBlank()) {
                showNoInformationView()
            } else {
                loadWebContent(item.html)
            }
        }
    }

    private fun setupWebView() {
        binding.webViewSection.apply {
            settings.apply {
                javaScriptEnabled = true
                // LOAD_NO_CACHE, together with clearCache in loadWebContent, keeps a reused
                // WebView from showing cached content.
                cacheMode = WebSettings.LOAD_NO_CACHE
                domStorageEnabled = false
                setSupportZoom(false)
            }

            isHorizontalScrollBarEnabled = false
            isVerticalScrollBarEnabled = false
            overScrollMode = View.OVER_SCROLL_NEVER

            webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView?, url: String?) {
                    // The view is shown again when loading finishes, which also brings it back
                    // after it was removed.
                    binding.webViewSection.show()
                    Timber.d("WebView loaded: $url")
                }

                override fun shouldOverrideUrlLoading(
                    view: WebView?,
                    request: WebResourceRequest?,
                ): Boolean {
                    // A null request or a null listener means the tap is dropped, because the
                    // method still returns true.
                    request?.url?.let {
                        onUrlClickedListener?.invoke(it)
                    }
                    // Always return true to prevent default behavior
                    return true
                }
            }
        }
    }

    /**
     * Hides the WebView so that a recycled holder does not show the previous section's HTML under
     * this section's title.
     */
    private fun showNoInformationView() {
        binding.apply {
            tvNoInformationFound.show()
            webViewSection.remove()
        }
    }

    private fun loadWebContent(html: String) {
        binding.apply {
            tvNoInformationFound.remove()
            webViewSection.show()

            // Clear WebView cache
            webViewSection.clearCache(true)

            try {
                // The HTML has every "#050505" replaced with "#1C1C1C", then its bytes are
                // Base64-encoded without padding, matching the "base64" encoding passed to
                // loadData.
                val encodedHtml = Base64.encodeToString(
                    html.replace("#050505", "#1C1C1C").toByteArray(),
                    Base64.NO_PADDING,
                )

                webViewSection.loadData(
                    encodedHtml,
                    "text/html",
                    "base64",
                )
            } catch (e: Exception) {
                // If this fails, the WebView stays visible without new content and the error is
                // only logged.
                Timber.e(e, "Failed to load HTML content")
            }
        }
    }

    /**
     * The WebView is only emptied, not destroyed, so a rebound holder renders its next section.
     */
    fun onViewRecycled() {
        binding.webViewSection.apply {
            stopLoading()
            // Loading about:blank replaces the old document without destroying the WebView.
            loadUrl("about:blank")
        }
    }
}
