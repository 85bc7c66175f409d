/*
 * Opens the place page for one marker's Place when that marker is selected; deselection does
 * nothing. The place is wrapped in a ResultCallback and shown through the manager's navigator with
 * an expanded sheet, no header and the promoted flag set.
 */
package com.google.android.apps.gmm.mapsactivity.summary.markers;

import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.base.views.sheet.SheetState;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.map.camera.Listener;
import com.google.android.apps.gmm.place.api.PlaceLaunchParamsBuilder;
import com.google.android.apps.gmm.place.api.PlacePresenter;

final class PlaceSelectionListener implements Listener {
  private final MarkerManager manager;
  private final Place place;

  @Override
  public final void onSelected(Object model) {
    MarkerManager markerManager = manager;
    Place place = this.place;
    PlacePresenter navigator = markerManager.navigator;
    PlaceLaunchParamsBuilder builder = new PlaceLaunchParamsBuilder();
    builder.placeHolder = new ResultCallback<>(null, place, true, true);
    builder.showHeader = false;
    builder.headerAction = SheetState.EXPANDED;
    builder.isPromoted = true;
    navigator.showPageAnimated(builder, false, null);
  }

  @Override
  public final void onDeselected() {
  }

  /**
   * Each marker gets its own listener, created in MarkerUpdateTask, that holds its Place.
   */
  PlaceSelectionListener(MarkerManager markerManager, Place place1) {
    manager = markerManager;
    place = place1;
  }
}
