/*
 * Fans RequestListener events out to every ActivityListener in a shared CopyOnWriteArrayList. Its
 * iteration works on a snapshot, so a listener added or removed during a broadcast takes effect
 * only on the next one. Responses carry the LocationQuery2 to listeners only when their mode
 * counts as LEVEL_ONE.
 */
package com.google.android.apps.gmm.mapsactivity.history;

import com.google.ag.df;
import com.google.android.apps.gmm.mapsactivity.api.ActivityData;
import com.google.android.apps.gmm.mapsactivity.api.ActivityListener;
import com.google.maps.proto.ResultMode;
import com.google.au.proto.LocationQuery2;
import com.google.au.proto.NavigationUpdate;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A simple proxy that delegates notifications to a set of ActivityListeners.
 */
final class ListenerBroadcaster implements RequestListener {
  private final CopyOnWriteArrayList<ActivityListener> listeners;

  ListenerBroadcaster(CopyOnWriteArrayList<ActivityListener> listeners) {
    this.listeners = listeners;
  }

  private void notifyListeners(NavigationUpdate request) {
    for (ActivityListener listener : listeners) {
      listener.onNavigationUpdate(request);
    }
  }

  @Override
  public void onRequest(df request) {
    notifyListeners((NavigationUpdate) request);
  }

  @Override
  public void onResponse(
      df request, df response) {
    NavigationUpdate navRequest = (NavigationUpdate) request;
    LocationQuery2 navResponse = (LocationQuery2) response;
    // Worked case: if forNumber returns 0 or LEVEL_ONE, every listener gets the request plus the
    // response. Any other value reaches them as a request-only update, the same as onRequest.
    int resultMode = ResultMode.forNumber(navResponse.mode);
    // An unknown mode counts as LEVEL_ONE.
    if ((resultMode == 0 ? ResultMode.LEVEL_ONE : resultMode) == ResultMode.LEVEL_ONE) {
      for (ActivityListener listener : listeners) {
        listener.onNavigationUpdate(navRequest, navResponse);
      }
    } else {
      notifyListeners(navRequest);
    }
  }

  @Override
  public void onMetadata(Object metadata) {
    // Two passes are made so that every listener receives onActivityData before any listener
    // receives onActivityDataChanged. Metadata that isn't an ActivityData throws before either
    // pass.
    ActivityData result = (ActivityData) metadata;
    for (ActivityListener listener : listeners) {
      listener.onActivityData(result);
    }
    for (ActivityListener listener : listeners) {
      listener.onActivityDataChanged(result);
    }
  }
}
