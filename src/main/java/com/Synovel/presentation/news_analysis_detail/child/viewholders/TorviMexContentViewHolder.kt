/*
 * Renders an HTML article body in a WebView inside a list row, covered by a shimmer placeholder
 * until loading completes. setupWebView runs once from init: it sets the WebView options and
 * installs a WebViewClient that sends link taps to urlClickListener and swaps the shimmer for the
 * WebView when the page finishes. bind applies the text zoom every time but reloads the HTML only
 * when the content hash changes, and updateZoomSize changes only the zoom. The list's owner must
 * call onViewAttached and onViewDetached so the WebView is resumed and paused with the row.
 */
package com.Synovel.presentation.news_analysis_detail.child.viewholders

import android.graphics.Color
import android.net.Uri
import android.util.Base64
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.Synovel.common.base.BaseViewHolder
import com.Synovel.common.utils.hide
import com.Synovel.common.utils.remove
import com.Synovel.common.utils.show
import com.Synovel.databinding.ItemLayoutTorviMexContentBinding
import com.Synovel.presentation.news_analysis_detail.child.TorviMexContentUIModel
import timber.log.Timber

/**
 * textZoom is a percentage equal to zoomSize times this, so a zoomSize of 7 gives 105 and 10 gives
 * 150.
 */
private const val TEXT_ZOOM_MULTIPLIER = 15
/**
 * Load progress the WebView reports once the page is fully loaded.
 */
private const val PROGRESS_RESULT = 100

