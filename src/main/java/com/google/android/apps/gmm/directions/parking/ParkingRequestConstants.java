/*
 * Builds one RouteRequest at class load whose avoid options have enabled_ set to false, and
 * publishes it as PARKING_REQUEST. The AvoidOptions message is finished first and then stored into
 * the request.
 */
package com.google.android.apps.gmm.directions.parking;

import com.google.ag.br;
import com.google.maps.routing2.AvoidOptions;
import com.google.maps.routing2.AvoidOptionsBuilder;
import com.google.routing.proto.RouteRequest;
import com.google.routing.proto.RouteRequestBuilder;

/** Auxiliary class to hold parking-related constants. */
public final class ParkingRequestConstants {
  public static final RouteRequest PARKING_REQUEST;

  static {
    RouteRequestBuilder requestBuilder =
        (RouteRequestBuilder) RouteRequest.DEFAULT_INSTANCE.a(br.e, null);
    AvoidOptionsBuilder avoidOptionsBuilder =
        (AvoidOptionsBuilder) AvoidOptions.DEFAULT_INSTANCE.a(br.e, null);
    avoidOptionsBuilder.G();
    AvoidOptions avoidOptions = (AvoidOptions) avoidOptionsBuilder.b_3;
    // The bit raised in bitField0_ goes with enabled_, as bit 0x1000 of bitField1_ goes with
    // avoidOptions_ below.
    avoidOptions.bitField0_ |= 4;
    avoidOptions.enabled_ = false;
    requestBuilder.G();
    RouteRequest request = (RouteRequest) requestBuilder.b_3;
    request.avoidOptions_ = (AvoidOptions) avoidOptionsBuilder.L();
    request.bitField1_ |= 0x1000;
    PARKING_REQUEST = (RouteRequest) requestBuilder.L();
  }
}
