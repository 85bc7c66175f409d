/*
 * Extractor that takes a DirectionsRequest2 and returns its result field, or
 * EntityResult.DEFAULT_INSTANCE when that field is null. fetchDirections passes it to sendRequest.
 */
package com.google.android.apps.gmm.shared.entitylist;

import com.google.common.a.ao;
import com.google.maps.fuel.DirectionsRequest2;
import com.google.maps.proto.entity.EntityResult;

final class RouteDetailsExtractor implements ao {
  public static final ao INSTANCE = new RouteDetailsExtractor();

  @Override
  public final Object a(Object inParam) {
    DirectionsRequest2 proto = (DirectionsRequest2) inParam;
    EntityResult result = proto.result;
    return result == null ? EntityResult.DEFAULT_INSTANCE : result;
  }

  private RouteDetailsExtractor() {}
}
