/*
 * Holds a callback only weakly, so registering it does not keep it alive. register adds the
 * wrapper to the caller's CancelableList and registers it under the wrapper's own list. Cancelling
 * the caller's list therefore cancels the wrapper's registrations and clears the reference. After
 * the callback is collected, the next event cancels those registrations instead of delivering.
 */
package com.google.android.apps.gmm.transit.go.screenstate;

import java.lang.ref.WeakReference;
import java.util.concurrent.Executor;

import javax.annotation.Nullable;

public final class WeakCallback implements EventCallback, Cancelable {
    private final transient WeakReference<EventCallback> ref;
    private final CancelableList cancelables = new CancelableList();

    private WeakCallback(EventCallback callback) {
        if (callback == null) {
            throw new NullPointerException();
        }
        this.ref = new WeakReference<>(callback);
    }

    @Override
    public final void onEvent() {
        EventCallback callback = this.ref.get();
        if (callback == null) {
            synchronized (this.cancelables) {
                this.cancelables.cancelAll();
            }
        } else {
            callback.onEvent();
        }
    }

    public final static void register(EventCallback callback, CallbackRegistrar registrar, CancelableList cancelables, @Nullable Executor executor) {
        WeakCallback weakCallback = new WeakCallback(callback);
        // Held during registration, so onEvent or cancel on another thread waits until the
        // registrar has finished. The lock order is the wrapper's list, then the caller's list.
        synchronized (weakCallback.cancelables) {
            synchronized (cancelables) {
                cancelables.list.add(weakCallback);
            }
            registrar.register(weakCallback, weakCallback.cancelables, executor);
        }
    }

    @Override
    public final void cancel() {
        synchronized (this.cancelables) {
            this.cancelables.cancelAll();
            this.ref.clear();
        }
    }
}
