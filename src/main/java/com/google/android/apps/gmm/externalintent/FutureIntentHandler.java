/*
 * Base for intent handlers whose result arrives later. getFuture creates the future field on first
 * use and passes it to the subclass through setFuture. handle, called on the UI thread, registers
 * a FutureCallbackRunnable on it, so onResult or onError receives the outcome.
 */
package com.google.android.apps.gmm.externalintent;

import android.content.Intent;

import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.common.util.a.ax;
import com.google.common.util.a.cc;
import com.google.common.util.a.cx;

import f.meta.RuntimeMarker;

import java.util.concurrent.ExecutionException;

public abstract class FutureIntentHandler<T> extends IntentHandler {
    @RuntimeMarker
    private cx<T> future;

    public abstract void onError(ExecutionException executionException);

    public abstract void onResult(T t);

    public abstract void setFuture(cx<T> cxVar);

    public FutureIntentHandler(Intent intent, @RuntimeMarker String url) {
        super(intent, url);
    }

    /**
     * Synchronized so that concurrent first calls can't each create a cx; setFuture therefore runs
     * at most once per handler.
     */
    public final synchronized cc<T> getFuture() {
        if (this.future == null) {
            this.future = new cx<>();
            setFuture(this.future);
        }
        return this.future;
    }

    @Override
    public void handle() {
        ThreadType.UI_THREAD.checkCurrentThread(true);
        cc<T> future = getFuture();
        future.a(new FutureCallbackRunnable(this, future), ax.INSTANCE);
    }
}
