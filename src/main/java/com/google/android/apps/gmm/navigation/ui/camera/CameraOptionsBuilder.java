/*
 * Declares a chained builder for CameraOptions: each setter returns the builder so calls can be
 * strung together, and build yields the finished options.
 */
package com.google.android.apps.gmm.navigation.ui.camera;

import com.google.au.proto.CameraModeType;

abstract class CameraOptionsBuilder {

  abstract CameraOptionsBuilder setCameraType(CameraModeType cameraType);

  abstract CameraOptionsBuilder setSatellite(boolean satellite);

  abstract CameraOptionsBuilder setWalking(boolean walking);

  abstract CameraOptionsBuilder setInPictureInPictureMode(boolean inPictureInPicture);

  abstract CameraOptions build();
}
