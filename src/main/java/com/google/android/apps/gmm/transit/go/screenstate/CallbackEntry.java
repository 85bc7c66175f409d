/*
 * One registration in a CallbackDispatcher. cancel clears the callback and removes the entry from
 * the dispatcher, and run invokes whatever callback is still set, so the entry can serve as an
 * executor task.
 */
package com.google.android.apps.gmm.transit.go.screenstate;

import java.util.concurrent.Executor;

import javax.annotation.Nullable;

final class CallbackEntry implements Cancelable, Runnable {
    @Nullable
    public final Executor executor;
    private final CallbackDispatcher dispatcher;
    @Nullable
    public EventCallback callback;

    CallbackEntry(CallbackDispatcher dispatcher, EventCallback callback, Executor executor) {
        this.dispatcher = dispatcher;
        if (callback == null) {
            throw new NullPointerException();
        }
        this.callback = callback;
        this.executor = executor;
    }

    @Override
    public final void cancel() {
        synchronized (this) {
            // Null means the entry is already cancelled, so repeated cancels do nothing.
            if (this.callback != null) {
                this.callback = null;
                this.dispatcher.entries.remove(this);
            }
        }
    }

    @Override
    public final void run() {
        EventCallback callback = null;
        synchronized (this) {
            callback = this.callback;
        }
        // The call is made outside the lock, so a cancel on another thread is not blocked while
        // the callback runs.
        if (callback != null) {
            callback.onEvent();
        }
    }
}
