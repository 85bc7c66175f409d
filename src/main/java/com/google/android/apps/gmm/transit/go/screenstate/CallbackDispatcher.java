/*
 * Holds registered callbacks and fires every live one on runPending, either inline or through the
 * entry's executor. register wraps each callback in a CallbackEntry and first adds it to the
 * caller's CancelableList, so cancelling that list unregisters it, and only then adds it here.
 */
package com.google.android.apps.gmm.transit.go.screenstate;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;

import javax.annotation.Nullable;

public final class CallbackDispatcher {
    /**
     * Copy-on-write, so runPending walks a snapshot and callbacks may cancel entries, even their
     * own, in the middle of the loop.
     */
    public final List<CallbackEntry> entries = new CopyOnWriteArrayList<>();

    public final void runPending() {
        Iterator<CallbackEntry> iterator;
        synchronized (this.entries) {
            iterator = this.entries.iterator();
        }
        while (iterator.hasNext()) {
            CallbackEntry entry = iterator.next();
            if (entry.executor == null) {
                EventCallback callback = null;
                synchronized (entry) {
                    callback = entry.callback;
                }
                if (callback != null) {
                    callback.onEvent();
                }
            } else {
                boolean shouldRun;
                synchronized (entry) {
                    shouldRun = entry.callback != null;
                }
                // CallbackEntry.run reads the callback again, so a cancel that lands before the
                // task runs skips the call.
                if (shouldRun) {
                    entry.executor.execute(entry);
                }
            }
        }
    }

    public final void register(EventCallback callback, CancelableList cancelables, @Nullable Executor executor) {
        if (callback == null) {
            throw new NullPointerException();
        } else if (cancelables == null) {
            throw new NullPointerException();
        } else {
            CallbackEntry entry = new CallbackEntry(this, callback, executor);
            synchronized (cancelables) {
                cancelables.list.add(entry);
            }
            synchronized (entry) {
                // Checked again under the entry lock because the caller's list may be cancelled
                // between the two adds, and a cancelled entry must not be added afterwards.
                if (entry.callback != null) {
                    this.entries.add(entry);
                }
            }
        }
    }
}
