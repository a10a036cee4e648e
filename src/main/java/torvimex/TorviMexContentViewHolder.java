/*
 * Shows HTML article content in a WebView inside a list row, with a shimmer placeholder until the
 * page has loaded. The constructor configures the WebView once. bindContent applies text zoom on
 * every bind but reloads only when the content's hash differs from lastContentHash. The
 * page-finished callback then hides the placeholder, lets the row wrap its content and sets
 * pageLoaded. Link taps go to onUrlClick instead of navigating, and the lifecycle methods forward
 * to the WebView and log any failure rather than throw.
 */
package torvimex;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;

import com.Synovel.common.base.BaseViewHolder;
import com.Synovel.common.utils.ViewUtils;
import com.Synovel.databinding.ItemLayoutTorviMexContentBinding;
import com.Synovel.presentation.news_analysis_detail.child.TorviMexContentUIModel;

import callbacks.ValueCallback;
import logging.Logger;

public final class TorviMexContentViewHolder extends BaseViewHolder {
    @NonNull
    public final ItemLayoutTorviMexContentBinding binding;

    public final ValueCallback onUrlClick;
    /**
     * Hash of the last content that was loaded. It starts at 0 and is compared with each new
     * content's hashCode to decide whether to reload.
     */
    public int lastContentHash;

    /**
     * Set to false when a reload starts and to true once onPageFinished sees full progress.
     */
    public boolean pageLoaded = false;

    public TorviMexContentViewHolder(@NonNull ItemLayoutTorviMexContentBinding binding, ValueCallback onUrlClick) {
        super(binding);
        this.binding = binding;
        this.onUrlClick = onUrlClick;

        setupWebView();
    }

    private final void setupWebView() {
        try {
            // The row root and the WebView are both set to draw without an offscreen layer.
            // resumeWebView and pauseWebView reapply this.
            this.binding.getRoot().setLayerType(View.LAYER_TYPE_NONE, null);

            WebView webView = this.binding.webViewContent;
            webView.setLayerType(View.LAYER_TYPE_NONE, null);

            // A transparent background lets the row behind show through.
            webView.setBackgroundColor(0);

            WebSettings settings = webView.getSettings();
            settings.setJavaScriptEnabled(true);
            settings.setLoadWithOverviewMode(true);
            settings.setUseWideViewPort(true);
            settings.setSupportZoom(true);
            settings.setBuiltInZoomControls(false);
            settings.setDisplayZoomControls(false);

            settings.setCacheMode(WebSettings.LOAD_DEFAULT);
            settings.setDomStorageEnabled(true);
            settings.setDatabaseEnabled(true);
            // File and content URI access are off, and mixed content is never allowed, so a secure
            // page will not load insecure subresources.
            settings.setAllowFileAccess(false);
            settings.setAllowContentAccess(false);
            settings.setBlockNetworkImage(false);
            settings.setLoadsImagesAutomatically(true);
            settings.setMediaPlaybackRequiresUserGesture(true);

            settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
            settings.setJavaScriptCanOpenWindowsAutomatically(false);
            settings.setSupportMultipleWindows(false);
            settings.setGeolocationEnabled(false);
            settings.setStandardFontFamily("sans-serif");
            settings.setDefaultTextEncodingName("UTF-8");

            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);

            webView.setVerticalScrollBarEnabled(false);
            webView.setHorizontalScrollBarEnabled(false);
            webView.setOverScrollMode(View.OVER_SCROLL_NEVER);


            webView.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                    // Finish callbacks that arrive before progress reaches 100 are ignored, so the
                    // placeholder stays until the page is complete.
                    if (view != null && view.getProgress() == 100) {
                        ItemLayoutTorviMexContentBinding binding = getBinding();


                        binding.shimmerLayout.f();
                        ViewUtils.gone(binding.shimmerLayout);
                        // The row height is set to WRAP_CONTENT and a layout is requested, so the
                        // row resizes to the rendered page.
                        binding.getRoot().getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                        binding.getRoot().requestLayout();

                        ViewUtils.show(binding.webViewContent);
                        pageLoaded = true;
                    }
                }

