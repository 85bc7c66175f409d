/*
 * Unchecked failure holding a NetworkError in its own public cause field, taken from errorCode
 * when built from a RequestError; getCause() stays null.
 */
package com.google.android.apps.gmm.ugc.offerings.upload;

import com.google.android.apps.gmm.shared.net.NetworkError;
import com.google.android.apps.gmm.shared.net.v2.core.RequestError;

public final class SubmissionNetworkException extends RuntimeException {
    public final NetworkError cause;

    public SubmissionNetworkException(RequestError cause2) {
        this(cause2.errorCode);
    }

    public SubmissionNetworkException(NetworkError cause2) {
        this.cause = cause2;
    }
}
