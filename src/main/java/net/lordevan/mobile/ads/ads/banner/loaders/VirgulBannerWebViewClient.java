package net.lordevan.mobile.ads.ads.banner.loaders;

import android.webkit.WebViewClient;

/**
 * Plain client set on the WebView while it is torn down.
 */
public final class VirgulBannerWebViewClient extends WebViewClient {
}
