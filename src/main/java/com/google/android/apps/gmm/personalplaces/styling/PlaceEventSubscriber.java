/*
 * Forwards personal place updates to a place-label overlay. onEvent treats the payload given at
 * construction as a PlaceLabelOverlay and the event as a PersonalPlacesController, then hands the
 * controller's places to that overlay's LabelSyncTask.
 */
package com.google.android.apps.gmm.personalplaces.styling;

import com.google.android.apps.gmm.personalplaces.api.PersonalPlaceCollection;
import com.google.android.apps.gmm.personalplaces.events.PersonalPlacesController;
import com.google.android.apps.gmm.shared.events.TypedEvent;

/**
 * Passes the places of a {@link PersonalPlacesController} event to the sync task of a
 * {@link PlaceLabelOverlay}.
 */
public final class PlaceEventSubscriber<T> extends TypedEvent<T> {
  private final int priority;

  PlaceEventSubscriber(Class<?> eventType, T payload) {
    super(eventType, payload);
    this.priority = 0;
  }

  @Override
  public final void onEvent(Object event) {
    PlaceLabelOverlay placeOverlay = (PlaceLabelOverlay) this.payload;
    PersonalPlacesController personalPlaces = (PersonalPlacesController) event;

    LabelSyncTask refreshTask = placeOverlay.refreshTask;
    PersonalPlaceCollection pendingCollection = personalPlaces.aliasStore;
    // The alias store's places take precedence when it is set, otherwise the controller's places
    // field is used; setPlaces queues a sync run only if none is pending.
    refreshTask.setPlaces(
        pendingCollection != null ? pendingCollection.getPlaces() : personalPlaces.places);
  }
}
