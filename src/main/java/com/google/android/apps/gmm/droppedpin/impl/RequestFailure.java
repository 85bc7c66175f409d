/*
 * Wraps a RequestError in a RequestException subtype; ResponseCallback passes it to its future
 * when an RPC fails.
 */
package com.google.android.apps.gmm.droppedpin.impl;

import com.google.android.apps.gmm.shared.net.v2.core.RequestError;
import com.google.android.apps.gmm.shared.net.v2.core.RequestException;

public final class RequestFailure extends RequestException {
    public RequestFailure(RequestError error) {
        super(error);
    }
}
