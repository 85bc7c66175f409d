/*
 * Runs when the sheet changes after a place has loaded, and only while the fragment is resumed. In
 * order, it marks loading done, logs the place and posts a PlaceStub for a new place. It then
 * clears stored route details, records full or partial load stats and pushes the place into the
 * page controller. Finally it animates the camera to a saved position, hides a detached search
 * overlay and schedules the sheet to expand. Every read of the current place requires it to be
 * set; a null place throws NullPointerException.
 */
package com.google.android.apps.gmm.place;

import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.base.animation.BottomSheetState;
import com.google.android.apps.gmm.base.animation.SheetChangeListener;
import com.google.android.apps.gmm.base.views.sheet.SheetState;
import com.google.android.apps.gmm.map.camera2.CameraUpdateFactory;
import com.google.android.apps.gmm.map.camera2.position.CameraPosition;
import com.google.android.apps.gmm.place.entity.PlaceStub;
import com.google.android.apps.gmm.search.navigation.SearchResult;
import com.google.android.apps.gmm.search.navigation.SearchResults;
import com.google.android.apps.gmm.search.session.OverlayController;
import com.google.android.apps.gmm.search.session.SearchResultsController;
import com.google.android.apps.gmm.util.metrics.SearchStats;

final class PlaceLoadedListener implements SheetChangeListener {
  /**
   * Set by the creator; only when it is true is a PlaceStub event posted after logging.
   */
  private final boolean isNewPlace;
  private final PlaceSheetFragment fragment;

  PlaceLoadedListener(PlaceSheetFragment fragment, boolean isNewPlace) {
    this.fragment = fragment;
    this.isNewPlace = isNewPlace;
  }

  @Override
  public void onSheetChanged(BottomSheetState sheet) {
    PlaceSheetFragment fragment = this.fragment;
    boolean isNewPlace = this.isNewPlace;
    if (!fragment.resumed) {
      return;
    }
    fragment.placePageController.loadingState.isLoaded = true;
    Place loggedPlace = fragment.placeCallback.get();
    if (loggedPlace == null) {
      throw new NullPointerException();
    }
    fragment.eventLogger.logPlace(loggedPlace.getLoggingParams());

    // Post a place event to the bus for a new place.
    if (isNewPlace) {
      fragment.eventBus.post(new PlaceStub());
    }

    if (fragment.routeDetailsStore != null) {
      fragment.routeDetailsStore.clear();
    }

    Place place = fragment.placeCallback.get();
    if (place == null) {
      throw new NullPointerException();
    }
    // A details-only place counts as a partial load: each full stat gets the opposite flag of its
    // partial counterpart. For example, a details-only place logs the partial stats as true and
    // the full stats as false. Opened is always logged true, and failed, cancelled, timed out and
    // abandoned are always logged false.
    boolean isDetailsOnly = place.isDetailsOnly();

    // Record stats for the loaded place.
    fragment.logStat(SearchStats.FULL_PLACE_LOADED, !isDetailsOnly);
    fragment.logStat(SearchStats.FULL_PLACE_RENDERED, !isDetailsOnly);
    fragment.logStat(SearchStats.FULL_PLACE_CARD_SHOWN, !isDetailsOnly);
    fragment.logStat(SearchStats.FULL_PLACE_MAP_SHOWN, !isDetailsOnly);
    fragment.logStat(SearchStats.PARTIAL_PLACE_LOADED, isDetailsOnly);
    fragment.logStat(SearchStats.PARTIAL_PLACE_RENDERED, isDetailsOnly);
    fragment.logStat(SearchStats.PARTIAL_PLACE_CARD_SHOWN, isDetailsOnly);
    fragment.logStat(SearchStats.PARTIAL_PLACE_MAP_SHOWN, isDetailsOnly);
    fragment.logStat(SearchStats.PLACE_PAGE_OPENED, true);
    fragment.logStat(SearchStats.PLACE_PAGE_FAILED, false);
    fragment.logStat(SearchStats.PLACE_PAGE_CANCELLED, false);
    fragment.logStat(SearchStats.PLACE_PAGE_TIMED_OUT, false);
    fragment.logStat(SearchStats.PLACE_PAGE_ABANDONED, false);
    
    // Update the place page with the loaded place.
    Place updatedPlace = fragment.placeCallback.get();
    if (updatedPlace == null) {
      throw new NullPointerException();
    }
    fragment.placePageController.updatePlace(updatedPlace, false);
    
    // Update the camera if needed.
    CameraPosition cameraPosition = fragment.cameraPosition;
    if (cameraPosition != null) {
      SearchResults results = fragment.findResult(fragment.settings.enabled
          ? fragment.findResult(fragment.placemarkList) instanceof SearchResults
              ? fragment.placemarkList : null
          : null);
      // The saved camera position is used and then cleared only when there are no placeholder
      // results. With placeholder results it stays set, so a later call can still animate to it.
      if (results == null || !results.isPlaceholder()) {
        fragment.cameraController.animateTo(
            CameraUpdateFactory.centerZoom(cameraPosition.target, cameraPosition.zoom,
                fragment.zoomProvider.getVisibleRect()), null);
        fragment.cameraPosition = null;
      }
    }

    if (fragment.searchActive) {
      SearchResultsController searchResultsController = fragment.searchResultsController;
      if (searchResultsController != null) {
        OverlayController overlay = searchResultsController.overlay;
        // onHidden is called only for an overlay that is not attached; an attached overlay is left
        // as it is.
        if (!overlay.attached) {
          overlay.onHidden();
        }
      }
    }

    SearchResult result = fragment.findResult(fragment.searchRef);

    // Expand a hidden or collapsed sheet unless inline mode is on without a waypoint.
    if ((result != null ? result.waypoint : null) != null
        || !fragment.config.getEnableFeatureParameters().inlineEnabled) {
      SheetState sheetState = fragment.sheetController.getBottomSheet().getState();
      // Only a hidden or collapsed sheet is scheduled to expand; the runnable waits until the
      // viewport is idle.
      if (sheetState == SheetState.HIDDEN || sheetState == SheetState.COLLAPSED) {
        fragment.viewportProvider.get().runWhenIdle(fragment.expandRunnable);
      }
    }
  }
}
