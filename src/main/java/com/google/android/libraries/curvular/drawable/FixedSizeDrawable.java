package com.google.android.libraries.curvular.drawable;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.google.android.libraries.curvular.shadow.SizedDrawable;

/** A drawable which is resized to a given square size, the same for its width and its height. */
public final class FixedSizeDrawable extends DrawableValue {

  private final DrawableValue source;
  private final Dimension size;

  public FixedSizeDrawable(Object[] ref, DrawableValue source, Dimension size) {
    super(ref);
    this.source = source;
    this.size = size;
  }

  @Override
  public final Drawable createDrawable(Context context) {
    int size = this.size.getPixelSize(context);
    return new SizedDrawable(source.createDrawable(context), size, size);
  }
}
