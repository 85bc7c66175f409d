package com.google.android.libraries.curvular.drawable;

import android.content.Context;
import android.graphics.Typeface;

/** A {@link TypefaceSpec} under the short names: {@link #a} gives the typeface for a context. */
public interface ck extends TypefaceSpec {
  Typeface a(Context context);

  @Override
  default Typeface resolveTypeface(Context context) {
    return a(context);
  }
}
