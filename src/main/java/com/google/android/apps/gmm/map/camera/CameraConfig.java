package com.google.android.apps.gmm.map.camera;

/**
 * Defines the properties for the camera.
 */
public interface CameraConfig extends ChartRenderer<CameraConfig, com.google.maps.rendering.RouteSegment> {
  /**
   * Accepts the tilt limit as given; no range is enforced at this level.
   */
  void setMaxCameraTilt(float maxCameraTilt);

  void setTarget(RenderContext context);
}
