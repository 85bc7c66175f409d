/*
 * Tracks where the route lookup stands; TransitSetupModel starts at UNINITIALIZED.
 */
package com.google.android.apps.gmm.directions.commute.setup.binding;

enum RoutesState {
   UNINITIALIZED,
   HAS_ROUTES,
   FETCHING_ROUTES,
   NO_ROUTES,
   CONNECTION_ERROR;
}
