/*
 * Unchecked exception for affinity failures, with or without a message.
 */
package com.google.android.libraries.social.affinity;

public final class AffinityRuntimeException extends RuntimeException {
    public AffinityRuntimeException(String message) {
        super(message);
    }

    public AffinityRuntimeException() {
        super();
    }
}
