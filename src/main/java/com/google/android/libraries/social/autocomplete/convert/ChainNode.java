/*
 * One link in a ChainedDispatcher's list. It buffers results until it is flushed. After handing a
 * result to its listener, it either flushes the next link or, if it is the last link, clears the
 * dispatcher's tail.
 */
package com.google.android.libraries.social.autocomplete.convert;

import com.google.android.libraries.social.autocomplete.affinity.ListenerFactory;

final class ChainNode<T> extends DeferredQueue<T> {
    private final ChainedDispatcher owner;
    public ChainNode<T> next = null;
    private final ListenerFactory<T> handler;

    ChainNode(ChainedDispatcher chainedDispatcher, ListenerFactory<T> listenerFactory) {
        this.owner = chainedDispatcher;
        this.handler = listenerFactory;
    }

    @Override
    protected final void deliver(T t) {
        // The listener runs before the owner lock is taken, so next is examined only after this
        // link's result has been delivered. Clearing tail makes the next chain call start a fresh
        // list and flush its node at once.
        this.handler.onResult(t);
        synchronized (this.owner.lock) {
            if (this.next == null) {
                this.owner.tail = null;
            } else {
                this.next.flush();
            }
        }
    }
}
