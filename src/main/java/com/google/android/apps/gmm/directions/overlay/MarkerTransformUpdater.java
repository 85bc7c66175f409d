package com.google.android.apps.gmm.directions.overlay;

import com.google.android.apps.gmm.map.camera.CameraPose;
import com.google.android.apps.gmm.map.camera.MutableCameraConfig;
import com.google.android.apps.gmm.map.camera.ScaleType;
import com.google.android.apps.gmm.map.geometry.WorldPoint;
import com.google.android.apps.gmm.map.camera2.MapCamera;
import com.google.android.apps.gmm.map.polyline2.PolylineOverlayBase;
import com.google.android.apps.gmm.renderer.GlSceneRenderer;

import java.util.List;

/**
 * Keeps a list of map objects rotated against the camera bearing and scaled with the camera zoom.
 */
public final class MarkerTransformUpdater implements Runnable {

  /**
   * Renderer asked for a new frame after a change.
   */
  private final GlSceneRenderer renderer;

  private final List<MutableCameraConfig> mapObjects;

  private final boolean useScreenSpace;

  private final MapCamera camera;

  /**
   * Last applied scale; used to compute deltas.
   */
  public float scale;

  /**
   * Last applied rotation.
   */
  private float lastRotation;

  /**
   * Starts at scale 1 and rotation 0, so the first run applies any scale other than 1 and any
   * bearing other than 0.
   */
  public MarkerTransformUpdater(GlSceneRenderer renderer,
                                                 List<MutableCameraConfig> objectsToUpdate, MapCamera
                                                     camera, boolean useScreenSpace) {
    this.scale = 1;
    this.lastRotation = 0;
    this.renderer = renderer;
    this.mapObjects = objectsToUpdate;
    this.useScreenSpace = useScreenSpace;
    this.camera = camera;
  }

  /**
   * Applies a changed camera bearing or zoom to all objects and requests a frame.
   */
  @Override
  public void run() {

    // Half of the computed scale is used; for example, a computed 3.0 gives 1.5.
    float newScale = PolylineOverlayBase.computeScale(camera.position.zoom, this.useScreenSpace) / 2;
    float newRotation = -camera.position.bearing;

    // While both values are unchanged, no pose is touched and no frame is requested.
    if ((newScale != scale) || (newRotation != lastRotation)) {
      // Rotate each object around its own position.
      if (newRotation != lastRotation) {
        lastRotation = newRotation;
        for (int i = 0; i < mapObjects.size(); i++) {
          CameraPose pose = mapObjects.get(i).getPose();
          WorldPoint position = pose.position;
          // Objects turn with the camera bearing. A bearing of 30 gives a lastRotation of -30 and
          // 30 degrees on the pose.
          pose.rotationDegrees = -lastRotation;
          pose.rotationOrigin.x = position.x;
          pose.rotationOrigin.y = position.y;
          pose.rotationOrigin.z = position.z;
          mapObjects.get(i).setPose(pose);
        }
      }
      
      if (newScale != scale) {
        for (int i = 0; i < mapObjects.size(); i++) {
          CameraPose pose = mapObjects.get(i).getPose();
          // The change is applied as an offset, which keeps each object's own difference. For
          // example, a pose at 1.2 with an old scale of 1.0 and a new one of 1.5 becomes 1.7.
          float deltaScale = newScale + (pose.scale.x - scale);
          pose.scale.x = deltaScale;
          pose.scale.y = deltaScale;
          pose.scaleType = ScaleType.PIXEL;
          mapObjects.get(i).setPose(pose);
        }
        // Stored only after the loop, because the loop reads the old value.
        scale = newScale;
      }
      renderer.requestFrame();
    }
  }
}
