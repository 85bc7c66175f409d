/*
 * Adapts a platform FaceDetector.Face to the Face interface, passing its confidence value through
 * unchanged.
 */
package com.google.android.apps.gmm.ugc.phototaken.check;

import android.media.FaceDetector;

/** Wraps the system's FaceDetector.Face with our interface. */
final class AndroidFace implements Face {
  private final FaceDetector.Face face;

  AndroidFace(FaceDetector.Face face) {
    this.face = face;
  }

  @Override
  public final float getConfidence() {
    return face.confidence();
  }
}
