/*
 * Guava function that maps an intent action to the handler factory registered for it, reading the
 * registry lazily through the owning ExternalIntentHandler. findHandler applies it to the matched
 * action.
 */
package com.google.android.apps.gmm.intent;

import com.google.android.apps.gmm.externalintent.IntentAction;
import com.google.common.base.Function;

final class HandlerLookupFunction implements Function {
  private final ExternalIntentHandler handler;

  @Override
  public final Object apply(Object ieo) {
    return handler.handlerRegistryProvider.get().findTarget((IntentAction) ieo);
  }

  HandlerLookupFunction(ExternalIntentHandler handler) {
    this.handler = handler;
  }
}
