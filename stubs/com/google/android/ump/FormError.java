// Stand-in for Google's User Messaging Platform (see UserMessagingPlatform): a form error.
package com.google.android.ump;

public class FormError {
    /**
     * Lacks the library's INTERNET_ERROR (2) and TIME_OUT (4) codes.
     */
    public static final class ErrorCode {
        public static final int INTERNAL_ERROR = 1;
        public static final int INVALID_OPERATION = 3;
    }

    private final int errorCode;
    private final String message;

    public FormError(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getMessage() {
        return message;
    }
}
