/*
 * Handles SyncRequest events for a PersonalPlaceCard reached through a WeakPersonalPlaceListener
 * payload. If the card has been collected, or the request targets the card's placeRef, it posts
 * the listener quietly to the bus. In the matching case it first clears the card's registered flag
 * and calls ed.a on the card.
 */
package com.google.android.apps.gmm.cardui.factories;

import com.google.android.apps.gmm.personalplaces.events.SyncRequest;
import com.google.android.apps.gmm.shared.events.TypedEvent;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.libraries.curvular.ed;

/**
 * Resets the registered state of the card when a sync request for its place arrives.
 */
public final class PersonalPlaceEventHandler<T> extends TypedEvent<T> {

  private final int reserved;

  @Override
  public final void onEvent(Object event) {
    // The payload must be a WeakPersonalPlaceListener and the event a SyncRequest, because the
    // casts throw ClassCastException for other types.
    WeakPersonalPlaceListener listener = (WeakPersonalPlaceListener) this.payload;
    SyncRequest syncRequest = (SyncRequest) event;
    PersonalPlaceCard ownerRef = listener.ownerRef.get();
    if (ownerRef == null) {
      // The card has been collected.
      listener.eventBus.postQuietly(listener);
    } else if (ownerRef.placeRef.equals(syncRequest.targetPlacemark)) {
      // Clearing registered lets the card's next getSecondaryAction register and save again;
      // requests for other places leave the card untouched.
      ownerRef.registered = false;
      ed.a(ownerRef);
      listener.eventBus.postQuietly(listener);
    }
  }

  PersonalPlaceEventHandler(Class<?> eventClass, T payload, ThreadType threadType) {
    super(eventClass, payload, threadType);
    reserved = 0;
  }
}
