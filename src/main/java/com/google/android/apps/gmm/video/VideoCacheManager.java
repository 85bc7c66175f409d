/*
 * Builds, at construction, the video source factory for an activity. A "vcache" directory under
 * the external cache dir gets its shared cache from VideoCacheRegistry, and
 * CachedDataSourceFactory wraps a u source with it. Lifecycle callbacks for the activity are
 * registered with the application and given this manager.
 */
package com.google.android.apps.gmm.video;

import android.app.Activity;

import com.google.android.apps.gmm.video.source.VideoSourceProvider;
import com.google.android.b.k.m;
import com.google.android.b.k.u;

import java.io.File;
import java.util.HashSet;

/** Provides cache-backed video data sources. */
public class VideoCacheManager implements VideoSourceProvider {

  private final m dataSourceFactory;

  public final Activity activity;

  @f.a.a_2
  public final File cacheDirectory;

  @f.a.a_2
  private final com.google.android.b.k.a.a_2 cache;

  @f.b.a_2
  public VideoCacheManager(Activity activity) {
    new HashSet<>();
    this.activity = activity;

    File externalCacheDir = this.activity.getExternalCacheDir();
    // getExternalCacheDir returns null when external storage is unavailable; then cacheDirectory
    // and cache stay null and sources skip the cache.
    this.cacheDirectory = externalCacheDir != null ? new File(externalCacheDir, "vcache") : null;
    this.cache = this.cacheDirectory != null
        ? VideoCacheRegistry.getOrCreate(this.cacheDirectory)
        : null;
    this.dataSourceFactory =
        new CachedDataSourceFactory(this.cache, new u(activity, "gmm"));

    activity.getApplication().registerActivityLifecycleCallbacks(new VideoActivityCallbacks(this));
  }

  @Override
  public final m getVideoSource() {
    return this.dataSourceFactory;
  }

}
