package com.google.android.libraries.curvular;

import android.graphics.Typeface;

/**
 * The typefaces that the layouts name by letter: a light, b bold, c emphasis, d italic, e
 * headline, f medium, g regular, h condensed. Those that {@link FontFamily} holds are its own.
 */
public final class aj {
  public static final Typeface a = FontFamily.LIGHT;
  public static final Typeface b = FontFamily.BOLD;
  public static final Typeface c = Typeface.create("sans-serif-condensed", Typeface.BOLD);
  public static final Typeface d = FontFamily.ITALIC;
  public static final Typeface e = Typeface.create("sans-serif", Typeface.NORMAL);
  public static final Typeface f = FontFamily.MEDIUM;
  public static final Typeface g = FontFamily.REGULAR;
  public static final Typeface h = FontFamily.CONDENSED;

  private aj() {}
}
