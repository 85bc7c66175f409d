/*
 * Sends events to a PlaceTriggerHandler payload. eventType picks the handler method and casts the
 * event to AliasItem; any other eventType throws.
 */
package com.google.android.apps.gmm.personalplaces.sync;

import com.google.android.apps.gmm.personalplaces.corpus.AliasItem;
import com.google.android.apps.gmm.shared.events.TypedEvent;

public final class PlaceActionSubscriber<T> extends TypedEvent<T> {
  private final int eventType;

  public PlaceActionSubscriber(
      int eventType, Class<?> clazz, T subscriber) {
    super(clazz, subscriber);
    this.eventType = eventType;
  }

  @Override
  public final void handleEvent(Object hidden_event) {
    // Type 0 calls isSaveable and type 1 calls resolveCanonical, and their return values are not
    // kept.
    switch (eventType) {
      case 0:
        ((PlaceTriggerHandler) this.payload).isSaveable((AliasItem) hidden_event);
        break;
      case 1:
        ((PlaceTriggerHandler) this.payload).resolveCanonical((AliasItem) hidden_event);
        break;
      default:
        throw new RuntimeException("SubscriberGenerator codegenned incomplete switch statement!");
    }
  }
}
