/*
 * Supplies integer pixel offset and size for a dimension by truncating the float from getPixels,
 * which subclasses provide.
 */
package com.google.android.libraries.curvular.drawable;

import android.content.Context;

/**
 * Data object representing a dimension.
 */
public abstract class DimenValue implements Decorable, Dimension {
  protected DimenValue() {}

  @Override
  public final int getPixelOffset(Context context) {
    // The int cast truncates toward zero, so 2.7f becomes 2 and -2.7f becomes -2; getPixelSize
    // below uses the same cast.
    return (int) getPixels(context);
  }

  @Override
  public final int getPixelSize(Context context) {
    return (int) getPixels(context);
  }

  @Override
  public final boolean equals(@f.a.a_2 Object o) {
    return o != null && getClass().equals(o.getClass());
  }
}
