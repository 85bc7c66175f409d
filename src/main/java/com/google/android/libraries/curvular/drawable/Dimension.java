package com.google.android.libraries.curvular.drawable;

import android.content.Context;

/**
 * A spec that represents an immutable dimension.
 */
public interface Dimension extends Sizeable {

  /**
   * The implementations here follow Resources: an exact float here, a truncated offset and a
   * rounded size below.
   */
  float getPixels(Context context);

  int getPixelOffset(Context context);

  int getPixelSize(Context context);

}
