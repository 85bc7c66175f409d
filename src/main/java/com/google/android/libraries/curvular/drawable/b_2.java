package com.google.android.libraries.curvular.drawable;

import android.graphics.PorterDuff;

/** The resource specs of {@link AndroidResource}, under the short names. */
public class b_2 {
  protected b_2() {}

  /** The color resource. */
  public static com.google.android.libraries.curvular.j.v a(int colorId) {
    return (com.google.android.libraries.curvular.j.v) AndroidResource.cachedColor(colorId);
  }

  /** The drawable resource tinted with the color over its colors (SRC_ATOP). */
  public static com.google.android.libraries.curvular.j.ag a(int drawableId, ColorValue2 tint) {
    return (com.google.android.libraries.curvular.j.ag) AndroidResource.tintedDrawable(drawableId, tint);
  }

  /** The drawable resource tinted with the color in the given mode. */
  public static com.google.android.libraries.curvular.j.ag a(int drawableId, ColorValue2 tint, PorterDuff.Mode mode) {
    return (com.google.android.libraries.curvular.j.ag) AndroidResource.tintedDrawableWithMode(drawableId, tint, mode);
  }

  /** The dimension resource. */
  public static com.google.android.libraries.curvular.j.ae b(int dimenId) {
    return new com.google.android.libraries.curvular.j.ae(dimenId);
  }

  /** The drawable resource in the color's shape and alpha (SRC_IN). */
  public static com.google.android.libraries.curvular.j.ag b(int drawableId, ColorValue2 tint) {
    return (com.google.android.libraries.curvular.j.ag) AndroidResource.tintedDrawableSrcIn(drawableId, tint);
  }

  /** The drawable resource. */
  public static com.google.android.libraries.curvular.j.ag c(int drawableId) {
    return (com.google.android.libraries.curvular.j.ag) AndroidResource.cachedDrawable(drawableId);
  }

  /** The string resource. */
  public static com.google.android.libraries.curvular.j.cf d(int stringId) {
    return cf.d(stringId);
  }

  /** The style resource, as a text appearance or theme. */
  public static IntegerResourceSpec e(int styleId) {
    return AndroidResource.cachedTheme(styleId);
  }
}
