/*
 * Hosts a web view with a toolbar and progress bar. onCreate installs a client whose URL hook
 * sends every navigation through onRedirect, which alone decides whether the screen finishes.
 */
package com.Synovel.presentation.authentication

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.Synovel.R
import com.Synovel.common.utils.gone
import com.Synovel.common.utils.show
import com.Synovel.databinding.ActivityAuthWebViewBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * The Apple sign-in page in a web view. When the page sends the browser on to an address carrying
 * a code, that code goes back to the caller as apple_auth_code with RESULT_OK; leaving without one
 * gives RESULT_CANCELED.
 */
@AndroidEntryPoint
class AuthWebViewActivity : Hilt_AuthWebViewActivity<ActivityAuthWebViewBinding>(ActivityAuthWebViewBinding::inflate) {

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The back arrow goes through the back dispatcher, so it acts like the system back button.
        binding.toolbar.setNavigationOnClickListener { onBackPressedDispatcher.onBackPressed() }
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.webViewClient = object : WebViewClient() {
            // Returning true stops the web view from loading that address; false lets ordinary
            // pages load in place.
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest) = onRedirect(request.url)

            override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) = binding.progressBar.show()

            override fun onPageFinished(view: WebView, url: String?) = binding.progressBar.gone()
        }
        binding.webView.loadUrl(getString(R.string.apple_sign_in_url))
    }

    private fun onRedirect(url: Uri): Boolean {
        // Only a code query parameter counts; an address without one loads normally in the web
        // view.
        val code = url.getQueryParameter("code") ?: return false
        // The result is set before finish so that the caller receives it.
        setResult(RESULT_OK, Intent().putExtra("apple_auth_code", code))
        finish()
        return true
    }
}
