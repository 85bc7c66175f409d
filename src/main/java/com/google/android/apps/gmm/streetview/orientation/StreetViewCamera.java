package com.google.android.apps.gmm.streetview.orientation;

import com.google.maps.geo.SegmentInfo;

/**
 * A controller of the camera for an active Street View panorama.
 */
public interface StreetViewCamera {
  /**
   * Turns the camera to the given heading.
   */
  void setHeading(float degreesFromNorth);

  /**
   * Turns the camera to the given heading and pitch.
   */
  void setHeadingPitch(float degreesFromNorth, float degreesFromViewer);

  /**
   * Changes the pose of the camera.
   * @param pose The new pose for the active camera, or null.
   */
  void setPose(@f.a.a_2 SegmentInfo pose);

  /**
   * @return The pose of the active camera.
   */
  SegmentInfo getPose();

  /**
   * @return True if the camera is animating.
   */
  boolean isAnimating();

  /**
   * Stops any current animation.
   */
  void stopAnimation();
}
