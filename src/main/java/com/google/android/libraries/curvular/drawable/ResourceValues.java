package com.google.android.libraries.curvular.drawable;

/**
 * {@link AndroidResource}'s cached resource values under the shorter names that layouts use: a
 * colour, string, style, dimension or drawable resource by id, and tinted drawables.
 */
public final class ResourceValues extends AndroidResource {
  private ResourceValues() {
    super(0);
  }

  public static ColorValue color(int resId) {
    return cachedColor(resId);
  }

  public static StringResourceSpec string(int resId) {
    return cachedString(resId);
  }

  /** A style resource, such as a text appearance. */
  public static IntegerResourceSpec style(int resId) {
    return cachedTheme(resId);
  }

  public static DimenResource dimension(int resId) {
    return cachedDimen(resId);
  }

  public static com.google.android.libraries.curvular.j.ag drawable(int resId) {
    return cachedDrawable(resId);
  }

  public static com.google.android.libraries.curvular.j.ag tinted(DrawableValue source, ColorValue2 color) {
    return tintedDrawable(source, color);
  }
}
