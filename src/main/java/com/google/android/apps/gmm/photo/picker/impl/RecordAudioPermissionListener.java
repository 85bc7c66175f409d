/*
 * Continues the live camera flow after the audio recording permission request made in
 * LiveCameraController.launchCapture. It keeps the controller, fragment, callback and option from
 * the time of the request. When called, it shows the fragment from CameraFragmentFactory, which
 * receives the controller's uploadLauncher.
 */
package com.google.android.apps.gmm.photo.picker.impl;

import com.google.android.apps.gmm.base.fragments.BaseFragment;
import com.google.android.apps.gmm.base.fragments.host.HostedFragment;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.permission.api.PermissionCallback;
import com.google.android.apps.gmm.photo.camera.CameraFragmentFactory;
import com.google.android.apps.gmm.photo.picker.LiveCameraOption;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;

final class RecordAudioPermissionListener implements PermissionCallback {

  private final LiveCameraController controller;
  private final BaseFragment fragment;
  private final ResultCallback callback;
  private final LiveCameraOption option;

  @Override
  public final void onPermissionResult(int i) {
    LiveCameraController liveCameraController = this.controller;
    BaseFragment baseFragment = this.fragment;
    ResultCallback resultCallback = this.callback;
    LiveCameraOption liveCameraOption = this.option;
    // Asserts the UI thread before showFragment, matching the other fragment launches in
    // LiveCameraController.
    ThreadType.UI_THREAD.checkOnThread(true);
    baseFragment.showFragment((HostedFragment) CameraFragmentFactory.create(resultCallback, liveCameraOption, liveCameraController.uploadLauncher));
  }

  RecordAudioPermissionListener(
      LiveCameraController liveCameraController,
      BaseFragment baseFragment,
      ResultCallback resultCallback,
      LiveCameraOption liveCameraOption) {
    this.controller = liveCameraController;
    this.fragment = baseFragment;
    this.callback = resultCallback;
    this.option = liveCameraOption;
  }
}
