/*
 * Caches pictures by integer key in a soft-valued map, and rendered bitmaps by BitmapKey in two
 * tiers. The first tier is a size-bounded LRU cache that holds bitmaps strongly, and behind it
 * sits a weak-valued map. A bitmap evicted from the LRU can still be recovered while something
 * else references it. ConfigurationCallbacks, registered in the constructor, updates density and
 * clears the LRU tier when the density changes.
 */
package com.google.android.apps.gmm.shared.picture;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Picture;

import com.google.android.apps.gmm.shared.cache.CacheManager;
import com.google.android.apps.gmm.shared.cache.CachePolicy;
import com.google.android.apps.gmm.shared.cache.SizeBoundedCache;
import com.google.android.libraries.curvular.cache.ReferenceValueMap;
import com.google.android.libraries.curvular.cache.SoftValueMap;
import com.google.android.libraries.curvular.cache.WeakValueMap;
import com.google.common.base.Supplier;

import java.lang.ref.Reference;

import javax.inject.Inject;

public final class PictureCache {
  private final ReferenceValueMap<Integer, Picture> pictureMap = new SoftValueMap();

  private final ReferenceValueMap<BitmapKey, Bitmap> bitmapMap = new WeakValueMap();

  public final SizeBoundedCache<BitmapKey, Bitmap> bitmapLruCache;

  public float density;

  @Inject
  public PictureCache(Application application, CacheManager cacheManager) {
    new WeakValueMap();
    new SizeBoundedCache(32, CachePolicy.SVG_PICTURE,
        cacheManager);

    bitmapLruCache =
        new BitmapLruCache(CachePolicy.SVG_BITMAP, cacheManager);

    density = application.getResources().getDisplayMetrics().density;
    application.registerComponentCallbacks(new ConfigurationCallbacks(this, application));
  }

  public Picture getPicture(int key, Supplier<Picture> supplier) {
    Picture picture;
    synchronized (pictureMap) {
      pictureMap.expungeStale();
      Reference reference = pictureMap.references.get(key);
      picture = (Picture) (reference != null ? reference.get() : null);
      if (picture == null) {
        // Runs the supplier inside the lock, so concurrent misses for one key build a single
        // picture.
        picture = supplier.get();
        pictureMap.put(key, picture);
      }
    }
    return picture;
  }

  /**
   * Returns the bitmap corresponding to the given settings.
   *
   * @param key Values that identify the bitmap.
   */
  public Bitmap getBitmap(BitmapKey key, Supplier<Bitmap> supplier) {
    Bitmap bitmap;

    // The lookup, any rendering and both puts all hold the LRU cache's lock, so one slow render
    // blocks other bitmap requests.
    synchronized (bitmapLruCache) {
      bitmap = bitmapLruCache.get(key);
      if (bitmap == null) {
        bitmapMap.expungeStale();
        Reference reference = bitmapMap.references.get(key);
        bitmap = (Bitmap) (reference != null ? reference.get() : null);
        // The supplier is called only when neither tier has the key; a bitmap found in the weak
        // map is put back into the LRU.
        if (bitmap == null) {
          bitmap = supplier.get();
        }
        bitmapLruCache.put(key, bitmap);
      }

      // Runs on every call, so the weak map also tracks bitmaps that were LRU hits.
      bitmapMap.put(key, bitmap);
    }
    return bitmap;
  }
}
