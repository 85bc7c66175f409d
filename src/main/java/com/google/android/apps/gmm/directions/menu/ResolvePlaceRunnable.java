/*
 * Starts resolving the shortcut's place. It adds PlaceResolvedCallback as a listener on the
 * state's entitySource, run on the event manager's executor, and then asks the personal places
 * store to load that same reference. Adding the listener first puts the callback in place before
 * the load begins.
 */
package com.google.android.apps.gmm.directions.menu;

import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.cache.ClockProvider;
import com.google.android.apps.gmm.cache.ItemReference;
import com.google.android.apps.gmm.personalplaces.api.PersonalPlacesStore4;

final class ResolvePlaceRunnable implements Runnable {
  public final PlaceShortcutNudge state;

  ResolvePlaceRunnable(PlaceShortcutNudge state) {
    this.state = state;
  }

  @Override
  public void run() {
    PlaceResolvedCallback callback = new PlaceResolvedCallback(this);
    ClockProvider eventManager = state.eventManager;
    ItemReference<Place> entitySource = state.entitySource;
    // entitySource must be set on the state before run. A null value throws NullPointerException
    // before any listener is added.
    if (entitySource == null) {
      throw new NullPointerException();
    }
    // The callback continues once the place has been loaded.
    entitySource.addListener(callback, eventManager.executor.get());
    PersonalPlacesStore4 store = state.placesProvider.get();
    ItemReference<Place> placeReference = state.entitySource;
    if (placeReference == null) {
      throw new NullPointerException();
    }
    // Load the place from the store.
    store.loadPlace(placeReference);
  }
}
