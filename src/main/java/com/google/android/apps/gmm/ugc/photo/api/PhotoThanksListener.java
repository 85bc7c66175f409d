package com.google.android.apps.gmm.ugc.photo.api;

import com.google.android.apps.gmm.shared.net.v2.core.NetRequest;
import com.google.android.apps.gmm.shared.net.v2.core.RequestError;
import com.google.maps.fuel.Directions;

/** Told how the request for the thanks shown after a photo upload ended. */
public interface PhotoThanksListener {
  /** The request failed; the default thanks are shown. */
  void requestThanks(NetRequest<Directions> request, RequestError error);

  /** The server answered with the thanks content. */
  void onThanksResponse(NetRequest request, Object response);
}
