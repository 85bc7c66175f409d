/*
 * Weak reference that remembers its subscriber's key, so after collection the queued reference can
 * be removed under that key.
 */
package com.google.android.apps.gmm.localstream.header;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

final class SubscriberRef<K> extends WeakReference<Subscriber<? super K>>
{
    public final K key;

    SubscriberRef(K key, Subscriber<? super K> subscriber, ReferenceQueue<Subscriber<? super K>> queue) {
        super(subscriber, queue);
        this.key = key;
    }
}
