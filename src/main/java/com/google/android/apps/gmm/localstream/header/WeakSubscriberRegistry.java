/*
 * Holds subscribers per key only through weak references, so a subscriber that nothing else holds
 * can be garbage collected and then stops receiving notifications. Collected references go to the
 * reference queue and are removed from subscribers only during the next register call.
 */
package com.google.android.apps.gmm.localstream.header;

import com.google.android.apps.gmm.shared.util.LogUtil;
import com.google.common.c.dw;

import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.util.ArrayList;
import java.util.List;

public class WeakSubscriberRegistry<K> {
    private static final com.google.common.h.c_2 logger = com.google.common.h.c_2.a("com/google/android/apps/gmm/localstream/b/bf");

    private final dw<K, SubscriberRef<K>> subscribers = new dw<>();

    private final ReferenceQueue<Subscriber<? super K>> referenceQueue = new ReferenceQueue<>();

    public final synchronized void register(K key, Subscriber<? super K> subscriber) {
        this.subscribers.a(key, new SubscriberRef(key, subscriber, this.referenceQueue));
        this.purgeStale();
    }

    /**
     * References are copied under the lock and notified outside it. Subscribers therefore run
     * without the registry's lock, and registrations made during this pass don't affect it.
     * Collected subscribers that haven't been purged yet are skipped.
     */
    public final void notifySubscribers(K key) {
        List refs = new ArrayList<>();
        synchronized (this) {
            refs.addAll(this.subscribers.a(key));
        }

        int index = 0;
        int size = refs.size();

        while (index < size) {
            SubscriberRef ref = (SubscriberRef) refs.get(index);
            Subscriber subscriber = (Subscriber) ref.get();
            if (subscriber != null) {
                subscriber.onNotify();
            }

            ++index;
        }
    }

    // Drops entries whose subscribers have been garbage collected.
    private final synchronized void purgeStale() {
        while (true) {
            Reference reference = referenceQueue.poll();
            if (reference == null) {
                return;
            }

            SubscriberRef ref = (SubscriberRef) reference;
            // A failed removal is only logged, and a null key is printed as "null".
            if (!this.subscribers.c(ref.key, ref)) {
                Object[] formatArgs = new Object[1];
                Object key = ref.key;
                if (key == null) {
                    key = "null";
                }
                formatArgs[0] = key;
                LogUtil.warn("Failed to unregister subscriber for key: %s", formatArgs);
            }
        }
    }
}
