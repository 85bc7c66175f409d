/*
 * Holds the per-vehicle state that VehicleStore reads when logging: the route, the current frame
 * index, a range filter for frames and a session builder.
 */
package com.google.android.apps.gmm.directions.vehicle.model;

import com.google.ag.br;
import com.google.android.apps.gmm.ai.logging.RangeFilter;
import com.google.common.logging.proto.Session;
import com.google.common.logging.proto.SessionBuilder;
import com.google.maps.entity.ListItem;

/** Keeps a log trace and tracker state of a vehicle. */
public final class VehicleTrace {
  public ListItem route;
  public int frameIndex;
  public final RangeFilter speedFilter;
  /**
   * Each trace gets its own session builder, which is built once logging finishes.
   */
  public final SessionBuilder logBuilder =
      (SessionBuilder) Session.DEFAULT_INSTANCE.a(br.e, null);

  public VehicleTrace(ListItem route, int frameIndex) {
    this.route = route;
    this.frameIndex = frameIndex;
    this.speedFilter = new RangeFilter(0.0F, 1800.0F, 180);
  }
}
