/*
 * Listener for the place load started by ResolvePlaceRunnable; when the loaded place has nickname
 * info, it requests directions under that nickname and then runs the shortcut's completion
 * callback.
 */
package com.google.android.apps.gmm.directions.menu;

import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.cache.Listener;
import javax.annotation.Nullable;

final class PlaceResolvedCallback implements Listener {
  private final ResolvePlaceRunnable parent;

  PlaceResolvedCallback(ResolvePlaceRunnable parent) {
    this.parent = parent;
  }

  @Override
  public void onResult(@Nullable Object result) {
    Place resolved = (Place) result;
    // A null result, or a place without nickname info, does nothing, so neither the request nor
    // onSetHomeDone runs.
    if (resolved != null && resolved.getNicknameInfo() != null) {
      String nickname = resolved.getNickname();
      PlaceShortcutNudge state = parent.state;
      state.directionsRequester.request(state.travelMode, state.destination, state.waypoints,
          state.routeRequest, nickname, true);
      state.onSetHomeDone.run();
    }
  }
}
