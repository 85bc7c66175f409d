/*
 * Orders result delivery across listeners registered one after another. Each chain call appends a
 * ChainNode, and a node's results stay buffered until the node before it delivers. The tail and
 * lock fields are shared with ChainNode, which advances the list or resets it.
 */
package com.google.android.libraries.social.autocomplete.convert;

import com.google.android.libraries.social.autocomplete.affinity.ListenerFactory;

public final class ChainedDispatcher<T> {
    public ChainNode<T> tail = null;
    public final Object lock = new Object();

    public final ListenerFactory<T> chain(ListenerFactory<T> listenerFactory) {
        ChainNode chainNode = new ChainNode(this, listenerFactory);
        synchronized (this.lock) {
            // A null tail means no earlier link is pending, so the new node is flushed at once and
            // delivers directly. Otherwise the node stays buffered until its predecessor delivers
            // a result.
            if (this.tail != null) {
                this.tail.next = chainNode;
                this.tail = chainNode;
            } else {
                this.tail = chainNode;
                chainNode.flush();
            }
        }
        return new ChainHandle(chainNode);
    }
}
