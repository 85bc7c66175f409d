/*
 * Typeface constants, each created once at class load from a system sans-serif family name and a
 * style.
 */
package com.google.android.libraries.curvular;

import android.graphics.Typeface;

public final class FontFamily {
  /**
   * BOLD, REGULAR, ITALIC and BOLD_ITALIC share the plain sans-serif family and differ only in
   * style; the other constants each pick a separate family at normal style.
   */
  public static final Typeface BOLD = Typeface.create("sans-serif", Typeface.BOLD);
  public static final Typeface CONDENSED = Typeface.create("sans-serif-condensed", Typeface.NORMAL);
  public static final Typeface LIGHT = Typeface.create("sans-serif-light", Typeface.NORMAL);
  public static final Typeface MEDIUM = Typeface.create("sans-serif-medium", Typeface.NORMAL);
  public static final Typeface REGULAR = Typeface.create("sans-serif", Typeface.NORMAL);
  public static final Typeface THIN = Typeface.create("sans-serif-thin", Typeface.NORMAL);
  public static final Typeface ITALIC = Typeface.create("sans-serif", Typeface.ITALIC);
  public static final Typeface BOLD_ITALIC = Typeface.create("sans-serif", Typeface.BOLD_ITALIC);
}
