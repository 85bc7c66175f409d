/*
 * Decides whether to offer a transit refinement for the current directions result and, if so,
 * posts a RefinementRunnable to the UI thread. The decision reads the travel mode from the request
 * options, the route's alternatives and search info, and the per-index shown flags kept in
 * DirectionsState. The runnable later marks its index as shown, which keeps the helper from
 * posting again for the same alternative. The public fields give the runnable the refinement
 * manager and fragment stack.
 */
package com.google.android.apps.gmm.directions;

import android.app.Activity;

import com.google.android.apps.gmm.base.fragments.BaseFragment;
import com.google.android.apps.gmm.base.fragments.host.FragmentStack;
import com.google.android.apps.gmm.directions.routing.DirectionsState;
import com.google.android.apps.gmm.map.routing.trip.RouteData;
import com.google.android.apps.gmm.refinement.api.RefinementManager;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.maps.proto.common.travel.TravelMode;
import com.google.maps.routing2.RouteResponse;
import com.google.maps.proto.directions.RouteSettings;
import com.google.maps.proto.directions.RouteStep;
import com.google.maps.proto.directions.RouteStepType;
import com.google.au.proto.TransitSearchResult;

import java.util.List;

public final class TransitRefinementHelper {
  public final Activity activity;
  private final ExecutorProvider executor;
  private final ServerParameters netConfig;
  public final RefinementManager refinementManager;
  public final FragmentStack fragmentState;

  @f.b.a_2
  public TransitRefinementHelper(Activity activity, ExecutorProvider executor,
      ServerParameters netConfig, RefinementManager refinementManager, FragmentStack fragmentState) {
    this.activity = activity;
    this.executor = executor;
    this.netConfig = netConfig;
    this.refinementManager = refinementManager;
    this.fragmentState = fragmentState;
  }

  /**
   * Returns true only when a runnable was posted; that runnable may still skip showing anything
   * if, by the time it runs, the fragment is no longer resumed or no longer current.
   */
  protected final boolean maybeOfferRefinement(DirectionsState directionsState,
      BaseFragment baseFragment) {
    RouteData route = directionsState.getRouteData();
    // When taxi parameters are disabled, a TAXI travel mode ends here with false; when they are
    // enabled, TAXI goes on to the checks below.
    if (!this.netConfig.getTaxiParameters().enabled) {
      RouteSettings routeSettings = directionsState.getRequestOptions().routeSettings;
      TravelMode currentTravelMode = TravelMode.forNumber(
          (routeSettings == null ? RouteSettings.DEFAULT_INSTANCE : routeSettings).travelMode);
      if (currentTravelMode == null) {
        currentTravelMode = TravelMode.MIXED;
      }
      if (currentTravelMode.equals(TravelMode.TAXI)) {
        return false;
      }
    }

    if (route != null) {
      List<TravelMode> supportedModes = DirectionsState.REFINEMENT_MODES;
      RouteSettings routeSettings = directionsState.getRequestOptions().routeSettings;
      TravelMode currentTravelMode = TravelMode.forNumber(
          (routeSettings == null ? RouteSettings.DEFAULT_INSTANCE : routeSettings).travelMode);
      if (currentTravelMode == null) {
        currentTravelMode = TravelMode.MIXED;
      }
      // The mode must be in DirectionsState.REFINEMENT_MODES and there must be at least one
      // alternative, since the last index is computed from the size.
      if (supportedModes.contains(currentTravelMode)
          && route.response.alternatives.size() > 0) {
        TransitSearchResult transitSearchResult = route.searchInfo.transitSearchResult;
        String searchQuery =
            (transitSearchResult == null ? TransitSearchResult.DEFAULT_INSTANCE
                : transitSearchResult).token;
        // Only the last alternative is examined; for example, with three alternatives segmentIndex
        // is 2, and that index is the one checked and later marked as shown.
        int segmentIndex = route.response.alternatives.size() - 1;
        RouteResponse responseSegment = route.response.alternatives.get(segmentIndex).summary;
        if (responseSegment == null) {
          responseSegment = RouteResponse.DEFAULT_INSTANCE;
        }
        boolean foundTransitSteps = false;
        for (RouteStep step : responseSegment.steps) {
          int stepType = RouteStepType.forNumber(step.type);
          // A step type of 0 is replaced by RouteStepType.DEFAULT_TYPE before the comparison, and
          // the scan stops at the first REFINABLE_TYPE step.
          if (stepType == 0) {
            stepType = RouteStepType.DEFAULT_TYPE;
          }
          if (stepType == RouteStepType.REFINABLE_TYPE) {
            foundTransitSteps = true;
            break;
          }
        }
        // The shown flag is set by RefinementRunnable.run, not here.
        if (foundTransitSteps && !directionsState.isRefinementShown(segmentIndex)) {
          this.executor.execute(new RefinementRunnable(this, baseFragment, directionsState,
              segmentIndex, responseSegment, searchQuery), ThreadType.UI_THREAD);
          return true;
        }
      }
    }
    return false;
  }
}
