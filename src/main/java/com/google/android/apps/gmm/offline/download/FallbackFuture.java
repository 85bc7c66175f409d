package com.google.android.apps.gmm.offline.download;

import com.google.android.apps.gmm.shared.util.Logger;
import com.google.common.util.a.ad;
import com.google.common.util.a.cc;

/** Logs a failure and falls back to the given future. */
final class FallbackFuture implements ad {
    private final cc future;

    @Override
    public cc a(Object e) {
        // The failure is logged and the future from construction is returned in its place.
        Logger.logException((Throwable) e);
        return future;
    }

    FallbackFuture(cc future) {
        this.future = future;
    }
}
