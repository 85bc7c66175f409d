package com.google.android.libraries.gcoreclient.auth;

/**
 * Indicates an error occurred while making an API call.
 */
public class GcoreException extends Exception {
    /**
     * Checked exception; each constructor only forwards to the matching Exception constructor.
     */
    public GcoreException() {
        super();
    }

    public GcoreException(String message) {
        super(message);
    }

    public GcoreException(String message, Throwable cause) {
        super(message, cause);
    }

    public GcoreException(Throwable cause) {
        super(cause);
    }
}
