/*
 * Deferred task that shows a refinement prompt for one route alternative; TransitRefinementHelper
 * posts it to the UI thread. Because it runs later, it first re-checks that the posting fragment
 * is still resumed and still passes the check against the fragment stack's current fragment, and
 * does nothing otherwise.
 */
package com.google.android.apps.gmm.directions;

import com.google.ag.ce;
import com.google.android.apps.gmm.base.fragments.BaseFragment;
import com.google.android.apps.gmm.directions.routing.DirectionsState;
import com.google.android.apps.gmm.refinement.api.RefinementManager;
import com.google.maps.routing2.RouteResponse;
import com.google.maps.proto.directions.RouteStep;

final class RefinementRunnable implements Runnable {
  private final TransitRefinementHelper owner;
  private final BaseFragment fragment;
  private final DirectionsState directionsState;
  private final int index;
  /**
   * Holds the alternative's summary response; its steps list is passed alongside it to
   * showRefinement.
   */
  private final RouteResponse routeStep;
  private final String query;

  RefinementRunnable(TransitRefinementHelper helper, BaseFragment baseFragment,
      DirectionsState directionsState, int index, RouteResponse routeStep, String query) {
    this.owner = helper;
    this.fragment = baseFragment;
    this.directionsState = directionsState;
    this.index = index;
    this.routeStep = routeStep;
    this.query = query;
  }

  @Override
  public final void run() {
    if (this.fragment.resumed && this.owner.fragmentState.getCurrentFragment() != null
        && com.google.common.a.ba.a(this.owner.fragmentState.getCurrentFragment(),
            this.fragment)) {
      // Marked before showing, so isRefinementShown reports this index and maybeOfferRefinement
      // will not post again for it.
      this.directionsState.markRefinementShown(this.index);
      ce<RouteStep> steps = this.routeStep.steps;
      RefinementManager refinementManager = this.owner.refinementManager;
      Integer squareField = this.index;
      refinementManager.showRefinement(com.google.common.base.Optional.of(squareField), this.routeStep,
          steps, this.query, this.fragment);
    }
  }
}
