/*
 * Saves the shortcut's place under the gym nickname taken from resources, then requests directions
 * with that nickname and runs the completion callback. Unlike ResolvePlaceRunnable, it does not
 * load the place; it reads it straight from entitySource.
 */
package com.google.android.apps.gmm.directions.menu;

import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.cache.ItemReference;
import com.google.android.apps.maps.R;
import com.google.common.logging.EventCode;
import com.google.maps.proto.OptionTypes;

final class SaveGymNicknameTask implements Runnable {
  private final PlaceShortcutNudge state;

  SaveGymNicknameTask(PlaceShortcutNudge state) {
    this.state = state;
  }

  @Override
  public void run() {
    String nickname = state.activity.getString(R.string.GYM_LOCATION);
    ItemReference<Place> entitySource = state.entitySource;
    if (entitySource == null) {
      throw new NullPointerException();
    }
    // The place must already be loaded; a null result from get throws NullPointerException, so
    // nothing is saved or requested.
    Place place = entitySource.get();
    if (place == null) {
      throw new NullPointerException();
    }

    // Save the nickname.
    state.placesProvider.get().saveAlias(OptionTypes.NICKNAME, state.placesListener, null, false, nickname,
        "/m/016yx7", EventCode.SAVE_GYM_NICKNAME, null, place);

    // The directions request uses the same nickname string passed to saveAlias, and onSetHomeDone
    // runs last.
    state.directionsRequester.request(state.travelMode, state.destination, state.waypoints,
        state.routeRequest, nickname, true);

    state.onSetHomeDone.run();
  }
}
