/*
 * Listens for configuration changes. When the display density differs from the one PictureCache
 * recorded, it stores the new density and empties the bitmap LRU cache, so bitmaps rendered before
 * the change are not served from that cache.
 */
package com.google.android.apps.gmm.shared.picture;

import android.app.Application;
import android.content.ComponentCallbacks;
import android.content.res.Configuration;

/**
 * Clears the bitmap cache of a {@link PictureCache} when the display density
 * of the application's resources changes.
 *
 */
final class ConfigurationCallbacks implements ComponentCallbacks {

  private final PictureCache pictureCache;
  private final Application application;

  ConfigurationCallbacks(PictureCache pictureCache, Application application) {
    this.pictureCache = pictureCache;
    this.application = application;
  }

  @Override
  public void onConfigurationChanged(Configuration newConfig) {
    float density = application.getResources().getDisplayMetrics().density;
    // The comparison and the update run under the PictureCache lock, so two callbacks for the same
    // change clear the cache only once.
    synchronized (pictureCache) {
      if (density != pictureCache.density) {
        pictureCache.density = density;
        pictureCache.bitmapLruCache.clear();
      }
    }
  }

  @Override
  public void onLowMemory() {
  }
}
