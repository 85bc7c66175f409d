/*
 * Callbacks that the search view uses to drive the navigation UI through the session's current
 * SearchState. onCancel clears the navigation state and route overlay. onRouteSelected shows the
 * chosen route section and overlay and then sets the navigation session. The state is read from
 * the session on every call.
 */
package com.google.android.apps.gmm.car.navigation.search;

import com.google.android.apps.gmm.map.callout.RouteDisplayMode;
import com.google.android.apps.gmm.map.routing.trip.Route;
import com.google.android.apps.gmm.map.routing.trip.RouteDetails;
import com.google.android.apps.gmm.navigation.session.NavigationSession;
import com.google.android.apps.gmm.navigation.ui.common.api.NavigationViewController;
import com.google.android.apps.gmm.navigation.ui.common.routesummary.RouteListState;
import com.google.android.apps.gmm.navigation.ui.camera.api.RouteSection;

final class SearchSessionCallbacks implements SearchNavigationCallbacks {
	private final CarSearchSession carSession;

	SearchSessionCallbacks(CarSearchSession carSession) {
		this.carSession = carSession;
	}

	@Override
	public void onCancel() {
		SearchState state = carSession.searchState;
		state.navUiManager.setNavigationState((NavigationSession) null);
		state.navUiManager.setRouteOverlay((RouteListState) null);
	}

	@Override
	public void onRouteSelected(@f.a.a_2 Route route, NavigationSession navSession) {
		SearchState state = carSession.searchState;
		if (route != null) {
			NavigationViewController navUiManager = state.navUiManager;
			RouteDetails routeDetails;
			int offset = 0;
			// A route with no steps keeps offset 0.
			if (route.getStepCount() != 0) {
				// Distance up to the start of the last step.
				int startIndex = route.steps[route.getStepCount() - 1].pointIndex;
				offset = (int) Math.round(route.distances[startIndex]);
			}
			navUiManager.setVisibleOverlays(
					true,
					new RouteSection(route, 0, offset));
			// A valid active step from NavStateListener selects route details for that step's
			// targetId, with the final flag false. Otherwise whole-route details are used with the
			// flag true.
			if (state.activeStepIndex >= 0 && state.activeStepIndex < state.steps.length) {
				routeDetails = RouteDetails.create(
						0, route, state.steps[state.activeStepIndex].targetId);
				navUiManager.setRouteOverlay(new RouteListState(
						routeDetails, RouteDisplayMode.SHOW_NONE, false));
			} else {
				routeDetails = RouteDetails.create(0, route);
				navUiManager.setRouteOverlay(
						new RouteListState(routeDetails, RouteDisplayMode.SHOW_NONE, true));
			}
		}
		// Runs even when route is null, so the navigation session is set on every call.
		state.navUiManager.setNavigationState(navSession);
	}
}
