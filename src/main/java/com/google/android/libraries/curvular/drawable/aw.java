package com.google.android.libraries.curvular.drawable;

import android.content.Context;

/**
 * A dimension under the short names: {@link #a} in pixels, {@link #b} as an offset and {@link #c}
 * as a size. An implementation gives either these or the {@link Dimension} methods; each set
 * answers for the other.
 */
public interface aw extends Dimension, af {
  default float a(Context context) {
    return getPixels(context);
  }

  default int b(Context context) {
    return getPixelOffset(context);
  }

  default int c(Context context) {
    return getPixelSize(context);
  }

  @Override
  default float getPixels(Context context) {
    return a(context);
  }

  @Override
  default int getPixelOffset(Context context) {
    return b(context);
  }

  @Override
  default int getPixelSize(Context context) {
    return c(context);
  }
}
