/*
 * Polls for the CAR_SPEED permission. Once the permission is granted, each run recomputes the lock
 * state and notifies callbacks; otherwise it reposts itself 5000 ms later while the controller
 * still holds locationTask.
 */
package com.google.android.apps.gmm.car.lockout;

import com.google.android.apps.gmm.shared.util.threading.ThreadType;

/**
 * Task that checks for permissions in a loop.
 */
final class SpeedCheckTask implements Runnable {

  private final LockoutController controller;

  SpeedCheckTask(LockoutController controller) {
    this.controller = controller;
  }

  @Override
  public final void run() {
    if (controller.permissionManager.hasPermission("com.google.android.gms.permission.CAR_SPEED")) {
      controller.updateLockState();
      // Called after updateLockState, so callbacks see the lock state already recomputed.
      controller.lockoutCallback.onPermissionGranted();
    } else if (controller.locationTask != null) {
      // setup recheck for the CAR_SPEED permission.
      controller.taskRunner.postDelayed(
          controller.locationTask,
          ThreadType.UI_THREAD,
          5000L);
    }
  }
}
