/*
 * Per-thread scratch Matrix, so ResourceDrawable.draw can read the canvas transform without
 * allocating.
 */
package com.google.android.apps.gmm.shared.picture;

import android.graphics.Matrix;

final class MatrixThreadLocal extends ThreadLocal<Matrix> {

  @Override
  protected Matrix initialValue() {
    return new Matrix();
  }
}
