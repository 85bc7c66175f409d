/*
 * When a suggestion is committed for a waypoint, checks the index against the fragment's waypoints
 * and marks whether the request's travel mode is supported. It then opens a waypoint picker
 * fragment, passing the index, logging type and display name in its arguments. The editor and
 * start page state this host supplies are always freshly constructed objects.
 */
package com.google.android.apps.gmm.directions;

import android.os.Bundle;

import com.google.android.apps.gmm.base.fragments.api.GmmFragment;
import com.google.android.apps.gmm.cache.ClockProvider;
import com.google.android.apps.gmm.directions.routing.DirectionsState;
import com.google.android.apps.gmm.directions.waypoint.WaypointPickerFragment;
import com.google.android.apps.gmm.startpage.cache.StartPageModel;
import com.google.android.apps.gmm.suggest.model.SuggestionEditor;
import com.google.common.logging.EventCode;
import com.google.maps.proto.directions.RouteOptions;
import com.google.maps.proto.geo.travel.TravelMode;

import java.util.List;

/**
 * Handler that opens the waypoint picker for the selected waypoint.
 */
final class DirectionsWaypointPickerHandler implements DirectionsSuggestionHost {
  private final DirectionsFragment directions;

  /**
   * @param directions The parent fragment.
   */
  DirectionsWaypointPickerHandler(DirectionsFragment directions) {
    this.directions = directions;
  }

  @Override
  public final SuggestionEditor getSuggestionEditor() {
    return new SuggestionEditor();
  }

  @Override
  public final StartPageModel getStartpageState() {
    return new StartPageModel();
  }

  @Override
  public final void commitSuggestion(
      SuggestionEditor entry, StartPageModel state, int selectedIndex) {
    if (!directions.isReady()) {
      return;
    }

    int numStops;
    // The count and route options are read under the state's lock so the index check and mode
    // lookup see one consistent state.
    synchronized (directions.directionsState) {
      numStops = directions.directionsState.getWaypoints().size();
      // Out-of-range indexes end the call without opening a picker; with no waypoints, every index
      // is out of range.
      if (selectedIndex < 0 || selectedIndex >= numStops) {
        return;
      }
      List<TravelMode> enabledModes = DirectionsState.SUPPORTED_TRAVEL_MODES;
      RouteOptions routeOptions = directions.directionsState.getRouteRequest().options;
      // A missing options message falls back to the default instance, and an unknown mode number
      // falls back to MIXED before the support check.
      TravelMode travelMode = TravelMode.forNumber(
          (routeOptions == null ? RouteOptions.DEFAULT_INSTANCE : routeOptions).travelMode);
      entry.travelModeSupport =
          enabledModes.contains(travelMode == null ? TravelMode.MIXED : travelMode);
    }

    ClockProvider eventBus = directions.eventBus;
    EventCode loggingElement = DirectionsFragment.loggingElementFor(selectedIndex, numStops);
    String suggestionName = entry.getDisplayName();
    WaypointPickerFragment fragment = new WaypointPickerFragment();
    fragment.initialize(eventBus, entry, state, null, null);
    // Existing arguments are kept and extended; a new bundle is made only when none were set.
    Bundle args = fragment.k;
    if (args == null) {
      args = new Bundle();
    }
    args.putInt("waypoint-index", selectedIndex);
    args.putInt("waypoint-ve-type", loggingElement.number);
    args.putString("map-point-picker-title", suggestionName);
    fragment.f(args);
    directions.setResult((GmmFragment) fragment);
  }
}
