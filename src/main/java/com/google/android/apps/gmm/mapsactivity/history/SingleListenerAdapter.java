/*
 * Follows the same routing as ListenerBroadcaster, but for a single ActivityListener. Requests
 * become one-argument onNavigationUpdate calls. Responses include the LocationQuery2 only when
 * their mode counts as LEVEL_ONE. Metadata triggers onActivityData and then onActivityDataChanged.
 */
package com.google.android.apps.gmm.mapsactivity.history;

import com.google.ag.df;
import com.google.android.apps.gmm.mapsactivity.api.ActivityData;
import com.google.android.apps.gmm.mapsactivity.api.ActivityListener;
import com.google.maps.proto.ResultMode;
import com.google.au.proto.LocationQuery2;
import com.google.au.proto.NavigationUpdate;

/**
 * A proxy that delegates notifications to a single ActivityListener.
 */
final class SingleListenerAdapter implements RequestListener {
  private final ActivityListener listener;

  SingleListenerAdapter(ActivityListener listener) {
    this.listener = listener;
  }

  @Override
  public void onRequest(df request) {
   NavigationUpdate navRequest = (NavigationUpdate) request;
    listener.onNavigationUpdate(navRequest);
  }

  @Override
  public void onResponse(
      df request, df response) {
    NavigationUpdate navRequest = (NavigationUpdate) request;
    LocationQuery2 navResponse = (LocationQuery2) response;
    // Worked case: if forNumber returns 0 or LEVEL_ONE, the response is passed along. Any other
    // value drops the response and reports the request alone.
    int resultMode = ResultMode.forNumber(navResponse.mode);
    // An unknown mode counts as LEVEL_ONE.
    if ((resultMode == 0 ? ResultMode.LEVEL_ONE : resultMode) == ResultMode.LEVEL_ONE) {
      listener.onNavigationUpdate(navRequest, navResponse);
    } else {
      listener.onNavigationUpdate(navRequest);
    }
  }

  @Override
  public void onMetadata(Object metadata) {
    // Metadata must be an ActivityData. Otherwise ClassCastException is thrown before either
    // listener call.
    ActivityData result = (ActivityData) metadata;
    listener.onActivityData(result);
    listener.onActivityDataChanged(result);
  }
}
