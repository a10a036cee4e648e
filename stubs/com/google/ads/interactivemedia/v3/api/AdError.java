// Stand-in for Google IMA (see ImaSdkFactory): an ad error.
package com.google.ads.interactivemedia.v3.api;

public class AdError extends Exception {
    public enum AdErrorCode { VAST_EMPTY_RESPONSE }

    private final AdErrorCode errorCode;

    public AdError(AdErrorCode errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public AdErrorCode getErrorCode() {
        return errorCode;
    }
}
