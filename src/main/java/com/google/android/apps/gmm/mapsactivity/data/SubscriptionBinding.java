/*
 * Pairs a CacheEntry with the SegmentQueryCallback to register on it, so SubscriptionGroup can add
 * or remove that callback as one unit.
 */
package com.google.android.apps.gmm.mapsactivity.data;

import com.google.android.apps.gmm.mapsactivity.api.CacheEntry;
import com.google.android.apps.gmm.mapsactivity.api.SegmentQueryCallback;

import java.io.Serializable;

abstract class SubscriptionBinding<K extends Comparable<? super K>, D extends Serializable> {

  abstract CacheEntry<K, D> getObserver();

  abstract SegmentQueryCallback<K, D> getSubscription();
}
