/*
 * Loads a bitmap for a URI through the resource store and records each attempt as a bucket of the
 * bitmap-load counter; ClientNotificationCache builds its notification images from the results.
 * Loading is refused on the main thread, so callers must run off it. loadFirstBitmap walks an
 * iterator and removes URIs that fail, which lets a caller keep only loadable URIs in its own
 * list.
 */
package com.google.android.apps.gmm.ugc.clientnotification.content;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.net.Uri;

import com.google.android.apps.gmm.map.internal.store.resource.api.ResourceStore;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.util.logging.ClearcutCounter;
import com.google.android.apps.gmm.util.logging.api.AnalyticsLogger;
import com.google.android.apps.gmm.util.logging.events.BitmapLoadStatus;
import com.google.android.apps.gmm.util.logging.events.MetricEvents;
import com.google.android.apps.gmm.util.webimageview.BitmapLoadingOptions;
import com.google.android.libraries.concurrent.api.LibraryConfig;
import com.google.common.util.a.bk;

import java.util.Iterator;

import javax.annotation.Nullable;
import javax.inject.Inject;

public class PhotoBitmapLoader {
  private final ResourceStore resourceStore;

  
  /**
   * Public; ClientNotificationCache reads the divider width dimension through it.
   */
  public final Resources resources;

  private final AnalyticsLogger eventLogger;

  /**
   * Checked at the start of every load so that main-thread calls are rejected.
   */
  private final LibraryConfig mainThreadChecker;

  @Inject
  public PhotoBitmapLoader(ResourceStore resourceStore,
      AnalyticsLogger eventLogger,
      Resources resources,
      LibraryConfig mainThreadChecker) {
    this.resourceStore = resourceStore;
    this.eventLogger = eventLogger;
    this.resources = resources;
    this.mainThreadChecker = mainThreadChecker;
  }

  /** Returns the first URI that loads, removing the ones that failed from the iterator. */
  @Nullable
  final Bitmap loadFirstBitmap(Iterator<Uri> urisIterator,
      BitmapLoadingOptions bitmapLoadingOptions) {
    Bitmap bitmap = null;
    // Stops at the first success and leaves that URI in place; for example, with [a fails, b
    // loads, c], a is removed, b is returned and a later call starts at c. The iterator must
    // support remove.
    while (bitmap == null && urisIterator.hasNext()) {
      bitmap = loadBitmap(urisIterator.next(), bitmapLoadingOptions);
      if (bitmap == null) {
        urisIterator.remove();
      }
    }
    return bitmap;
  }

  
  @Nullable
  public final Bitmap loadBitmap(Uri uri, @Nullable BitmapLoadingOptions bitmapLoadingOptions) {
    // A main-thread call logs an error and returns null without touching the store or the counter.
    if (mainThreadChecker.isMainThread()) {
      Logger.logError("LoadPhoto should not be called on main thread.");
      return null;
    }

    // A new PhotoLoadingListener is made for each load, and the options, which may be null, are
    // passed through.
    com.bumptech.glide.f.b_2<Bitmap> future =
        resourceStore.loadBitmap(uri.toString(), new PhotoLoadingListener(), bitmapLoadingOptions);

    Bitmap bitmap = null;
    try {
      // Bucket 1 is recorded whenever obtaining the result throws nothing. Any exception records
      // bucket 2 and leaves the result null, so no exception escapes this method.
      bitmap = bk.a(future);
      ClearcutCounter counter =
          (ClearcutCounter) eventLogger.getCounter(MetricEvents.photoTakenNotificationBitmapLoadStatus);
      int bucket = BitmapLoadStatus.toBucket(1);
      com.google.android.gms.clearcut.i_2 histogram = counter.counter;
      if (histogram != null) {
        histogram.a(bucket, 1L);
      }
    } catch (Exception e) {
      ClearcutCounter counter =
          (ClearcutCounter) eventLogger.getCounter(MetricEvents.photoTakenNotificationBitmapLoadStatus);
      int bucket = BitmapLoadStatus.toBucket(2);
      com.google.android.gms.clearcut.i_2 histogram = counter.counter;
      if (histogram != null) {
        histogram.a(bucket, 1L);
      }
    }
    return bitmap;
  }

  private static final com.google.common.h.c_2 logger =
      com.google.common.h.c_2.a("com/google/android/apps/gmm/ugc/clientnotification/b/i");
}
