/*
 * Collects the settings for inspecting a spot on a route, starting from defaults or from existing
 * camera params, and build() checks them and turns them into InspectPointOnRouteParams. Set target
 * before calling build(), because validate() throws NullPointerException when it is null.
 */
package com.google.android.apps.gmm.navigation.ui.camera.api;

import com.google.android.apps.gmm.map.routing.trip.Route;
import com.google.android.apps.gmm.shared.util.Logger;

/**
 * Builder class that allows configuring and creating {@link InspectPointOnRouteParams} objects.
 */
public final class InspectPointOnRouteBuilder<T extends InspectPointOnRouteBuilder<T>>
    extends CameraParamsBuilder<T> {

  public Route target;

  public float routeOffset;

  /**
   * The three display flags default to true, so a builder made from non-route-inspection params
   * shows route, labels and traffic.
   */
  public boolean showRoute = true;

  public boolean showLabels = true;

  public boolean showTraffic = true;

  public InspectPointOnRouteBuilder() {
  }

  public InspectPointOnRouteBuilder(CameraParams cameraParams) {
    super(cameraParams);
    if (cameraParams instanceof InspectPointOnRouteParams) {
      InspectPointOnRouteParams inspectCamera = (InspectPointOnRouteParams) cameraParams;
      this.target = inspectCamera.target;
      this.routeOffset = inspectCamera.routeOffset;
      this.showRoute = inspectCamera.showRoute;
      this.showLabels = inspectCamera.showLabels;
      this.showTraffic = inspectCamera.showTraffic;
    }
  }

  @Override
  @SuppressWarnings("unchecked")
  protected final void validate() {
    super.validate();
    if (this.target == null) {
      throw new NullPointerException();
    }
    // A wrong mode is logged and overwritten rather than rejected, so a builder copied from
    // FOLLOWING params still yields INSPECT_POINT_ON_ROUTE.
    if (this.mode != CameraMode.INSPECT_POINT_ON_ROUTE) {
      Logger.wtf("CameraMode should be INSPECT_POINT_ON_ROUTE but was %s.", this.mode);
      this.mode = CameraMode.INSPECT_POINT_ON_ROUTE;
    }
  }

  @Override
  public final CameraParams build() {
    validate();
    return new InspectPointOnRouteParams(this);
  }

}
