package com.google.android.libraries.curvular.graphics;

import android.graphics.drawable.Drawable;

import com.google.android.libraries.curvular.shadow.WrappedDrawable;

/** The name that the drawable package gives a {@link WrappedDrawable}. */
public class WrapperDrawable extends WrappedDrawable {
  public WrapperDrawable(Drawable delegate) {
    super(delegate);
  }
}
