/*
 * Shows an article body in a WebView inside a list row. The init block sets up the WebView once
 * per holder: each link the page tries to open is logged and passed to the click callback, and a
 * finished load fires the page callback.
 */
package com.Synovel.presentation.article_detail

import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import com.Synovel.common.base.BaseViewHolder
import com.Synovel.databinding.LayoutItemArticleContentBinding

import timber.log.Timber

class ArticleContentViewHolder(
    private val binding: LayoutItemArticleContentBinding,
    urlClickListener: ((Uri?) -> Unit)?,
    onPageFinishedListener : (() -> Unit)?
) : BaseViewHolder<ArticleContent>(binding) {

    init {

        binding.webViewContent.apply {

            webViewClient = object : WebViewClient() {
                override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                    Timber.e(request?.url.toString())
                    urlClickListener?.invoke(request?.url)

                    // Returning true stops the WebView from navigating, so links never replace the
                    // article. If urlClickListener is null, a tap does nothing.
                    return true
                }

                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    onPageFinishedListener?.invoke()
                }

            }

            settings.builtInZoomControls = true

        }
    }

    override fun bind(item: ArticleContent) = with(binding) {
        tvDateTime.text = "✎  " + item.updateDate
        // The style rule limits images to the view width and keeps their aspect ratio.
        webViewContent.loadDataWithBaseURL("", "<style>img{display: inline;height: auto;max-width: 100%;}</style>" + item.content, "text/html", "UTF-8", null)
    }

}
