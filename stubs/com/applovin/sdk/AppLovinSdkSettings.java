// Stand-in for AppLovin MAX (see AppLovinSdk): SDK settings.
package com.applovin.sdk;

public class AppLovinSdkSettings {
    private boolean creativeDebuggerEnabled;
    private boolean verboseLogging;

    public boolean isCreativeDebuggerEnabled() {
        return creativeDebuggerEnabled;
    }

    public void setCreativeDebuggerEnabled(boolean enabled) {
        creativeDebuggerEnabled = enabled;
    }

    /**
     * Stored only; nothing logs here, unlike the MAX SDK.
     */
    public void setVerboseLogging(boolean enabled) {
        verboseLogging = enabled;
    }
}
