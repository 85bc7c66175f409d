/*
 * Bridges PlaceCardPresenter's load callbacks to a future that AtAPlaceService2.fetchPlace waits
 * on. A loaded place is passed to the future, and a failure passes null instead and ignores the
 * error.
 */
package com.google.android.apps.gmm.ugc.ataplace;

import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.place.api.LoadOptions;
import com.google.android.apps.gmm.shared.net.NetRequest;
import com.google.android.apps.gmm.shared.net.NetworkError;
import com.google.common.util.a.cx;

final class PlaceLoadCallback implements LoadOptions {
  public final cx<Place> future = new cx<>();

  public PlaceLoadCallback() {
  }

  @Override
  public final void onPlaceLoaded(NetRequest request, Place place) {
    future.b(place);
  }

  @Override
  public final void onPlaceLoadFailed(
      NetRequest request,
      Place place,
      NetworkError error) {
    future.b((Place) null);
  }
}
