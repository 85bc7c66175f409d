/*
 * Buffers dispatched items until flush is first called. flush then delivers the backlog in arrival
 * order, and after that each new item passes straight to deliver. Both methods hold the instance
 * monitor, so deliver never runs for two items at once.
 */
package com.google.android.libraries.social.autocomplete.convert;

import java.util.LinkedList;
import java.util.Queue;

public abstract class DeferredQueue<T> {
    private final Queue<T> pending = new LinkedList();
    /**
     * Starts true, which makes dispatch buffer. flush sets it to false, and nothing here sets it
     * back.
     */
    private boolean flushed = true;

    public final synchronized void dispatch(T t) {
        if (this.flushed) {
            this.pending.add(t);
        } else {
            deliver(t);
        }
    }

    protected abstract void deliver(T t);

    public final synchronized void flush() {
        while (!this.pending.isEmpty()) {
            deliver(this.pending.poll());
        }
        this.flushed = false;
    }
}
