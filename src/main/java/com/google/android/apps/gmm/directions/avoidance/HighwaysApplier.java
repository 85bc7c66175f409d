/*
 * Returns a request built from base whose vehicle message carries avoidHighways set to the flag.
 * The request and its vehicle each go through their own builder, started from base and from base's
 * vehicle. The new vehicle is built and attached before the request itself is built, which is the
 * same shape used by TollsApplier and withRodizioValue.
 */
package com.google.android.apps.gmm.directions.avoidance;

import com.google.ag.bk;
import com.google.ag.bl;
import com.google.ag.br;
import com.google.ag.ds;
import com.google.maps.routing2.RouteAvoidOptions;
import com.google.maps.routing2.RouteAvoidOptionsBuilder;
import com.google.au.proto.RouteRequest4;
import com.google.au.proto.RouteRequestBuilder4;

/**
 * Applies the avoid-highways option to a route request.
 */
final class HighwaysApplier implements RouteOptionApplier {

  @Override
  public final RouteRequest4 apply(boolean value, RouteRequest4 base) {
    bl requestBuilder = (bl) RouteRequest4.DEFAULT_INSTANCE.a(br.e, null);
    requestBuilder.G();
    bk requestCopy = requestBuilder.b_3;
    ds.a.a(requestCopy.getClass()).b(requestCopy, base);
    RouteRequestBuilder4 builder = (RouteRequestBuilder4) requestBuilder;
    RouteAvoidOptions vehicle =
        base.vehicle == null ? RouteAvoidOptions.DEFAULT_INSTANCE : base.vehicle;
    bl avoidBuilder = (bl) RouteAvoidOptions.DEFAULT_INSTANCE.a(br.e, null);
    avoidBuilder.G();
    bk avoidCopy = avoidBuilder.b_3;
    ds.a.a(avoidCopy.getClass()).b(avoidCopy, vehicle);
    RouteAvoidOptionsBuilder vehicleBuilder = (RouteAvoidOptionsBuilder) avoidBuilder;
    vehicleBuilder.G();
    RouteAvoidOptions vehicleMessage = (RouteAvoidOptions) vehicleBuilder.b_3;
    // Presence bit 1 belongs to avoidHighways; on the same vehicle message TollsApplier uses 2 and
    // withRodizioValue uses 0x200.
    vehicleMessage.bitField0_ |= 1;
    vehicleMessage.avoidHighways = value;
    builder.G();
    RouteRequest4 request = (RouteRequest4) builder.b_3;
    request.vehicle = (RouteAvoidOptions) (bk) vehicleBuilder.L();
    // Bit 2 on the request marks the vehicle field present.
    request.bits |= 2;
    return (RouteRequest4) (bk) builder.L();
  }
}
