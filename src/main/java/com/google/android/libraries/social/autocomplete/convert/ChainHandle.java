/*
 * Listener handed back by ChainedDispatcher.chain. Each result it receives goes to its ChainNode,
 * which holds the result until the node has been flushed and then passes it to the wrapped
 * listener.
 */
package com.google.android.libraries.social.autocomplete.convert;

import com.google.android.libraries.social.autocomplete.affinity.ListenerFactory;

final class ChainHandle<T> implements ListenerFactory<T> {
    private final ChainNode<T> node;

    ChainHandle(ChainNode<T> chainNode) {
        this.node = chainNode;
    }

    @Override
    public final void onResult(T t) {
        this.node.dispatch(t);
    }
}
