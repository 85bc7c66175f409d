/*
 * Adapts the place-loading callbacks to a settable future. The suggest fragment creates the
 * future, passes this listener to the place fetch, and then attaches ShortcutCallback to the same
 * future.
 */
package com.google.android.apps.gmm.home.cards.yourdirections;

import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.place.api.LoadOptions;
import com.google.android.apps.gmm.shared.net.NetRequest;
import com.google.android.apps.gmm.shared.net.NetworkError;
import com.google.common.a.bf;
import com.google.common.util.a.cx;

// Completes the future with the fetched placemark, or with an error.
final class PlacemarkFetchListener implements LoadOptions {

  private final cx<Place> future;

  PlacemarkFetchListener(cx<Place> future) {
    this.future = future;
  }

  @Override
  public final void onPlacemarkLoaded(NetRequest request, Place location) {
    // A null place, or a title rejected by this check, is handed to the future as an exception
    // rather than as a result.
    if (location == null || bf.a(location.getTitle())) {
      future.b(new RuntimeException("Null or empty placemark title found"));
      return;
    }
    future.b(location);
  }

  @Override
  public final void onPlacemarkFetchFailed(
      NetRequest originalFailedRequest,
      Place placemark,
      NetworkError errorCode) {
    // The error code is used only for its string form in the message, and the place passed with
    // the failure is ignored.
    future.b(
        new RuntimeException(
            String.format("Placemark fetch returned with errorCode: %s", errorCode)));
  }
}
