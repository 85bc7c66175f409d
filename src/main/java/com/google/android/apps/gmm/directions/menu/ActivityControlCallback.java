/*
 * Receives the result of the web-and-app activity control request made in
 * CreateDirectionsNudge.tryShow and passes a yes/no derived from the returned setting to the
 * nudge's timeline state, together with the secondary timeline flag.
 */
package com.google.android.apps.gmm.directions.menu;

import com.google.android.apps.gmm.mapsactivity.api.TimelineFlags;
import com.google.android.gms.udc.UdcCacheResponse$UdcSetting;

final class ActivityControlCallback implements com.google.common.a.ca {

  ActivityControlCallback(CreateDirectionsNudge nudge) {
    this.nudge = nudge;
  }

  @Override
  public final void a(Object obj) {
    CreateDirectionsNudge request = this.nudge;
    // The cast assumes the delivered object is always a UdcSetting; any other type fails here with
    // a ClassCastException before the timeline state is touched.
    UdcCacheResponse$UdcSetting status = (UdcCacheResponse$UdcSetting) obj;

    request.activityHistoryController.shouldApply(status.b == 2, TimelineFlags.FLAG_SECONDARY);
  }

  private final CreateDirectionsNudge nudge;
}
