/*
 * Installs the attestation message listener on a WebView only when the web message listener
 * feature is available and the attestation manager has at least one supported mechanism, returning
 * whether it did.
 */
package com.iab.omid.library.vungle.attestation;

import android.webkit.WebView;

import com.iab.omid.library.vungle.internal.OmidEnvironment;
import com.iab.omid.library.vungle.utils.OmidLogger;

import webkitfeatures.FeatureChecker;

public class AttestationListenerInstaller {
    public static boolean installAttestationListener(WebView webView) {
        try {
            if (FeatureChecker.isSupported("WEB_MESSAGE_LISTENER")) {
                if (AttestationManager.getInstance(OmidEnvironment.getInstance().getContext()).hasSupportedMechanism()) {
                    AttestationMessageListener.install(webView);
                    return true;
                }
            }
            return false;
        } catch (NoClassDefFoundError unused) {
            OmidLogger.log("androidx.webkit not available, skipping attestation listener initialization");
            return false;
        } catch (Exception e) {
            // Any other failure is logged and reported as not installed.
            OmidLogger.log("Error during initialization of AttestationMessageListener", e);
            return false;
        }
    }
}
