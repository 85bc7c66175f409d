/*
 * Builder for TransitRouteInfo, seeded with TransitRouteInfo.DEFAULT_INSTANCE and created by
 * TransitRouteInfo.a(5, x).
 */
package com.google.android.apps.gmm.transit.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class TransitRouteInfoBuilder extends bl<TransitRouteInfo, TransitRouteInfoBuilder> implements dh {
  TransitRouteInfoBuilder() {
    super(TransitRouteInfo.DEFAULT_INSTANCE);
  }
}
