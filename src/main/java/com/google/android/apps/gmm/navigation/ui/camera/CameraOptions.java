package com.google.android.apps.gmm.navigation.ui.camera;

import com.google.au.proto.CameraModeType;

/**
 * The set of options that identifies a navigation camera configuration.
 */
abstract class CameraOptions {

  /**
   * Never null in instances built by CameraOptionsBuilderImpl.
   */
  abstract CameraModeType getCameraType();

  abstract boolean isSatellite();

  abstract boolean isWalking();

  abstract boolean isInPictureInPictureMode();
}
