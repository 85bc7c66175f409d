/*
 * Finishes an avatar fetch. It caches the loaded bitmap in the provider under the fetched URL,
 * then passes it to the caller's callback on the provider's executor.
 */
package com.google.android.apps.gmm.locationsharing.cache;

import android.graphics.Bitmap;

final class AvatarLoadCallback extends com.google.android.apps.gmm.util.webimageview
    .ImageLoadingListener {

  private final String cacheKey;
  private final com.google.common.a.ca callback;
  private final AvatarProvider provider;

  AvatarLoadCallback(AvatarProvider provider, String photoUrl,
      com.google.common.a.ca<Bitmap> callback) {
    this.provider = provider;
    this.cacheKey = photoUrl;
    this.callback = callback;
  }

  @Override
  public final void onBitmapLoaded(Bitmap bitmap) {
    // The bitmap is cached before the callback is queued, so a lookup made from inside the
    // callback already finds it; a null bitmap is rejected by ConcurrentHashMap.
    provider.bitmaps.put(cacheKey, bitmap);
    provider.executor.execute(
        () -> callback.a(bitmap));
  }
}
