package com.google.android.apps.gmm.map.internal.style;

/**
 * Holds a special style used for some icons.
 */
public final class IconStyleSelector {

  private static final Style DEFAULT_STYLE = new Style(
    true, false, true, true, true, Style.EMPTY_INTS,
    new StrokeStyle[]{new StrokeStyle(-1542134, 1.5f, new int[0], 0.0f)},
    null, null);

  /**
   * Returns a style to be used by an icon, or {@code null} if none applies.
   */
  @f.a.a_2
  public static Style selectStyle(TileCoord coord, MapArea entry) {
    // Only entries with attribute bit 4 at zoom 18 and above get the style. Every call returns the
    // same shared instance.
    return ((entry.attributes & 4) != 0)
        && (coord.zoom > 17)
        ? DEFAULT_STYLE : null;
  }
}
