package com.google.android.apps.gmm.directions.commute.setup.binding;

/**
 * Tells whether the routes are fetched or taken from prefetched ones.
 */
enum RouteSource {
    FETCHES_ROUTES,
    USES_PREFETCHED_ROUTES;
}
