/*
 * Guava predicate that tests one intent source against each action's registered predicate, reading
 * the registry through the owning ExternalIntentHandler.
 */
package com.google.android.apps.gmm.intent;

import com.google.android.apps.gmm.externalintent.ExternalIntentSource;
import com.google.android.apps.gmm.externalintent.IntentAction;
import com.google.common.base.Predicate;

final class HandlerPredicate implements Predicate {
  private final ExternalIntentHandler handler;
  private final ExternalIntentSource source;

  @Override
  public final boolean apply(Object fn) {
    // The action must have a registry entry, because findAction returns null for an unmapped
    // action and calling apply on that null throws.
    return handler.handlerRegistryProvider.get().findAction((IntentAction) fn).apply(this.source);
  }

  HandlerPredicate(ExternalIntentHandler handler, ExternalIntentSource source) {
    this.handler = handler;
    this.source = source;
  }
}
