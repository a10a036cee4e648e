/*
 * Shows a banner ad by loading the ad model's URL into a new WebView and reports the outcome to
 * the callback given to load. load tears down any earlier WebView, stores the callback, clears
 * pageLoaded, configures and registers the new WebView, and attaches the client built by
 * createWebViewClient. That client shares listener and pageLoaded with the loader: pageLoaded lets
 * only one outcome through, either success in onPageFinished or failure in notifyFailure,
 * whichever runs first. Navigations the page starts go to an external browser and count as clicks.
 * destroyWebView clears the callback and sets pageLoaded so late callbacks from an old page report
 * nothing.
 */
package net.lordevan.mobile.ads.ads.banner.loaders;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.CookieManager;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.ads.MobileAds;

import net.lordevan.mobile.ads.ads.banner.BannerLoader;

import net.lordevan.mobile.ads.core.Logger;
import net.lordevan.mobile.ads.data.models.EmpowerAdUnit;
import net.lordevan.mobile.ads.data.models.EmpowerBannerAdModel;

/**
 * Banner loader that shows the ad model's URL in a WebView.
 */
public final class VirgulBannerLoader implements BannerLoader {

    public final EmpowerBannerAdModel adModel;
    /**
     * Holds the application context, so the loader does not keep an Activity alive; this is also
     * why openExternalBrowser needs FLAG_ACTIVITY_NEW_TASK.
     */
    public final Context context;
    public final String providerName = "Virgul";
    // Height in dp from the part after "x" in the ad size, 0 if missing or not a number
    public final int height;

    /**
     * Null before the first load and after destroy, so getAdView returns null at those times.
     */
    public WebView webView;
    public BannerLoader.LoadCallback listener;
    /**
     * True once an outcome has been reported or no load is pending; only load sets it back to
     * false.
     */
    public boolean pageLoaded = false;

    public VirgulBannerLoader(@NonNull Context context, @NonNull EmpowerBannerAdModel adModel) {
        this.adModel = adModel;
        // The application context is used for the WebView, the display density and starting the
        // browser.
        this.context = context.getApplicationContext();
        // The limit of -1 keeps trailing empty parts. For example, "320x50" gives ["320","50"] and
        // height 50, "320x" gives ["320",""] and then 0 because parsing fails, and "320" gives one
        // part and stays 0. A negative value such as "320x-5" is kept as -5, but onPageFinished
        // resizes only when height is above zero.
        String[] sizeParts = adModel.getAdSize().split("x", -1);
        int parsedHeight = 0;
        if (sizeParts.length > 1) {
            try {
                parsedHeight = Integer.parseInt(sizeParts[1]);
            } catch (NumberFormatException e) {
                parsedHeight = 0;
            }
        }
        height = parsedHeight;
    }

    @NonNull
    @Override
    public String getProviderName() {
        return providerName;
    }

