/*
 * Passes a PlaceFetchRequest's outcome to the caller's DetailsCallback, locking on the owning
 * PlaceFetcher like its synchronized methods.
 */
package com.google.android.apps.gmm.place.details;

import com.google.android.apps.gmm.place.api.DetailsCallback;
import com.google.android.apps.gmm.shared.net.NetworkError;
import com.google.au.proto.RouteSet;
import javax.annotation.Nullable;

/**
 * Detail response callback.
 */
final class DetailsResponseCallback implements ResponseCallback {

  private final PlaceFetcher owner;
  private final DetailsCallback listener;

  public DetailsResponseCallback(PlaceFetcher owner, DetailsCallback listener) {
    this.owner = owner;
    this.listener = listener;
  }

  @Override
  public final void onResponse(
      @Nullable RouteSet routeSet, @Nullable NetworkError networkError) {
    synchronized (owner) {
      // A null activeRequest means cancelRequest already ran or a result was already reported, so
      // late answers are dropped; clearing it marks this fetch as finished.
      if (owner.activeRequest != null) {
        owner.activeRequest = null;
        // A network error or a missing RouteSet both count as failure, so onResult only ever sees
        // a non-null set.
        if (networkError != null || routeSet == null) {
          listener.onError();
        } else {
          listener.onResult(routeSet);
        }
      }
    }
  }
}
