/*
 * Map entity listener that reports an action for one event to the overlay's cards controller,
 * passing its stored event id and type. The accepted entity value itself is not used.
 */
package com.google.android.apps.gmm.experiences.categorical;

import com.google.android.apps.gmm.map.camera.BaseListener;
import com.google.maps.entity.AddressDefaults;

final class EventTapListener extends BaseListener {
  private final MajorEventsOverlay overlay;

  private final String eventId;

  private final AddressDefaults eventType;

  EventTapListener(MajorEventsOverlay overlay, String eventId, AddressDefaults eventType) {
    this.overlay = overlay;
    this.eventId = eventId;
    this.eventType = eventType;
  }

  @Override
  public final void accept(Object entity) {
    overlay.cardsController.logAction(eventId, eventType, false);
  }
}