                @Override
                public boolean onRenderProcessGone(WebView view, RenderProcessGoneDetail detail) {
                    Logger.Companion.warn("WebView render process gone");
                    // Returning true tells the system the app has handled the lost render process,
                    // so the app is not killed. The WebView is not recreated here.
                    return true;
                }

                @Override
                public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                    ValueCallback onUrlClick = TorviMexContentViewHolder.this.onUrlClick;
                    if (onUrlClick != null) {
                        onUrlClick.invoke(request != null ? request.getUrl() : null);
                    }
                    // Returning true cancels the WebView's own navigation for every link, so links
                    // leave only through onUrlClick. A null request passes null.
                    return true;
                }
            });
        } catch (final Exception e) {
            Logger.Companion.error(e, "Failed to setup WebView");
        }
    }

    public void bindContent(@NonNull TorviMexContentUIModel uiModel) {
        try {

            // The same content hash skips the reload, so rebinding unchanged content keeps the
            // current page and its pageLoaded state.
            int newContentHash = uiModel.getContent().hashCode();
            boolean isContentChanged = newContentHash != this.lastContentHash;

            WebView webView = this.binding.webViewContent;
            // The text zoom percent is zoomSize times 15, so a zoom size of 7 gives 105 percent.
            // It is set before the change check so that it applies even when there is no reload.
            webView.getSettings().setTextZoom(uiModel.getZoomSize() * 15);


            if (isContentChanged) {
                this.lastContentHash = newContentHash;
                // Reset the state so the placeholder shows and the WebView stays hidden until
                // onPageFinished swaps them back.
                this.pageLoaded = false;

                ViewUtils.show(this.binding.shimmerLayout);
                this.binding.shimmerLayout.e();


                ViewUtils.hide(this.binding.webViewContent);

                // The "base64" encoding argument means getEncodedHtml must return the page as
                // Base64 text.
                webView.loadData(uiModel.getEncodedHtml(), "text/html; charset=utf-8", "base64");
            }
        } catch (final Exception e) {
            Logger.Companion.error(e, "Failed to bind WebView content");
        }
    }

    @NonNull
    public final ItemLayoutTorviMexContentBinding getBinding() {
        return this.binding;
    }

    public final void resumeWebView() {
        try {
            this.binding.getRoot().setLayerType(View.LAYER_TYPE_NONE, null);
            WebView webView = this.binding.webViewContent;
            webView.setLayerType(View.LAYER_TYPE_NONE, null);
            webView.onResume();
        } catch (final Exception e) {
            Logger.Companion.error(e, "Failed to attach WebView");
        }
    }

    public final void pauseWebView() {
        try {
            WebView webView = this.binding.webViewContent;
            webView.setLayerType(View.LAYER_TYPE_NONE, null); // Clean up
            webView.onPause();
        } catch (final Exception e) {
            Logger.Companion.error(e, "Failed to detach WebView");
        }
    }

    public final void stopWebView() {
        try {
            WebView webView = this.binding.webViewContent;
            // Unlike pauseWebView, any load still in progress is halted before pausing.
            webView.stopLoading();
            webView.onPause();
        } catch (final Exception e) {
            Logger.Companion.error(e, "Failed to stop WebView");
        }
    }

    public final void updateZoom(@NonNull TorviMexContentUIModel uiModel) {
        try {
            // Uses the same zoomSize times 15 formula as bindContent but never reloads, so
            // lastContentHash and pageLoaded do not change.
            int textZoom = uiModel.getZoomSize() * 15;
            WebView webView = this.binding.webViewContent;
            webView.getSettings().setTextZoom(textZoom);

            // Force repaint without full reload
            webView.invalidate();
            webView.requestLayout();
        } catch (final Exception e) {
            Logger.Companion.error(e, "Failed to update WebView zoom size");
        }
    }

}
