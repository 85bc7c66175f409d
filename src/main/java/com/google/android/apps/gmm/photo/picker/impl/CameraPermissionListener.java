/*
 * Handles the outcome of a camera permission request made by LiveCameraController.openCamera. It
 * keeps the controller, fragment, result callback and option from the time of the request so the
 * flow can resume. A result of 0 continues into launchCapture. Any other result can show a dialog
 * with settings and cancel buttons.
 */
package com.google.android.apps.gmm.photo.picker.impl;

import android.Manifest;

import com.google.android.apps.gmm.base.fragments.BaseFragment;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.permission.api.PermissionCallback;
import com.google.android.apps.gmm.photo.picker.LiveCameraOption;
import com.google.android.apps.maps.R;

final class CameraPermissionListener implements PermissionCallback {

  private final LiveCameraController controller;
  private final BaseFragment fragment;
  private final ResultCallback callback;
  private final LiveCameraOption option;

  CameraPermissionListener(
      LiveCameraController controller,
      BaseFragment fragment,
      ResultCallback callback,
      LiveCameraOption option) {
    this.controller = controller;
    this.fragment = fragment;
    this.callback = callback;
    this.option = option;
  }

  @Override
  public final void onPermissionResult(int i) {
    LiveCameraController liveCameraController = controller;
    BaseFragment baseFragment = fragment;
    ResultCallback resultCallback = callback;
    LiveCameraOption liveCameraOption = option;
    // launchCapture then reads the controller's recordVideo field and may in turn request audio
    // permission.
    if (i == 0) {

      // Permission was granted, open the camera
      liveCameraController.launchCapture(baseFragment, resultCallback, liveCameraOption);

    } else {
      // The activity can be null, and then nothing is shown. When Android reports that no
      // rationale should be shown after a denial, the denial is treated as lasting and the
      // settings dialog appears. Otherwise the denial is silent.
      BaseFragmentActivity activity = baseFragment.activity;
      if (activity != null
          && !activity.shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
        // User checked the "do not show again" checkbox.
        LiveCameraController.showPermissionDialog(activity, R.string.CAMERA_PERMISSION_DIALOG_MESSAGE);
      }
    }
  }
}
