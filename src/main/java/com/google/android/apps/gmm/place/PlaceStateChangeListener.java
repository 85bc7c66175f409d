/*
 * Sheet-change callback built for one transition from a start state to an end state. It logs an
 * automated state change when the two states differ, and collapses the place page in inline mode
 * when the fragment is idle, active and has a controller. It then runs an optional wrapped
 * listener and logs hotel search results when booking is enabled and the start state is neither
 * hidden nor collapsed. Finally it sets or clears the planning item click listener.
 */
package com.google.android.apps.gmm.place;

import com.google.android.apps.gmm.ai.logging.UserActionEvent;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.base.animation.BottomSheetState;
import com.google.android.apps.gmm.base.animation.SheetChangeListener;
import com.google.android.apps.gmm.base.views.sheet.SheetState;
import com.google.android.apps.gmm.hotels.api.HotelSearchParams;
import com.google.common.logging.EventCode;
import com.google.common.logging.directions.bw;

final class PlaceStateChangeListener implements SheetChangeListener {
  private final SheetState fromState;
  private final SheetState toState;
  private final SheetChangeListener delegate;
  private final PlaceSheetFragment fragment;

  PlaceStateChangeListener(PlaceSheetFragment fragment, SheetState fromState, SheetState toState, SheetChangeListener listener) {
    this.fragment = fragment;
    this.fromState = fromState;
    this.toState = toState;
    this.delegate = listener;
  }

  @Override
  public void onSheetChanged(BottomSheetState sheetState) {
    PlaceSheetFragment fragment = this.fragment;
    SheetState fromState = this.fromState;
    SheetState toState = this.toState;
    SheetChangeListener delegate = this.delegate;
    
    // Log the event.
    if (fromState != toState) {
      fragment.logger.log(new UserActionEvent(bw.AUTOMATED), EventCode.SHEET_STATE_CHANGE, toState, fromState);
    }
    // In inline mode, collapse the place page when not busy.
    if (!fragment.isBusy() && fragment.config.getEnableFeatureParameters().inlineEnabled && fragment.isActivePage
        && fragment.placePageController != null) {
      // The collapse is animated over BottomSheetState.DURATION_MS.
      fragment.placePageController.loadingState.transitionTo(
          SheetState.COLLAPSED, BottomSheetState.DURATION_MS, false);
    }
    
    // Invoke the delegate if it was provided.
    if (delegate != null) {
      delegate.onSheetChanged(sheetState);
    }

    // Log hotel search results while the sheet is open.
    if (fragment.config.getHotelBookingModuleParameters().enabled && fromState != SheetState.HIDDEN
          && fromState != SheetState.COLLAPSED) {
      Place place = fragment.placeCallback.get();
      if (place == null) {
        throw new NullPointerException();
      }
      // A place without hotel search params is skipped. When params are present, the second read
      // requires both the place and its params to exist, or it throws NullPointerException.
      if (place.getHotelSearchParams() != null) {
        Place hotelPlace = fragment.placeCallback.get();
        if (hotelPlace == null) {
          throw new NullPointerException();
        }
        HotelSearchParams searchParams = hotelPlace.getHotelSearchParams();
        if (searchParams == null) {
          throw new NullPointerException();
        }
        fragment.hotelLogger.onSearchResults(searchParams.searchInfo);
      }
    }

    // Hand the place to planning only while the sheet is above collapsed.
    fragment.planningProvider.get().setItemClickListener(
        fromState.rank > SheetState.COLLAPSED.rank ? fragment.placeCallback : null);
  }
}
