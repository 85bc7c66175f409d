/*
 * Extends the camera parameters with a route and a point at an offset along it. The builder chain
 * hands its values to this constructor, which rejects a missing route. toBuilder returns an
 * InspectPointOnRouteBuilder, so the route fields survive a round trip.
 */
package com.google.android.apps.gmm.navigation.ui.camera.api;

import com.google.android.apps.gmm.map.routing.trip.Route;
import com.google.common.base.MoreObjects;

/** The parameters needed to inspect a point at an offset along a route. */
public class InspectPointOnRouteParams extends CameraParams {

  public final Route target;

  public final float routeOffset;

  public final boolean showRoute;

  public final boolean showLabels;

  public final boolean showTraffic;

  /** Constructor for builder chaining. */
  protected InspectPointOnRouteParams(InspectPointOnRouteBuilder<?> builder) {
    super(builder);
    // Runs after super(builder), so the base fields are read first and a null target then throws
    // with no message.
    if (builder.target == null) {
      throw new NullPointerException();
    }
    this.target = builder.target;
    this.routeOffset = builder.routeOffset;
    this.showRoute = builder.showRoute;
    this.showLabels = builder.showLabels;
    this.showTraffic = builder.showTraffic;
  }

  @Override
  protected final MoreObjects.ToStringHelper addFields() {
    // The route fields follow mode, bearing, lockHeading and animate in the output of toString.
    return super.addFields()
        .add("target", target)
        .add("routeOffset", routeOffset)
        .add("showRoute", showRoute)
        .add("showLabels", showLabels)
        .add("showTraffic", showTraffic);
  }

  @Override
  public final CameraParamsBuilder toBuilder() {
    return new InspectPointOnRouteBuilder(this);
  }
}
