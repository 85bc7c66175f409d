/*
 * Per-thread scratch array of nine floats, sized for Matrix.getValues in ResourceDrawable.draw.
 */
package com.google.android.apps.gmm.shared.picture;

final class FloatArrayThreadLocal extends ThreadLocal<float[]> {

    @Override
    protected float[] initialValue() {
      return new float[9];
    }
}
