package com.google.android.apps.gmm.mapsactivity.api;

import com.google.au.proto.LocationQuery2;
import com.google.au.proto.NavigationUpdate;

/**
 * Told how a request that updates a visit in the user's history went: the server's answer or the
 * failure, and the activity data when the request starts and finishes.
 */
public interface VisitUpdateCallback {
  void onResponse(NavigationUpdate request, LocationQuery2 response);

  void onFailure(NavigationUpdate request);

  void onProgress(ActivityData data);

  void onFinish(ActivityData data);
}
