/*
 * Callback that receives a single RouteResult.
 */
package com.google.android.apps.gmm.directions.routing2;

import com.google.android.apps.gmm.map.route.RouteResult;

interface RouteResultListener {
  void onRouteResult(RouteResult result);
}
