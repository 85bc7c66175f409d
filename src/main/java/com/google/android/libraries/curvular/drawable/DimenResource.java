/*
 * A Dimension backed by an Android dimen resource id. Each getter queries the context's Resources
 * on every call. getPixels returns the raw float, getPixelOffset truncates it, and getPixelSize
 * rounds it, giving at least 1 for a nonzero size.
 */
package com.google.android.libraries.curvular.drawable;

import android.content.Context;

/**
 * A {@link Dimension} resolved from an Android dimension resource.
 */
public class DimenResource extends AndroidResource implements Dimension {

  public DimenResource(int resId) {
    super(resId);
  }

  @Override
  public final float getPixels(Context context) {
    return context.getResources().getDimension(id);
  }

  @Override
  public final int getPixelOffset(Context context) {
    return context.getResources().getDimensionPixelOffset(id);
  }

  @Override
  public final int getPixelSize(Context context) {
    return context.getResources().getDimensionPixelSize(id);
  }
}
