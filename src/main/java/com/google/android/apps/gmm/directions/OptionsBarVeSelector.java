/*
 * Picks the visual element reference the directions options bar should carry, based on the route
 * request state, the current page, the sheet position and two device flags, and reports whether
 * that choice changed. References for the transit, expanded and collapsed cases are created lazily
 * and cached in fields. Repeated calls in the same situation therefore yield the same object and
 * compare equal by identity. A loading request, a no-route result or a page other than the tabs or
 * transit-details page drops the caches and falls back to the default element.
 */
package com.google.android.apps.gmm.directions;

import com.google.android.apps.gmm.ai.logging.ContextPayload;
import com.google.android.apps.gmm.ai.logging.VisualElementRef;
import com.google.android.apps.gmm.base.views.sheet.SheetState;
import com.google.android.apps.gmm.directions.menu.DirectionsPageModel;
import com.google.android.apps.gmm.directions.menu.OptionsBarViewModel;
import com.google.android.apps.gmm.directions.request.RouteRequest;
import com.google.android.apps.gmm.directions.routing.DirectionsState;
import com.google.android.apps.gmm.map.routing.trip.RouteData;
import com.google.android.apps.gmm.shared.config.AppFlags;
import com.google.maps.proto.common.travel.TravelMode;
import com.google.maps.proto.directions.RouteSettings;
import com.google.maps.proto.directions.RouteStatus;

import java.io.Serializable;

/** A selector for selecting the correct visual element for the options bar. */
final class OptionsBarVeSelector implements Serializable {
  /**
   * Default element, view model and current element are transient, so Java serialization skips
   * them; the three cached references are not marked transient.
   */
  public transient ContextPayload defaultVisualElement;
  public transient DirectionsPageModel viewModel;

  public transient ContextPayload currentVisualElement;
  @f.a.a_2 private VisualElementRef transitVisualElement;
  @f.a.a_2 private VisualElementRef expandedVisualElement;
  @f.a.a_2 private VisualElementRef collapsedVisualElement;

  /**
   * Starts with the default element as current, so the first comparison falls back to it when the
   * view model holds no element.
   */
  OptionsBarVeSelector(ContextPayload defaultVisualElement, DirectionsPageModel viewModel) {
    this.defaultVisualElement = defaultVisualElement;
    this.viewModel = viewModel;
    this.currentVisualElement = defaultVisualElement;
  }

  /**
   * Updates the structure based on the current state of the page and returns whether or not the
   * visual element has changed.
   */
  final boolean updateVisualElement(
      DirectionsState state, @f.a.a_2 DirectionsPage page, SheetState sheetState,
      AppFlags appFlags) {
    // At both reads the view model's own visualElement wins when set, and this object's current
    // element is only the fallback; when the view model holds an element at both reads, the result
    // compares those two and ignores this object's choice.
    OptionsBarViewModel optionsBarViewModel = viewModel.optionsBarViewModel;
    if (optionsBarViewModel == null) {
      throw new NullPointerException(String.valueOf(
          "optionsBarViewModel accessed before the view model was properly initialized"));
    }
    ContextPayload previousVisualElement = optionsBarViewModel.visualElement;
    if (previousVisualElement == null) {
      previousVisualElement = currentVisualElement;
    }

    boolean routeLoading;
    boolean noRouteFound;
    // Every read of the directions state happens while holding its monitor.
    synchronized (state) {
      RouteRequest routeRequest = state.getRequestState().getRouteRequest();
      // Counts as loading only while the request is pending and its response has no trip yet; a
      // pending request whose response already has a trip is not loading.
      routeLoading = routeRequest.isPending() && routeRequest.getResponse().getTrip() == null;
      RouteData routeData = state.getRouteData();
      if (routeData != null) {
        // A status number the enum does not recognise is treated as SUCCESS, so only an explicit
        // NO_ROUTES_FOUND counts; with no route data at all, noRouteFound is false.
        RouteStatus status = RouteStatus.forNumber(routeData.response.status);
        noRouteFound =
            (status == null ? RouteStatus.SUCCESS : status) == RouteStatus.NO_ROUTES_FOUND;
      } else {
        noRouteFound = false;
      }
      if (routeLoading || noRouteFound) {
        transitVisualElement = null;
        expandedVisualElement = null;
        collapsedVisualElement = null;
        currentVisualElement = defaultVisualElement;
      } else if (page == DirectionsPage.TABS) {
        RouteSettings routeSettings = state.getRequestOptions().routeSettings;
        // Missing route settings fall back to the default instance, and an unknown travel-mode
        // number falls back to MIXED, which takes the non-transit branch.
        TravelMode currentTravelMode = TravelMode.forNumber((routeSettings == null
            ? RouteSettings.DEFAULT_INSTANCE
            : routeSettings).travelMode);
        if (currentTravelMode == null) {
          currentTravelMode = TravelMode.MIXED;
        }
        if (currentTravelMode == TravelMode.TRANSIT) {
          expandedVisualElement = null;
          collapsedVisualElement = null;
          if (transitVisualElement == null) {
            transitVisualElement = new VisualElementRef(com.google.common.logging.aq.nc);
          }
          currentVisualElement = transitVisualElement;
        } else {
          transitVisualElement = null;
          // Example: a phone in portrait with the sheet percentage below SheetState.EXPANDED's
          // takes the expandedVisualElement branch, the same phone at EXPANDED or above takes the
          // collapsed one, and a landscape tablet takes the expanded branch whatever the sheet
          // position.
          if ((appFlags.tablet && appFlags.landscape)
              || sheetState.percentage < SheetState.EXPANDED.percentage) {
            if (expandedVisualElement == null) {
              expandedVisualElement = new VisualElementRef(com.google.common.logging.aq.nd);
            }
            currentVisualElement = expandedVisualElement;
          } else {
            if (collapsedVisualElement == null) {
              collapsedVisualElement = new VisualElementRef(com.google.common.logging.aq.nE);
            }
            currentVisualElement = collapsedVisualElement;
          }
        }
      } else if (page == DirectionsPage.TRANSIT_DETAILS) {
        // This branch clears neither of the other cached references, and it reuses a collapsed
        // reference already cached by the tabs branch instead of creating a new one.
        if (collapsedVisualElement == null) {
          collapsedVisualElement = new VisualElementRef(com.google.common.logging.aq.nA);
        }
        currentVisualElement = collapsedVisualElement;
      } else {
        transitVisualElement = null;
        expandedVisualElement = null;
        collapsedVisualElement = null;
        currentVisualElement = defaultVisualElement;
      }
    }

    OptionsBarViewModel updatedOptionsBarViewModel = viewModel.optionsBarViewModel;
    if (updatedOptionsBarViewModel == null) {
      throw new NullPointerException(String.valueOf(
          "optionsBarViewModel accessed before the view model was properly initialized"));
    }
    ContextPayload currentVisualElement = updatedOptionsBarViewModel.visualElement;
    if (currentVisualElement == null) {
      currentVisualElement = this.currentVisualElement;
    }
    // Identity comparison: a first call on TABS in a non-transit mode moves from the default to a
    // newly created reference and returns true, and an identical second call gets the same cached
    // object back and returns false.
    return previousVisualElement != currentVisualElement;
  }
}
