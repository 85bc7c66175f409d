package com.google.android.apps.gmm.renderer.math;

import android.opengl.Matrix;

/** A 4x4 column-major matrix as GL takes it, starting as the identity. */
public final class Matrix4 {
  public final float[] values = new float[16];
  /** True while values hold the identity, so callers may skip multiplying by it. */
  public boolean isIdentity = true;

  public Matrix4() {
    Matrix.setIdentityM(values, 0);
  }
}
