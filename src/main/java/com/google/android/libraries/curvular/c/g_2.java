package com.google.android.libraries.curvular.c;

import android.graphics.drawable.Drawable;

import com.google.android.libraries.curvular.shadow.FlippedDrawable;

/** {@link FlippedDrawable} under the short names: the drawable mirrored horizontally. */
public final class g_2 extends FlippedDrawable {
  public g_2(Drawable drawable) {
    super(drawable);
  }
}
