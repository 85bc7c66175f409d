/*
 * Wraps a failed registration call's NetworkError; RegistrationResponseHandler ignores failures
 * caused by this exception.
 */
package com.google.android.apps.gmm.cloudmessage.guns;

import com.google.android.apps.gmm.shared.net.NetworkError;

final class RegistrationException extends RuntimeException {
    public RegistrationException(NetworkError networkError) {
        super("Error code: " + String.valueOf(networkError));
    }
}
