/*
 * Repeatedly resizes point markers to match the camera zoom. Each run computes a scale from the
 * zoom, rewrites each marker's pose size only when that scale has changed, and then reposts itself
 * with a delay.
 */
package com.google.android.apps.gmm.reportmissingroad.ui;

import com.google.android.apps.gmm.map.camera2.MapCamera;
import com.google.android.apps.gmm.map.model.MapTaskRunner;
import com.google.android.apps.gmm.map.camera.CameraPose;
import com.google.android.apps.gmm.map.camera.MutableCameraConfig;
import com.google.android.apps.gmm.map.camera.ScaleType;
import com.google.android.apps.gmm.map.geometry.Vector2;
import com.google.android.apps.gmm.map.polyline2.PolylineOverlayBase;
import com.google.common.collect.ImmutableList;

final class StrokeWidthUpdater implements Runnable {

  private final ImmutableList<MutableCameraConfig> points;

  private final MapCamera camera;

  private final MapTaskRunner taskRunner;

  /**
   * Last applied scale; it starts at 2, so a first run whose computed scale is 2 leaves the
   * markers untouched.
   */
  private float currentScale = 2f;

  StrokeWidthUpdater(
      ImmutableList<MutableCameraConfig> points, MapCamera camera, MapTaskRunner taskRunner) {
    this.points = points;
    this.camera = camera;
    this.taskRunner = taskRunner;
  }

  @Override
  public void run() {
    float newScale = PolylineOverlayBase.computeScale(camera.position.zoom, true);
    // A change of 1e-6 or less counts as no change.
    if (Math.abs(newScale - currentScale) > 1e-6f) {
      for (MutableCameraConfig c : points) {
        CameraPose pose = c.getPose();
        Vector2 crtScale = pose.size;
        // The size is half the scale in pixels: a scale of 3 gives 1.5 by 1.5.
        crtScale.x = 0.5f * newScale;
        crtScale.y = 0.5f * newScale;
        pose.scaleType = ScaleType.PIXEL;
        c.setPose(pose);
      }
      currentScale = newScale;
    }
    // Reposts whether or not anything changed.
    taskRunner.postDelayed(this);
  }

}
