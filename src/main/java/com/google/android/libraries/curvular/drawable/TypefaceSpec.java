/*
 * Declares a spec that resolves a Typeface from an Android Context.
 */
package com.google.android.libraries.curvular.drawable;

import android.content.Context;
import android.graphics.Typeface;

public interface TypefaceSpec extends SpecMarker, TypefaceValue {
  public Typeface resolveTypeface(Context context);
}
