/*
 * Receives a PlaceFetchRequest's outcome as a RouteSet or a NetworkError; DetailsResponseCallback
 * treats a null set as failure.
 */
package com.google.android.apps.gmm.place.details;

import com.google.android.apps.gmm.shared.net.NetworkError;
import com.google.au.proto.RouteSet;
import javax.annotation.Nullable;

public interface ResponseCallback {

  void onResponse(@Nullable RouteSet routeSet, @Nullable NetworkError networkError);
}
