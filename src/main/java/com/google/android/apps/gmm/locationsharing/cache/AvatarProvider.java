/*
 * Gives out avatar bitmaps and drawables for photo URLs without blocking. A cached bitmap is
 * returned at once. Otherwise the default avatar is returned and a fetch starts through the
 * resource store, and its AvatarLoadCallback fills the shared bitmaps map and then reports the
 * real bitmap. The map key is the full sized URL, so the same photo in another AvatarStyle is a
 * separate entry.
 */
package com.google.android.apps.gmm.locationsharing.cache;

import android.app.Application;
import android.graphics.Bitmap;

import com.google.android.apps.gmm.map.internal.store.resource.api.ResourceStore;
import com.google.android.libraries.curvular.drawable.DrawableValue;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

/**
 * Provides avatar bitmap for a user.
 */
public final class AvatarProvider {

  private final Application application;
  private final com.google.common.a.cu<Bitmap> placeholder;
  public final Executor executor;
  private final ResourceStore imageFetcher;
  /**
   * Written by AvatarLoadCallback when a fetch completes and read by loadAvatar, so it is a
   * concurrent map.
   */
  public final Map<String, Bitmap> bitmaps = new ConcurrentHashMap<>();
  private final float density;

  @f.b.a_2
  public AvatarProvider(Application application, ResourceStore imageFetcher, Executor executor) {
    this.application = application;
    this.imageFetcher = imageFetcher;
    this.executor = executor;
    density = this.application.getResources().getDisplayMetrics().density;
    placeholder = com.google.common.a.cv.a(new DefaultAvatarSupplier(application));
  }

  /**
   * Returns the avatar bitmap for a user.
   */
  public Bitmap loadAvatar(
      String photoUrl, AvatarStyle fifeMode, com.google.common.a.ca<Bitmap> callback) {
    Bitmap result = placeholder.a();

    // Asks for a 50 dp square. At density 2.0 this is 100 px; at 2.625 the cast truncates 131.25
    // to 131.
    int sizePx = (int) (50 * density);
    String fullPhotoUrl =
        fifeMode.fifeStyle.buildUrl(photoUrl, sizePx, sizePx, null);

    // When bf.a holds for the built URL, neither the cache nor the fetcher is touched and the
    // placeholder comes back with the callback never called.
    if (!com.google.common.a.bf.a(fullPhotoUrl)) {
      Bitmap avatar = bitmaps.get(fullPhotoUrl);
      // On a miss the callback runs later on the executor; on a hit it is not called at all, so
      // callers must use the returned bitmap.
      if (avatar == null) {
        imageFetcher.loadBitmap(
            fullPhotoUrl, new AvatarLoadCallback(this, fullPhotoUrl, callback),
            null);
      } else {
        result = avatar;
      }
    }

    return result;
  }

  /**
   * Returns the avatar drawable for a user.
   */
  public com.google.android.libraries.curvular.drawable.ag getAvatarDrawable(
      String photoUrl, AvatarStyle enableGrayScale,
      com.google.common.a.ca<DrawableValue> callback) {
    // The returned drawable wraps what loadAvatar returned right now; a bitmap fetched later
    // arrives through BitmapCallbackWrapper as a new drawable value.
    Bitmap bitmap =
        loadAvatar(photoUrl, enableGrayScale, new BitmapCallbackWrapper(callback));
    return new BitmapDrawableWrapper(new Object[] {bitmap}, bitmap);
  }
}
