package com.Synovel.presentation.asset_detail.chart_fullscreen

import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import com.Synovel.common.base.BaseActivity
import com.Synovel.common.utils.AnalyticsHelper
import com.Synovel.common.utils.AppSessionState
import com.Synovel.common.utils.BackendUrl
import com.Synovel.databinding.ActivityCandleChartFullscreenBinding

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CandleChartFullscreenActivity : BaseActivity<ActivityCandleChartFullscreenBinding>(
    ActivityCandleChartFullscreenBinding::inflate
) {

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Landscape is forced here, so the chart always opens wide whatever orientation the caller
        // was in.
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE

        val symbol = intent.getStringExtra(
            "candle_chart_asset_symbol"
        )

        // Both values are URL-encoded; a null symbol is passed to Uri.encode unchanged.
        val chartUrl =
            BackendUrl.resolve("https://www.fx-charts.example/tw") +
                    "?theme=${Uri.encode(AppSessionState.theme)}" +
                    "&symbol=${Uri.encode(symbol)}"

        with(binding.webView.settings) {
            javaScriptEnabled = true
            domStorageEnabled = true
            // Plain http subresources are blocked inside the chart page.
            mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
            // Fixed at 100 so the system font size setting does not rescale the chart.
            textZoom = 100
        }

        binding.webView.addJavascriptInterface(ApplicationBridge(), "ApplicationBridge")
        binding.webView.webViewClient = ChartPageClient(chartUrl, this)
        binding.pbLoading.visibility = View.VISIBLE
        binding.webView.loadUrl(chartUrl)
    }

    class ChartPageClient(
        private val baseUrl: String,
        private val activity: CandleChartFullscreenActivity
    ) : WebViewClient() {

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            // The page-ready script and hiding the spinner run only for a URL that starts with the
            // base URL; other page loads leave the spinner visible.
            if (url?.startsWith(baseUrl) != true) return

            with(activity.binding) {
                // The script waits for tvWidget.onChartReady, because the chart object does not
                // exist yet when the page finishes loading.
                pbLoading.visibility = View.GONE
                // Forwards chart interval changes to the native bridge.
                webView.evaluateJavascript(
                    """
                    tvWidget.onChartReady(function() {
                        tvWidget.chart().onIntervalChanged().subscribe(
                            null,
                            function(interval) {
                                ApplicationBridge.onIntervalChanged(interval);
                            }
                        );
                    });
                """
                ) {}
            }
        }
    }

    /**
     * The page's side of the interval subscription above; an interval picked on the page is logged
     * like one picked in the asset detail chart.
     */
    class ApplicationBridge {
        @JavascriptInterface
        fun onIntervalChanged(interval: String) {
            AnalyticsHelper.logEvent("asset_detail_chart_interval_changed", mapOf("interval" to interval))
        }
    }
}
