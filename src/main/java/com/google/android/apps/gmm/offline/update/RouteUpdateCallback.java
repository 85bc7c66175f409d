/*
 * Receives the RegionInfo resolved after a reroute and starts an update with the stored route and
 * a retry count of zero.
 */
package com.google.android.apps.gmm.offline.update;

import com.google.au.proto.TransitTextSpan;
import com.google.maps.gmm.proto3.RegionInfo;

final class RouteUpdateCallback implements com.google.common.util.a.bj {

  private final OfflineUpdateService service;
  private final TransitTextSpan route;

  RouteUpdateCallback(OfflineUpdateService offlineUpdateService, TransitTextSpan transitTextSpan) {
    this.service = offlineUpdateService;
    this.route = transitTextSpan;
  }

  @Override
  public final void a_(@f.a.a_2 Object regionInfoObject) {
    RegionInfo regionInfo = (RegionInfo) regionInfoObject;
    // A null RegionInfo, for example from a null account, starts nothing.
    if (regionInfo != null) {
      service.startUpdateWithRoute(regionInfo, 0, route);
    }
  }

  @Override
  public final void a(Throwable thrown) {
  }
}
