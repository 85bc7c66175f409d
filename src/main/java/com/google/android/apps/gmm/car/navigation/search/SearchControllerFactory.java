/*
 * A single-method factory. CarSearchSession calls it on every onPush to build the view it pushes
 * onto its own stack.
 */
package com.google.android.apps.gmm.car.navigation.search;

import com.google.android.apps.gmm.car.entity.PlaceListItem;
import com.google.android.apps.gmm.car.navigation.search.api.NavSearchCallback;
import com.google.android.apps.gmm.navigation.ui.common.api.NavigationViewController;
import com.google.android.apps.gmm.navigation.ui.common.routesummary.RouteSummary;
import com.google.common.c.en;

/**
 * A factory for creating search surface controller objects.
 */
public interface SearchControllerFactory {
	/**
	 * The view must not be null; CarSearchSession throws NullPointerException if it is.
	 */
	SearchResultsPresenter createView(
			NavigationViewController navUiManager,
			NavSearchCallback searchComponents,
			RouteSummary navigationPanelController,
			en<PlaceListItem> carSessions,
			SearchNavigationCallbacks listener);
}
