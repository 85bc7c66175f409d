/*
 * A request factory for TripDetails requests with TripDetailsResponse replies. It adds a method
 * that returns the service typed as TripDetailsRpcService.
 */
package com.google.android.apps.gmm.shared.net.v2.rpc;

import com.google.android.apps.gmm.shared.net.v2.core.RequestFactory;
import com.google.au.proto.TripDetails;
import com.google.au.proto.TripDetailsResponse;

/** Provides request config for trip details requests. */
public interface TripDetailsRequestFactory extends RequestFactory<TripDetails, TripDetailsResponse> {

  TripDetailsRpcService createTripDetailsService();
}
