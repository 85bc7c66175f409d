/*
 * Shared slot where concurrent broadcast workers record an exception; BroadcastTask keeps only the
 * first one.
 */
package com.google.android.apps.gmm.navigation.service.dispatch;

import java.util.concurrent.atomic.AtomicReference;

final class ErrorHolder {
    /**
     * Receives a possible exception.
     */
    public final AtomicReference<Exception> error = new AtomicReference<>(null);
}
