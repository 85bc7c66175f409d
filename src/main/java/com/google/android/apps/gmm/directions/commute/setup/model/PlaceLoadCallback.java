/*
 * Bridges place load callbacks to a SettableFuture. A successful load completes the future with
 * the loaded PlaceDetails, and a failed load fails it with a PlaceLoadFailedException.
 */
package com.google.android.apps.gmm.directions.commute.setup.model;

import com.google.android.apps.gmm.base.model.PlaceDetails;
import com.google.android.apps.gmm.place.api.LoadOptions;
import com.google.android.apps.gmm.shared.net.NetworkError;
import com.google.android.apps.gmm.shared.net.NetworkRequest;
import com.google.common.util.concurrent.SettableFuture;

/**
 * A wrapper for delivering results for place load requests.
 */
public final class PlaceLoadCallback implements LoadOptions {

  private final SettableFuture future;

  public PlaceLoadCallback(SettableFuture future) {
    this.future = future;
  }
  @Override
  public final void onPlaceLoaded(NetworkRequest request, PlaceDetails place) {
      future.set(place);
  }


  @Override
  public final void onPlaceLoadFailed(NetworkRequest request, PlaceDetails place, NetworkError throwable) {
      // The NetworkError is not attached, so callers of the future see only the exception type,
      // not the cause.
      future.setException(new PlaceLoadFailedException());
  }
}
