/*
 * Adapts placeSearcher's load callbacks to the promise that fetchPlacemark returns. A loaded place
 * with a location is passed to future.b. A null place, a place without a location, or a load
 * failure passes a RuntimeException instead, and for a failure the message carries the
 * NetworkError.
 */
package com.google.android.apps.gmm.ugc.events.editor;

import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.place.api.LoadOptions;
import com.google.android.apps.gmm.shared.net.NetRequest;
import com.google.android.apps.gmm.shared.net.NetworkError;
import com.google.common.util.a.cx;

final class PlacemarkRequestCallback implements LoadOptions {
  private final cx future;

  PlacemarkRequestCallback(cx futureResult) {
    future = futureResult;
  }

  @Override
  public final void onPlacemarkLoaded(NetRequest request, Place placemark) {
    if (placemark == null
        || placemark.getLatLng() == null) {
      future.b(new RuntimeException("Null or empty placemark latlng found"));
    } else {
      future.b(placemark);
    }
  }

  @Override
  public final void onPlacemarkLoadFailed(NetRequest request, Place staled,
      NetworkError errorCode) {
    String message = String.format("Placemark fetch returned with errorCode: %s", errorCode);
    future.b(new RuntimeException(message));
  }
}
