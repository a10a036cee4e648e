/*
 * Installs the delegating client on a WebView and recognizes omid-native URLs, handing each one to
 * OmidNativeUrlHandler.
 */
package com.iab.omid.library.ogury.webviewclient;

import android.net.Uri;
import android.os.Build;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.iab.omid.library.ogury.attestation.OguryAttestationManager;
import com.iab.omid.library.ogury.internal.OmidEnvironment;
import com.iab.omid.library.ogury.internal.OmidNativeUrlHandler;

public class WebViewBridge {
    public static void installBridge(WebView webView) {
        // getWebViewClient exists only from API 26, so older devices, and devices without
        // attestation support, keep their client untouched.
        if (Build.VERSION.SDK_INT >= 26 && OguryAttestationManager.getInstance(OmidEnvironment.getInstance().getContext()).isAttestationSupported()) {
            WebViewClient webViewClient = webView.getWebViewClient();
            webView.setWebViewClient(new DelegatingWebViewClient(webViewClient));
        }
    }

    public static boolean handleNativeUrl(String str) {
        // A cheap prefix test rejects most URLs before any parsing.
        if (str == null || !str.startsWith("omid-native")) {
            return false;
        }
        try {
            Uri parse = Uri.parse(str);
            // The parsed scheme must match exactly; a URL starting with omid-nativex passes the
            // prefix test but fails here.
            if ("omid-native".equals(parse.getScheme())) {
                OmidNativeUrlHandler.handle(parse);
                return true;
            }
        } catch (Exception unused) {
        }
        // Any parse or handler error also ends here, letting the delegate handle the URL.
        return false;
    }
}