class TorviMexContentViewHolder(
    val binding: ItemLayoutTorviMexContentBinding,
    private val urlClickListener: ((Uri?) -> Unit)?
) : BaseViewHolder<TorviMexContentUIModel>(binding) {

    /**
     * Hash of the content string last passed to loadData, used by bind to skip reloading when a
     * recycled row gets the same content again.
     */
    private var lastContentHash: Int = 0
    /**
     * Cleared when new content starts loading and set once onPageFinished sees full progress.
     */
    private var isWebViewInitialized = false

    init {
        setupWebView()
    }

    private fun setupWebView() {
        try {
            // No separate layer for the root and the WebView
            binding.root.setLayerType(View.LAYER_TYPE_NONE, null)
            binding.webViewContent.apply {
                setLayerType(View.LAYER_TYPE_NONE, null)
                setBackgroundColor(Color.TRANSPARENT)
                settings.apply {
                    javaScriptEnabled = true
                    loadWithOverviewMode = true
                    useWideViewPort = true
                    setSupportZoom(true)
                    builtInZoomControls = false
                    displayZoomControls = false
                    cacheMode = WebSettings.LOAD_DEFAULT
                    domStorageEnabled = true
                    databaseEnabled = true
                    allowFileAccess = false
                    allowContentAccess = false
                    blockNetworkImage = false
                    loadsImagesAutomatically = true
                    mediaPlaybackRequiresUserGesture = true
                    layoutAlgorithm = WebSettings.LayoutAlgorithm.NORMAL
                    javaScriptCanOpenWindowsAutomatically = false
                    setSupportMultipleWindows(false)
                    setGeolocationEnabled(false)
                    standardFontFamily = "sans-serif"
                    defaultTextEncodingName = "UTF-8"
                    mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
                }
                // Disable scroll bars
                isVerticalScrollBarEnabled = false
                isHorizontalScrollBarEnabled = false
                // Disable overscroll
                overScrollMode = View.OVER_SCROLL_NEVER

                webViewClient = object : WebViewClient() {
                    // Every navigation request goes to urlClickListener, and returning true stops
                    // the WebView from navigating, so the loaded article stays in place.
                    override fun shouldOverrideUrlLoading(
                        view: WebView?,
                        request: WebResourceRequest?
                    ): Boolean {
                        urlClickListener?.invoke(request?.url)
                        return true
                    }

                    override fun onPageFinished(view: WebView?, url: String?) {
                        super.onPageFinished(view, url)
                        // The placeholder is swapped only when progress reads 100; any other
                        // finish callback leaves the shimmer showing.
                        if (view?.progress == PROGRESS_RESULT) {
                            binding.apply {
                                shimmerLayout.stopShimmer()
                                shimmerLayout.remove()
                                // Switching the root to WRAP_CONTENT lets the row grow to the
                                // height of the rendered page.
                                root.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                                root.requestLayout()
                                webViewContent.show()
                                isWebViewInitialized = true
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // Setup failures are only logged, so the WebView keeps whatever settings were applied
            // before the exception.
            Timber.e(e, "Failed to setup WebView")
        }
    }

    override fun bind(item: TorviMexContentUIModel) {
        try {
            // Check if we need to reload content
            val contentHash = item.content.hashCode()
            // Equal hashes mean the same content, so no reload and no shimmer flicker; only the
            // zoom below is reapplied.
            val shouldReloadContent = contentHash != lastContentHash

            // Update zoom size
            binding.webViewContent.settings.textZoom = (item.zoomSize * TEXT_ZOOM_MULTIPLIER)

            if (shouldReloadContent) {
                lastContentHash = contentHash
                // Reset before the new load so the flag stays false until onPageFinished sets it
                // again.
                isWebViewInitialized = false

                // The shimmer covers the row and the WebView stays hidden until onPageFinished
                // reveals it.
                binding.apply {
                    shimmerLayout.show()
                    shimmerLayout.startShimmer()
                    webViewContent.hide()
                }

                // Process HTML content
                val processedContent = processHtmlContent(item.content)

                // Load content
                binding.webViewContent.loadData(
                    Base64.encodeToString(
                        processedContent.toByteArray(Charsets.UTF_8),
                        Base64.NO_PADDING
                    ),
                    "text/html; charset=utf-8",
                    "base64"
                )
            }
        } catch (e: Exception) {
            Timber.e(e, "Failed to bind WebView content")
        }
    }

    /**
     * Prepends a style block that resets margins, wraps long words and scales images to the page
     * width, then replaces every literal "#050505" in the content with "#1C1C1C".
     */
    private fun processHtmlContent(content: String): String {
        val customStyle = """
        <style>
            * { box-sizing: border-box; }
            body {
                margin: 0;
                padding: 0;
                -webkit-text-size-adjust: 100%;
                word-wrap: break-word;
                overflow-wrap: break-word;
            }
            img {
                max-width: 100%;
                height: auto;
                display: block;
            }
            p { margin: 0 0 1em 0; }
        </style>
    """.trimIndent()

        val contentWithFinalCustomStyle = content
            .replace(
                "#050505",
                "#1C1C1C"
            )

        return customStyle + contentWithFinalCustomStyle
    }

    fun onViewAttached() {
        try {
            // Reset the layer type and resume the WebView when the view is attached
            binding.root.setLayerType(View.LAYER_TYPE_NONE, null)
            binding.webViewContent.apply {
                setLayerType(View.LAYER_TYPE_NONE, null)
                // onResume and resumeTimers undo the onPause and pauseTimers calls made in
                // onViewDetached.
                onResume()
                resumeTimers()
            }
        } catch (e: Exception) {
            Timber.e(e, "Failed to attach WebView")
        }
    }

    fun onViewDetached() {
        try {
            binding.webViewContent.apply {
                setLayerType(View.LAYER_TYPE_NONE, null)
                onPause()
                // pauseTimers applies to every WebView in the process, not just this one, until
                // resumeTimers is called again.
                pauseTimers()
            }
        } catch (e: Exception) {
            Timber.e(e, "Failed to detach WebView")
        }
    }

    /**
     * Updates only the WebView zoom, without reloading the content
     */
    fun updateZoomSize(item: TorviMexContentUIModel) {
        try {
            // For example, a zoomSize of 10 gives a textZoom of 150.
            val zoomValue = item.zoomSize * TEXT_ZOOM_MULTIPLIER
            binding.webViewContent.settings.textZoom = zoomValue
            
            // Invalidating and requesting layout make the row redraw and re-measure at the new
            // text size without reloading the HTML.
            binding.webViewContent.invalidate()
            binding.webViewContent.requestLayout()
        } catch (e: Exception) {
            Timber.e(e, "Failed to update WebView zoom size")
        }
    }
}
