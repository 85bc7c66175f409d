/*
 * Keeps a list of cache–callback pairs, registering every pair on start and unregistering every
 * pair on stop. The started flag makes a repeated start or stop do nothing.
 */
package com.google.android.apps.gmm.mapsactivity.data;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public final class SubscriptionGroup<K extends Comparable<? super K>, D extends Serializable> {


  @f.b.a_2
  public SubscriptionGroup() {
  }

  /**
   * Callers mutate this list directly. A binding added while started is not registered until after
   * a stop and a new start, and one removed while started stays registered.
   */
  public final List<SubscriptionBinding<K, D>> subscriptions = new ArrayList<>();

  public boolean started = false;

  public final void start() {
    if (!started) {
      started = true;
      for (SubscriptionBinding<K, D> subscriptionBinding : subscriptions) {
        subscriptionBinding.getObserver().addCallback(subscriptionBinding.getSubscription());
      }
    }
  }

  public final void stop() {
    if (started) {
      started = false;
      for (SubscriptionBinding<K, D> subscriptionBinding : subscriptions) {
        subscriptionBinding.getObserver().removeCallback(subscriptionBinding.getSubscription());
      }
    }
  }
}
