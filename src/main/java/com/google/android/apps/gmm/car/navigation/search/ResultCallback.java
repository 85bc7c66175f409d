/*
 * Receives the RouteSummary built for a chosen search category.
 */
package com.google.android.apps.gmm.car.navigation.search;

import com.google.android.apps.gmm.navigation.ui.common.routesummary.RouteSummary;

interface ResultCallback {
    void onSearchRequest(RouteSummary searchQuery);
}
