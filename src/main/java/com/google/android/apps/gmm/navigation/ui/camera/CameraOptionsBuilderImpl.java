/*
 * Collects the four camera option values in nullable fields and turns them into an immutable
 * CameraOptionsImpl. The flags are boxed so that build can tell an unset flag from false, and
 * build refuses to run until every property has been set.
 */
package com.google.android.apps.gmm.navigation.ui.camera;

import com.google.au.proto.CameraModeType;

final class CameraOptionsBuilderImpl extends CameraOptionsBuilder {

  private CameraModeType cameraType;

  private Boolean isSatellite;

  private Boolean isWalking;

  private Boolean inPictureInPictureMode;

  CameraOptionsBuilderImpl() {
  }

  @Override
  final CameraOptionsBuilder setCameraType(CameraModeType cameraType) {
    // A null type is rejected at once, so a null field at build time only means the setter was
    // never called.
    if (cameraType == null) {
      throw new NullPointerException("Null cameraType");
    }
    this.cameraType = cameraType;
    return this;
  }

  @Override
  final CameraOptionsBuilder setSatellite(boolean satellite) {
    this.isSatellite = satellite;
    return this;
  }

  @Override
  final CameraOptionsBuilder setWalking(boolean walking) {
    this.isWalking = walking;
    return this;
  }

  @Override
  final CameraOptionsBuilder setInPictureInPictureMode(boolean inPictureInPictureMode) {
    this.inPictureInPictureMode = inPictureInPictureMode;
    return this;
  }

  @Override
  final CameraOptions build() {
    // Each unset property appends a space and its name; with only walking unset, the message
    // becomes "Missing required properties: isWalking".
    String missing = "";
    if (cameraType == null) {
      missing = String.valueOf(missing).concat(" cameraType");
    }
    if (isSatellite == null) {
      missing = String.valueOf(missing).concat(" isSatellite");
    }
    if (isWalking == null) {
      missing = String.valueOf(missing).concat(" isWalking");
    }
    if (inPictureInPictureMode == null) {
      missing = String.valueOf(missing).concat(" inPictureInPictureMode");
    }
    if (!missing.isEmpty()) {
      throw new IllegalStateException(
          String.valueOf("Missing required properties:").concat(missing));
    }
    // The checks above leave no field null, so unboxing the flags here cannot throw.
    return new CameraOptionsImpl(
        cameraType,
        isSatellite,
        isWalking,
        inPictureInPictureMode);
  }

}