    @Override
    public void load(@NonNull ViewGroup container, @NonNull EmpowerAdUnit adUnit, @Nullable String customParameters, @NonNull BannerLoader.LoadCallback listener) {
        log("load() adUnit=" + adUnit.getId());

        // Runs first because it nulls listener and sets pageLoaded to true; the two assignments
        // below must follow it or the new callback would be lost.
        destroyWebView();
        this.listener = listener;
        pageLoaded = false;

        log("load() creating WebView for URL: " + adModel.getUrl());

        // A fresh WebView on every load, so no settings, client or page state carry over from an
        // earlier ad.
        webView = new WebView(context);
        webView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        ));

        // These settings let page scripts, DOM storage and autoplaying media run. They skip the
        // cache so each load fetches the page anew, block HTTP resources on an HTTPS page, refuse
        // file and content URLs, and scale the page to the view's width.
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setMediaPlaybackRequiresUserGesture(false);
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        settings.setAllowFileAccess(false);
        settings.setAllowContentAccess(false);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);

        CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true);

        // Registration happens before loadUrl, so it is in place when the first page loads.
        MobileAds.registerWebView(webView);
        webView.setWebViewClient(createWebViewClient());
        // The load is asynchronous; its success or failure arrives later through the client's
        // callbacks.
        webView.loadUrl(adModel.getUrl());
    }

    /**
     * Callers receive null until load has run and again after destroy.
     */
    @Override
    @Nullable
    public View getAdView() {
        return webView;
    }

    @Override
    public void destroy() {
        destroyWebView();
    }

    /**
     * With no WebView, pause and resume do nothing.
     */
    @Override
    public void onPause() {
        if (webView != null) {
            webView.onPause();
        }
    }

    @Override
    public void onResume() {
        if (webView != null) {
            webView.onResume();
        }
    }

    /**
     * The callback is cleared and pageLoaded is set first so that any callback fired during
     * teardown reports nothing. The plain client replaces the reporting one so navigations and
     * errors stop being handled. The view is then detached from its parent before it is destroyed.
     * With no WebView, only the two fields are reset.
     */
    private void destroyWebView() {
        listener = null;
        pageLoaded = true;

        if (webView != null) {
            webView.stopLoading();
            webView.setWebViewClient(new VirgulBannerWebViewClient());
            webView.getSettings().setJavaScriptEnabled(false);

            ViewParent parent = webView.getParent();
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(webView);
            }

            webView.destroy();
        }
        webView = null;
    }

    /**
     * A URI that no app can open is only logged; the click has already been reported by then.
     */
    public void openExternalBrowser(@NonNull Uri uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.addCategory(Intent.CATEGORY_BROWSABLE);
        // Required because context is an application context, not an Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            log("No browser available");
        }
    }

    /**
     * The anonymous client reads the outer fields when each callback runs, so a later load or
     * destroy changes what these callbacks see.
     */
    public WebViewClient createWebViewClient() {
        return new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                log("onPageFinished: " + url);

                // Only the first finished page after load counts. If an error has already set
                // pageLoaded, the onPageFinished that follows it reports no success.
                if (!pageLoaded) {
                    pageLoaded = true;

                    // Converts dp to pixels, truncating. For example, height 50 at density 2.75
                    // gives 137.5, which becomes 137 px.
                    if (height > 0 && view != null) {
                        float density = context.getResources().getDisplayMetrics().density;
                        int pixels = (int) (height * density);

                        // Only the height changes; the width keeps the MATCH_PARENT value set in
                        // load.
                        ViewGroup.LayoutParams params = view.getLayoutParams();
                        if (params != null) {
                            params.height = pixels;
                        }
                        view.setLayoutParams(params);
                        log("set WebView height to " + height + "dp (" + pixels + "px)");
                    }

                    if (listener != null) {
                        listener.onLoaded();
                    }
                    // listener is checked again because onLoaded may call destroy, which nulls it
                    // before onImpression would run.
                    if (listener != null) {
                        listener.onImpression();
                    }
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // Each navigation the page requests counts as a click and opens in the browser.
                // Returning true keeps the WebView on the ad page.
                Uri uri = request != null ? request.getUrl() : null;
                if (uri != null) {
                    log("shouldOverrideUrlLoading: " + uri);
                    if (listener != null) {
                        listener.onClicked();
                    }
                    openExternalBrowser(uri);
                    return true;
                }
                return false;
            }

            // The older-API form follows the same path as the request-based overload above.
            @SuppressWarnings("deprecation")
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (url != null) {
                    Uri uri = Uri.parse(url);
                    if (uri != null) {
                        log("shouldOverrideUrlLoading (deprecated): " + uri);
                        if (listener != null) {
                            listener.onClicked();
                        }
                        openExternalBrowser(uri);
                        return true;
                    }
                }
                return false;
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // Only a failure of the main document fails the ad; errors for sub-resources such
                // as images are ignored.
                if (request != null && request.isForMainFrame()) {
                    log("onReceivedError: " + (error != null ? error.getDescription() : null));
                    notifyFailure("WebView error: " + (error != null ? error.getDescription() : null));
                }
            }

            // This legacy overload only calls super, so errors reported through it never reach
            // notifyFailure.
            @SuppressWarnings("deprecation")
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
            }

            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse response) {
                super.onReceivedHttpError(view, request, response);
                if (request != null && request.isForMainFrame()) {
                    log("onReceivedHttpError: " + (response != null ? response.getStatusCode() : null));
                    // For example, a 404 on the main document reports "HTTP error: 404".
                    notifyFailure("HTTP error: " + (response != null ? response.getStatusCode() : null));
                }
            }

            // Shares pageLoaded with onPageFinished, so a failure after a reported load is
            // dropped, and a success after a reported failure is dropped.
            public final void notifyFailure(@Nullable String message) {
                if (!pageLoaded) {
                    pageLoaded = true;
                    if (listener != null) {
                        listener.onFailed(message);
                    }
                }
            }
        };
    }

    /**
     * Prefixes each message with the class name so log lines can be told apart.
     */
    private void log(@NonNull String message) {
        Logger.INSTANCE.log("VirgulBannerLoader: " + message, null, null);
    }
}
