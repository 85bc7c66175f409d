package com.google.android.apps.gmm.map.internal.style;

import com.google.android.apps.gmm.map.camera.BitmapCache;

/**
 * Pairs load, which yields a bitmap cache per style entry table, with release, which takes such a
 * cache back.
 */
public interface IconResolver {

  /**
   * Returns a bitmap cache for the specified style entry table.
   *
   * @param styleEntryTable table of style data
   * @return bitmap cache for the table
   */
  BitmapCache load(StyleEntryTable styleEntryTable);

  /**
   * Releases a bitmap cache.
   * @param bitmapCache bitmap cache to release
   */
  void release(BitmapCache bitmapCache);
}
