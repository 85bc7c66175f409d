/*
 * Holds two sets of classes; the constructor's first argument goes to subscriberTypes and the
 * second to annotatedTypes.
 */
package com.google.android.apps.gmm.shared.events;

import java.util.Set;

public final class SubscriberInfo {
  public final Set<Class<?>> annotatedTypes;
  public final Set<Class<?>> subscriberTypes;

  public SubscriberInfo(Set<Class<?>> set, Set<Class<?>> set2) {
    this.subscriberTypes = set;
    this.annotatedTypes = set2;
  }
}
