package com.google.android.apps.gmm.mapsactivity.api;

import com.google.au.proto.LocationQuery2;
import com.google.au.proto.NavigationUpdate;

/**
 * Told of one timeline edit: its activity data before and after, and the server's answer. A
 * request that failed, or came back below level one, is reported without a response.
 */
public interface ActivityListener {
  void onActivityData(ActivityData data);

  void onActivityDataChanged(ActivityData data);

  void onNavigationUpdate(NavigationUpdate request);

  void onNavigationUpdate(NavigationUpdate request, LocationQuery2 response);
}
