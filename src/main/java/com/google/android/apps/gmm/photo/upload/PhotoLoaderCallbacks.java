/*
 * Drives a paged gallery load. restartLoader passes the current loadLimit in a Bundle, a(Bundle)
 * builds a GalleryPhotoLoader capped at that limit, and a(g_2, Object) records how many items came
 * back and hands the list to the OnPhotosLoadedListener. loadMoreIfNeeded raises the limit by 500
 * and restarts only after a load has filled the whole limit. The count and limit are used from the
 * UI thread, which the delivery, paging and restart methods check.
 */
package com.google.android.apps.gmm.photo.upload;

import android.app.Application;
import android.arch.lifecycle.af;
import android.os.Bundle;
import android.support.v4.a.g_2;
import android.support.v4.app.LoaderManagerImpl;
import android.support.v4.app.cf;
import android.support.v4.app.k_2;
import com.google.android.apps.gmm.base.fragments.BaseFragment;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.photo.media.MediaItem;
import com.google.android.apps.gmm.photo.media.PhotoFactory;
import com.google.android.apps.gmm.photo.loader.GalleryPhotoLoader;
import com.google.android.apps.gmm.photo.loader.GalleryPhotoLoaderFactory;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.apps.gmm.util.logging.ClearcutTimingSession;
import com.google.android.apps.gmm.util.metrics.Task;
import com.google.android.apps.gmm.util.metrics.api.AnalyticsLogger;
import com.google.android.apps.gmm.util.metrics.PhotoAndPlaceMetrics;
import dagger.Lazy;

import java.util.List;

/**
 * Loads the gallery photos in the background and then reports them back to an
 * {@link OnPhotosLoadedListener}.
 */
public class PhotoLoaderCallbacks
    implements cf {

  /**
   * Upper bound on items to load, raised in steps of 500 by loadMoreIfNeeded.
   */
  public int loadLimit;

  private final OnPhotosLoadedListener listener;

  private final GalleryPhotoLoaderFactory dependencies;

  /**
   * Size of the most recently delivered list; loadMoreIfNeeded treats a null value as zero.
   */
  private final ResultCallback<Integer> loadedCount;

  private final int loaderId;

  public final RenderState host;

  private final boolean loadingEnabled;

  public final BaseFragment fragment;

  private final AnalyticsLogger settings;

  @Override
  public final void a() {
  }

  @Override
  public final g_2<List<MediaItem>> a(Bundle args) {
    GalleryPhotoLoaderFactory dependencies = this.dependencies;
    // Timing starts before the loader is built, and the started Task is passed into it.
    Task loadTime =
        ((ClearcutTimingSession) settings
            .getMetric(PhotoAndPlaceMetrics.photoPickerGalleryLoadTime))
                .start();
    // Key must match the one restartLoader writes; a missing key yields 0 from Bundle.getInt.
    int mediaLimit = args.getInt("load_limit");
    boolean includeVideo = this.loadingEnabled;
    Application application =
        GalleryPhotoLoaderFactory.checkArgumentNotNull(dependencies.applicationProvider.a(), 1);
    PhotoFactory photoFactory =
        GalleryPhotoLoaderFactory.checkArgumentNotNull(dependencies.photoFactoryProvider.a(), 2);
    Lazy lazyService =
        GalleryPhotoLoaderFactory.checkArgumentNotNull(dependencies.lazyServiceProvider.a(), 3);
    GalleryPhotoLoaderFactory.checkArgumentNotNull(dependencies.auxiliaryProvider.a(), 4);
    Task checkedLoadTime = GalleryPhotoLoaderFactory.checkArgumentNotNull(loadTime, 5);
    return (g_2) new GalleryPhotoLoader(application, photoFactory, lazyService, checkedLoadTime,
        mediaLimit, includeVideo);
  }

  @Override
  public final void a(g_2 loader, Object data) {
    List photos = (List) data;
    // Checked against the UI thread, the same thread on which loadMoreIfNeeded reads loadedCount.
    ThreadType.UI_THREAD.checkOnThread(true);
    loadedCount.set(Integer.valueOf(photos.size()));
    listener.onPhotosLoaded(photos);
  }

  public final void loadMoreIfNeeded() {
    ThreadType.UI_THREAD.checkOnThread(true);
    if (fragment.active) {
      int limit = loadLimit;
      Integer loaded = loadedCount.get();
      // Paging continues only when the last load filled the limit. With limit 500, 500 items
      // loaded raises the limit to 1000 and restarts, while 320 loaded leaves both unchanged. An
      // inactive fragment or a host whose canLoadMore is false also stops it.
      if (limit <= (loaded == null ? Integer.valueOf(0) : loaded).intValue()) {
        if (host.canLoadMore()) {
          loadLimit += 500;
          restartLoader();
        }
      }
    }
  }

  public final void restartLoader() {
    ThreadType.UI_THREAD.checkOnThread(true);
    int limit = loadLimit;
    Bundle bundle = new Bundle();
    bundle.putInt("load_limit", limit);
    // A new LoaderManagerImpl is made for the fragment on each call, and the Bundle carries the
    // limit that a(Bundle) reads back.
    new LoaderManagerImpl(fragment, ((af) fragment).am_()).a(loaderId, bundle, this);
  }

  PhotoLoaderCallbacks(RenderState host,
      OnPhotosLoadedListener listener, int loadLimit, int requestedLoaderId, boolean loadingEnabled,
      k_2 activity, AnalyticsLogger settings, GalleryPhotoLoaderFactory dependencies) {
    this.host = host;
    this.listener = listener;
    this.loadingEnabled = loadingEnabled;
    this.dependencies = dependencies;
    loadedCount = new ResultCallback(null, 0, true, true);
    this.loadLimit = loadLimit;
    loaderId = 0;
    fragment = (BaseFragment) activity;
    this.settings = settings;
  }
}
