/*
 * Implements FutureCallback with empty success and failure handlers, discarding both the result
 * and the error.
 */
package com.google.android.apps.gmm.directions.futures;

import com.google.common.util.concurrent.FutureCallback;

public final class NoOpCallback implements FutureCallback {
    @Override
    public final void onSuccess(Object obj) {
    }

    @Override
    public final void onFailure(Throwable th) {
    }
}
