/*
 * CameraConfig whose CameraPose can be read with getPose and set with setPose.
 */
package com.google.android.apps.gmm.map.camera;

public interface MutableCameraConfig extends CameraConfig {
  public CameraPose getPose();

  void setPose(CameraPose cameraPose);
}
