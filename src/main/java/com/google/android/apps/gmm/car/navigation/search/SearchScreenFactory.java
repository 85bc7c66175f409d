/*
 * Creates the two kinds of screen that CarSearchPresenter pushes: a categories
 * SearchResultsScreen, whose logging context may be null, and a CarSearchSession for a chosen
 * query, built from the place list, the navigation view controller and the search callback.
 */
package com.google.android.apps.gmm.car.navigation.search;

import com.google.android.apps.gmm.car.entity.PlaceListItem;
import com.google.android.apps.gmm.car.navigation.search.api.NavSearchCallback;
import com.google.android.apps.gmm.navigation.ui.common.api.NavigationViewController;
import com.google.android.apps.gmm.navigation.ui.common.routesummary.RouteSummary;
import com.google.common.c.en;
import com.google.common.logging.EventCode;

import javax.annotation.Nullable;

public interface SearchScreenFactory {
    SearchResultsScreen createScreen(@Nullable EventCode loggingContext);

    CarSearchSession createSearchScreen(RouteSummary searchQuery, en<PlaceListItem> history,
            NavigationViewController navigator, NavSearchCallback searchStateKeeper);
}
