/*
 * Receives the Boolean future that LazyFlag.fetchFlag builds on its first call.
 */
package com.google.android.apps.gmm.directions.futures;

import com.google.common.util.concurrent.ListenableFuture;

public interface FlagListener {
    void onResult(ListenableFuture<Boolean> listenableFuture);
}
