/*
 * Reacts to parking overlay events for the directions fragment. onReset saves a copy of the
 * fragment's directionsState into currentSearchState, resets this handler's state and redraws with
 * RESET_PARKING. onSearchResult handles only ATTACH_PARKING insertions at an inner waypoint index.
 * With no results it shows a toast, restores and clears the saved copy, and redraws using the
 * stored expanding state. With results it makes the index active and starts a search that carries
 * the result in its callback. onSearchResult and onSearchError return early when the fragment is
 * not interactive.
 */
package com.google.android.apps.gmm.directions;

import android.app.Activity;
import android.widget.Toast;

import com.google.android.apps.gmm.base.fragments.ExpandingStateHolder;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.directions.api.DirectionsActions;
import com.google.android.apps.gmm.directions.parking.api.MapOverlayHelper;
import com.google.android.apps.gmm.directions.routing.DirectionsState;
import com.google.android.apps.gmm.directions.routing.StateFlavor;
import com.google.android.apps.gmm.map.routing.trip.InsertType;
import com.google.android.apps.gmm.map.routing.trip.WaypointInsertion;
import com.google.android.apps.gmm.search.api.SearchRequestBuilder;
import com.google.android.apps.gmm.search.api.SearchService;
import com.google.android.apps.gmm.search.navigation.SearchResult;
import com.google.android.apps.gmm.shared.net.NetworkError;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;

import dagger.Lazy;

/**
 * Handles parking lot searches for a directions card.
 */
class ParkingSearchHandler implements MapOverlayHelper {

  private static final com.google.common.h.c_2 logger =
      com.google.common.h.c_2.a("com/google/android/apps/gmm/directions/dx");

  private final Activity activity;
  private final Lazy<SearchService> searchServiceProvider;
  private final DirectionsFragment directionsFragment;

  private final DirectionsState state;

  public ParkingSearchHandler(
      Activity activity,
      Lazy<SearchService> searchServiceProvider,
      DirectionsFragment directionsFragment,
      DirectionsState state) {
    this.activity = activity;
    this.searchServiceProvider = searchServiceProvider;
    this.directionsFragment = directionsFragment;
    this.state = state;
  }

  @Override
  public final void onReset() {
    DirectionsFragment df = directionsFragment;
    // Keeps a snapshot of the current state so it can be restored later.
    df.currentSearchState = new DirectionsState(df.environment.flags.isEnabled()
        ? StateFlavor.SECONDARY : StateFlavor.PRIMARY);
    df.currentSearchState.copyFrom(df.directionsState);
    // The reset comes after the copy, so the snapshot keeps the values from before the reset.
    this.state.reset();
    this.directionsFragment.updateView(
        DirectionsActions.RESET_PARKING, null, false, false, false);
  }

  @Override
  public final void onSearchResult(SearchResult result) {
    WaypointInsertion insertion = result.insertion;
    // Ignores results that arrive while the fragment is not interactive and results that carry no
    // insertion.
    if (!directionsFragment.isInteractive() || insertion == null) {
      return;
    }
    if (insertion.insertType == InsertType.ATTACH_PARKING) {
      int i = insertion.insertionIndex;
      // Only inner positions count: with three waypoints, index 1 or 2 passes, while 0 or 3 is
      // skipped.
      if (i > 0 && i < insertion.waypoints.length) {
        // Restore the user's view if there were no results.
        if (result.results.size() == 0) {
          Toast.makeText(
              activity, activity.getString(R.string.NO_PARKING_LOTS_FOUND), Toast.LENGTH_LONG)
              .show();
          DirectionsFragment df = directionsFragment;
          DirectionsState snapshot = df.currentSearchState;
          if (snapshot != null) {
            df.directionsState.copyFrom(snapshot);
            // Cleared after use so a later empty result cannot restore the same snapshot twice.
            // Without an earlier onReset there is nothing to restore, and only a message is
            // logged.
            df.currentSearchState = null;
          } else {
            Logger.logMessage("No snapshot state to restore.");
          }
          ExpandingStateHolder expandingStateHolder = directionsFragment.expandingStateHolder;
          if (expandingStateHolder == null) {
            throw new NullPointerException();
          }
          // Redraws with the sheet state last stored in the fragment's ExpandingStateHolder; a
          // null holder throws before any redraw.
          directionsFragment.updateView(
              12, expandingStateHolder.expandingState, true, false, true);
          return;
        } else {
          // There are results, so the insertion index becomes the active waypoint before the
          // search runs.
          this.state.setActiveWaypointIndex(insertion.insertionIndex);
        }

        DirectionsFragment df = directionsFragment;
        SearchService service = searchServiceProvider.get();
        // The callback carries the received result into the new search request.
        ResultCallback callback = new ResultCallback<>(null, result, true, true);
        SearchRequestBuilder builder = new SearchRequestBuilder();
        builder.callback = callback;
        // The request is tied to the fragment, and the chain's last calls set use-cache to false
        // and use-online to true.
        service.search(builder
            .setUseCache(false)
            .setUseOnline(false)
            .setFragment(df)
            .setUseOnline(false)
            .setUseCache(false)
            .setUseOnline(true)
            .build());
      }
    }
  }

  @Override
  public final void onSearchError(NetworkError error) {
    if (!directionsFragment.isInteractive()) {
      return;
    }
    error.toString();
    Toast.makeText(activity, activity.getString(R.string.PARKING_SEARCH_FAILED), Toast.LENGTH_SHORT)
        .show();
  }

  @Override
  public final void onDismiss() {}
}
