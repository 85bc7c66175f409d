/*
 * Size-bounded bitmap cache that weighs each entry by Bitmap.getAllocationByteCount, so a 100 by
 * 100 ARGB_8888 bitmap counts at least 40000 toward the bound given to the superclass.
 */
package com.google.android.apps.gmm.shared.picture;

import android.graphics.Bitmap;

import com.google.android.apps.gmm.shared.cache.CacheManager;
import com.google.android.apps.gmm.shared.cache.CachePolicy;
import com.google.android.apps.gmm.shared.cache.SizeBoundedCache;

final class BitmapLruCache extends SizeBoundedCache {
  BitmapLruCache(CachePolicy policy, CacheManager cacheManager) {
    super(1024000, policy, cacheManager);
  }

  @Override
  public int sizeOf(Object value) {
    return ((Bitmap) value).getAllocationByteCount();
  }
}
