package com.google.android.apps.gmm.directions.api;

import com.google.maps.proto.EntryPoint;

import javax.annotation.Nullable;

/**
 * The interface of a directions request builder.
 */
public interface DirectionsRequestBuilder2 {
  /**
   * Null is accepted as the route type.
   */
  void setRouteType(@Nullable EntryPoint routeType);

  DirectionsResponse build();

  void clear();

  void cancel();
}
