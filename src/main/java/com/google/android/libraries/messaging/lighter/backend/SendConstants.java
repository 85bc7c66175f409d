/*
 * Holds the two integer send status codes: 1 for success and 2 for error.
 */
package com.google.android.libraries.messaging.lighter.backend;

final class SendConstants {
    
    public static final int STATUS_ERROR;
    public static final int STATUS_OK;
    
    static {
        STATUS_OK = 1;
        STATUS_ERROR = 2;
        int[] values = { 1, 2 };
    }
    
    SendConstants() {
    }
}
