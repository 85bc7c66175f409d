/*
 * Singleton predicate that ignores its input and returns TransitNetworkStatusTask.isAvailable(),
 * so it yields false for every source.
 */
package com.google.android.apps.gmm.transit.intents;

import com.google.common.base.Predicate;

final class TransitTaskAvailabilityPredicate
  implements Predicate
{
  public static final Predicate INSTANCE = new TransitTaskAvailabilityPredicate();

  private TransitTaskAvailabilityPredicate() {}

  @Override
  public final boolean apply(Object paramObject)
  {
    return TransitNetworkStatusTask.isAvailable();
  }
}
