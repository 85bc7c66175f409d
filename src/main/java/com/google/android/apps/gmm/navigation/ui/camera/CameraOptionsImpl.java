/*
 * Immutable value holding one camera type and three flags, with equality and hashing over all four
 * fields so that instances can act as HashMap keys. equals accepts any CameraOptions and compares
 * through its getters rather than its fields.
 */
package com.google.android.apps.gmm.navigation.ui.camera;

import com.google.au.proto.CameraModeType;

final class CameraOptionsImpl extends CameraOptions {

  private final CameraModeType cameraType;
  private final boolean isSatellite;
  private final boolean isWalking;
  private final boolean inPictureInPictureMode;

  CameraOptionsImpl(CameraModeType cameraType, boolean isSatellite, boolean isWalking,
      boolean inPictureInPictureMode) {
    this.cameraType = cameraType;
    this.isSatellite = isSatellite;
    this.isWalking = isWalking;
    this.inPictureInPictureMode = inPictureInPictureMode;
  }

  @Override
  final CameraModeType getCameraType() {
    return cameraType;
  }

  @Override
  final boolean isSatellite() {
    return isSatellite;
  }

  @Override
  final boolean isWalking() {
    return isWalking;
  }

  @Override
  final boolean isInPictureInPictureMode() {
    return inPictureInPictureMode;
  }

  @Override
  public final String toString() {
    String cameraTypeString = String.valueOf(cameraType);
    boolean isSatellite = this.isSatellite;
    boolean isWalking = this.isWalking;
    boolean inPictureInPictureMode = this.inPictureInPictureMode;
    // The capacity of 92 plus the type string's length is only a size hint covering the fixed
    // labels and flag text; StringBuilder grows if it runs short.
    return new StringBuilder(92 + String.valueOf(cameraTypeString).length())
        .append("CameraOptions{cameraType=")
        .append(cameraTypeString)
        .append(", isSatellite=")
        .append(isSatellite)
        .append(", isWalking=")
        .append(isWalking)
        .append(", inPictureInPictureMode=")
        .append(inPictureInPictureMode)
        .append("}")
        .toString();
  }

  @Override
  public final boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (obj instanceof CameraOptions) {
      CameraOptions that = (CameraOptions) obj;
      // cameraType.equals would throw on a null field; the builder never passes a null type, but
      // direct constructor calls are not checked.
      return (this.cameraType.equals(that.getCameraType()))
           && (this.isSatellite == that.isSatellite())
           && (this.isWalking == that.isWalking())
           && (this.inPictureInPictureMode == that.isInPictureInPictureMode());
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Multiplies by 1000003 before XOR-ing in each field, and maps each flag to 1231 or 1237, the
    // values Boolean.hashCode uses. Options that are equal therefore always hash alike, which
    // HashMap lookups need.
    int h = 1;
    h *= 1000003;
    h ^= cameraType.hashCode();
    h *= 1000003;
    h ^= isSatellite ? 1231 : 1237;
    h *= 1000003;
    h ^= isWalking ? 1231 : 1237;
    h *= 1000003;
    h ^= inPictureInPictureMode ? 1231 : 1237;
    return h;
  }
}
