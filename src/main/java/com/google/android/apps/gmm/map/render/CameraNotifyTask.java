/*
 * Runnable that moves the controller's GmmCameraController to the stored CameraUpdate, passing
 * along the stored callback.
 */
package com.google.android.apps.gmm.map.render;

import com.google.android.apps.gmm.map.camera2.CameraUpdate;
import com.google.android.apps.gmm.map.camera2.animation.AnimationCallback;

final class CameraNotifyTask implements Runnable {

  private final MapController controller;
  private final CameraUpdate target;
  private final AnimationCallback callback;

  @Override
  public final void run() {
    // gmmCamera is read when the task runs, not when it is built; if it is null then, the move is
    // dropped and the callback is never called.
    GmmCameraController cameraController = this.controller.gmmCamera;
    if (cameraController != null) {
      cameraController.moveTo(this.target, this.callback);
    }
  }

  CameraNotifyTask(
      MapController controller,
      CameraUpdate target,
      AnimationCallback callback) {
    this.controller = controller;
    this.target = target;
    this.callback = callback;
  }
}
