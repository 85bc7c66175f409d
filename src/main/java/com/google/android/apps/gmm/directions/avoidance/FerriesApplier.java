/*
 * Returns a request built from base with the top-level avoidFerries field set to the given flag.
 */
package com.google.android.apps.gmm.directions.avoidance;

import com.google.ag.bk;
import com.google.ag.bl;
import com.google.ag.br;
import com.google.ag.ds;
import com.google.au.proto.RouteRequest4;
import com.google.au.proto.RouteRequestBuilder4;

/**
 * Applies the avoid-ferries option to a route request.
 */
final class FerriesApplier implements RouteOptionApplier {

  @Override
  public final RouteRequest4 apply(boolean value, RouteRequest4 base) {
    bl requestBuilder = (bl) RouteRequest4.DEFAULT_INSTANCE.a(br.e, null);
    requestBuilder.G();
    bk requestCopy = requestBuilder.b_3;
    ds.a.a(requestCopy.getClass()).b(requestCopy, base);
    RouteRequestBuilder4 builder = (RouteRequestBuilder4) requestBuilder;
    builder.G();
    RouteRequest4 request = (RouteRequest4) builder.b_3;
    // Ferries sit on the request itself, not on the vehicle message, so there is no nested builder
    // here; bit 8 marks the field present.
    request.bits |= 8;
    request.avoidFerries = value;
    return (RouteRequest4) (bk) builder.L();
  }
}
