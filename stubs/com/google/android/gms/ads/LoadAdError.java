// Stand-in for Google Mobile Ads (see MobileAds): a load error (code 3 is "no fill").
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    /**
     * The real SDK defines this constant on AdRequest, not LoadAdError.
     */
    public static final int ERROR_CODE_NO_FILL = 3;

    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }
}
