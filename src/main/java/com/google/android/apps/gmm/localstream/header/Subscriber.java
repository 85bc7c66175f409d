/*
 * Single-method callback that WeakSubscriberRegistry invokes for the key it was registered under.
 */
package com.google.android.apps.gmm.localstream.header;

public interface Subscriber<K> {
    void onNotify();
}
