/*
 * Carries one UncheckedExecutionException to Logger.report on whatever executor runs it, and the
 * response callback posts one for each unexpected request failure.
 */
package com.google.android.apps.gmm.locationsharing.cache;

import com.google.android.apps.gmm.shared.util.Logger;
import com.google.common.util.concurrent.UncheckedExecutionException;

final class ExceptionLogRunnable implements Runnable {
    private final UncheckedExecutionException failure;

    ExceptionLogRunnable(UncheckedExecutionException exception) {
        this.failure = exception;
    }

    @Override
    public final void run() {
        Logger.report(this.failure);
    }
}
