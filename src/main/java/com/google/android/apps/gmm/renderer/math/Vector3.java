package com.google.android.apps.gmm.renderer.math;

/** Three floats, x, y and z, in the array that GL calls take. */
public final class Vector3 {
  public final float[] values = new float[3];

  public Vector3() {}

  public Vector3(float x, float y, float z) {
    values[0] = x;
    values[1] = y;
    values[2] = z;
  }
}
