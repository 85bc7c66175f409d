/*
 * Waits on the future and hands its outcome to a FutureIntentHandler: the value goes to onResult,
 * and an ExecutionException or an interrupt goes to onError.
 */
package com.google.android.apps.gmm.externalintent;

import com.google.common.util.a.cc;

import java.util.concurrent.ExecutionException;

final class FutureCallbackRunnable implements Runnable {
    private final FutureIntentHandler handler;
    private final cc future;

    FutureCallbackRunnable(FutureIntentHandler futureIntentHandler, cc future) {
        this.handler = futureIntentHandler;
        this.future = future;
    }

    @Override
    public final void run() {
        try {
            this.handler.onResult(this.future.get());
        } catch (ExecutionException e) {
            this.handler.onError(e);
        } catch (InterruptedException e2) {
            // The interrupt is wrapped so that onError only ever receives an ExecutionException.
            this.handler.onError(new ExecutionException(e2));
        }
    }
}
