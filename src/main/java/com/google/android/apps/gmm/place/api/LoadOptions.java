package com.google.android.apps.gmm.place.api;

import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.shared.net.NetRequest;
import com.google.android.apps.gmm.shared.net.NetworkError;

/**
 * Hears how a place details request ended: the loaded place, or the error with the place held so
 * far.
 */
public interface LoadOptions {

  void onSuccess(NetRequest request, Place place);

  void onFailure(NetRequest request, Place place, NetworkError error);
}
