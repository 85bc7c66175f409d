/*
 * Runs the Runnable a completed task delivers and skips a null result; failures are dropped
 * without logging.
 */
package com.google.android.apps.gmm.directions.commute.hub;

import com.google.common.util.a.bj;

import javax.annotation.Nullable;

final class RunnableCallback implements bj {

    @Override
    public final void a_(@Nullable Object object) {
        Runnable runnable = (Runnable) object;
        if (runnable != null) {
            runnable.run();
        }
    }

    @Override
    public final void a(Throwable t) {

    }

    RunnableCallback() {
    }
}
