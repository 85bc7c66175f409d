package com.google.android.apps.gmm.map.internal.style;

/**
 * Lookup of ZoomStyleEntries by grade, id and index.
 */
public interface ZoomStyleLookup {

  /**
   * Find a ZoomStyleEntry for the given zoomstyle grade
   *
   * @param minZoom zoom grade of the ZoomStyle
   * @return the style entry
   */
  StyleEntry getStyleForGrade(int minZoom);

  /**
   * Find a ZoomStyleEntry for the given zoomstyle id
   *
   * @param id zoomstyle id
   * @return the style entry
   */
  StyleEntry getStyleForId(long id);

  /**
   * Find a ZoomStyleEntry for the given zoomstyle index
   *
   * @param index zoomstyle index
   * @return the style entry
   */
  StyleEntry getStyleAtIndex(int index);
}
