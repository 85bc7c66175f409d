/*
 * Typed RPC service contract with RouteStep5 requests in and Itinerary2 responses out, implemented
 * by PlaceVisitStatsCaller.
 */
package com.google.android.apps.gmm.shared.net.v2.rpc;

import com.google.android.apps.gmm.shared.net.v2.core.RpcService;
import com.google.maps.fuel.Itinerary2;
import com.google.maps.fuel.RouteStep5;

public abstract interface PlaceVisitStatsRpc
        extends RpcService<RouteStep5, Itinerary2> {}
