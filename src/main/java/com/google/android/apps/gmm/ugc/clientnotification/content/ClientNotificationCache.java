/*
 * Loads photo bitmaps through PhotoBitmapLoader and turns them into notification images: a square
 * large icon for one URI, or a NotificationIcon that pairs a square collapsed icon with a wide
 * expanded picture tiled from up to three photos. Each outcome is recorded as a bucket of the
 * thumbnail-status counter. URIs that fail to load are removed until a layout succeeds or none
 * remain. Because the loader returns null on the main thread, both methods yield absent there.
 */
package com.google.android.apps.gmm.ugc.clientnotification.content;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.net.Uri;

import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.util.logging.ClearcutCounter;
import com.google.android.apps.gmm.util.logging.api.AnalyticsLogger;
import com.google.android.apps.gmm.util.logging.events.MetricEvents;
import com.google.android.apps.gmm.util.logging.events.ThumbnailLoadStatus;
import com.google.android.apps.gmm.util.webimageview.BitmapLoadingOptions;
import com.google.android.apps.maps.R;
import com.google.common.base.Optional;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedList;

import javax.annotation.Nullable;
import javax.inject.Inject;

public class ClientNotificationCache {
  private final PhotoBitmapLoader bitmapLoader;

  
  private final Resources resources;

  
  /**
   * Width and height in pixels of the square icons, read once from the large-icon dimension.
   */
  private final int iconSize;

  private final AnalyticsLogger eventLogger;

  @Inject
  public ClientNotificationCache(PhotoBitmapLoader bitmapLoader,
      Resources resources,
      AnalyticsLogger eventLogger) {
    this.bitmapLoader = bitmapLoader;
    this.resources = resources;
    this.eventLogger = eventLogger;
    this.iconSize = resources.getDimensionPixelSize(R.dimen.notification_large_icon_size);
  }

  /**
   * Loads the URI as a square, centre-cropped icon. A null result records bucket 2 and returns
   * absent; otherwise bucket 1 is recorded.
   */
  public final Optional<Bitmap> loadLargeIcon(Uri uri) {
    Bitmap largeIcon = loadIconBitmap(uri);
    if (largeIcon == null) {
      // The cast assumes the logger hands out a ClearcutCounter, and the count is only added when
      // its histogram is present.
      ClearcutCounter counter =
          (ClearcutCounter) eventLogger.getCounter(MetricEvents.photoTakenNotificationThumbnailStatus);
      int bucket = ThumbnailLoadStatus.toBucket(2);
      com.google.android.gms.clearcut.i_2 histogram = counter.counter;
      if (histogram != null) {
        histogram.a(bucket, 1L);
      }
      return (Optional<Bitmap>) (Optional) Optional.absent();
    } else {
      ClearcutCounter counter =
          (ClearcutCounter) eventLogger.getCounter(MetricEvents.photoTakenNotificationThumbnailStatus);
      int bucket = ThumbnailLoadStatus.toBucket(1);
      com.google.android.gms.clearcut.i_2 histogram = counter.counter;
      if (histogram != null) {
        histogram.a(bucket, 1L);
      }
    }
    return Optional.of(largeIcon);
  }

  /**
   * Empty input records bucket 2 and returns absent before any load. An expanded picture that
   * cannot be built records bucket 3, and a collapsed icon that fails to load records bucket 2.
   */
  public final Optional<NotificationIcon> loadBigPicture(Collection<Uri> imageUris) {
    if (imageUris.isEmpty()) {
      ClearcutCounter counter =
          (ClearcutCounter) eventLogger.getCounter(MetricEvents.photoTakenNotificationThumbnailStatus);
      int bucket = ThumbnailLoadStatus.toBucket(2);
      com.google.android.gms.clearcut.i_2 histogram = counter.counter;
      if (histogram != null) {
        histogram.a(bucket, 1L);
      }
      return (Optional<NotificationIcon>) (Optional) Optional.absent();
    }

    // Picture width is the smaller of the screen width and the maximum, and the height is half of
    // that; for example, a 1080 pixel screen with a 720 maximum gives 720 by 360.
    int expandedWidth =
        Math.min(
            resources.getDisplayMetrics().widthPixels,
            resources.getDimensionPixelSize(R.dimen.ptn_big_picture_max_width));
    // Copies the input so that removing failed URIs never changes the caller's collection.
    final LinkedList<Uri> images = new LinkedList<>(imageUris);
    int expandedHeight = expandedWidth / 2;

    // Combines up to three photos into the expanded picture; URIs that fail to load are
    // dropped from the list and the layout is retried with the remaining ones.
    Bitmap expandedIcon;
    // Every continue comes after at least one removal, so the list shrinks on each pass and the
    // loop ends. A retry reloads all remaining URIs, including ones that loaded before.
    while (true) {
      if (images.isEmpty()) {
        expandedIcon = null;
        break;
      }
      BitmapLoadingOptions options = new BitmapLoadingOptions();
      options.centerCrop = true;
      int size = images.size();
      Iterator<Uri> iterator = images.iterator();
      if (size == 1) {
        options.targetWidth = expandedWidth;
        options.targetHeight = expandedHeight;
        expandedIcon = bitmapLoader.loadBitmap(iterator.next(), options);
        // A failed single photo leaves the list empty, and the check after the loop then takes the
        // bucket 3 path.
        if (expandedIcon == null) {
          iterator.remove();
        }
        break;
      }
      if (size == 2) {
        // Each half is half the width; for a 720 by 360 picture both are 360 by 360, the right
        // photo starts at x 360, and the divider is drawn there.
        int halfWidth = options.targetWidth = expandedWidth / 2;
        options.targetHeight = expandedHeight;
        Bitmap left = bitmapLoader.loadBitmap(iterator.next(), options);
        // Dropping the failed URI leaves one URI, so the next pass uses the single-photo layout.
        if (left == null) {
          iterator.remove();
          continue;
        }
        Bitmap right = bitmapLoader.loadBitmap(iterator.next(), options);
        if (right == null) {
          // Here the iterator removes the second URI, the one just tried.
          iterator.remove();
          continue;
        }
        expandedIcon = Bitmap.createBitmap(expandedWidth, expandedHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(expandedIcon);
        Paint paint = new Paint();
        paint.setColor(-16777216);
        // The stroke width comes from the divider dimension read through the loader's public
        // resources; the same paint draws both the photos and the lines.
        paint.setStrokeWidth(
            bitmapLoader.resources.getDimensionPixelSize(R.dimen.ptn_big_picture_divider_line_width));
        canvas.drawBitmap(left, 0.0F, 0.0F, paint);
        float dividerX = halfWidth;
        canvas.drawBitmap(right, dividerX, 0.0F, paint);
        canvas.drawLine(dividerX, 0.0F, dividerX, expandedHeight, paint);
      } else if (size >= 3) {
        // For 720 by 360, the small tiles are 240 by 180 and the large one is 480 by 360, so the
        // right column starts at x 480 and its two tiles meet at y 180.
        int smallWidth = expandedWidth / 3;
        int smallHeight = expandedHeight / 2;
        int largeWidth = options.targetWidth = expandedWidth - smallWidth;
        options.targetHeight = expandedHeight;
        Bitmap large = bitmapLoader.loadBitmap(iterator.next(), options);
        if (large == null) {
          iterator.remove();
          continue;
        }
        options.targetWidth = smallWidth;
        options.targetHeight = smallHeight;
        // loadFirstBitmap removes failing URIs after the large one and stops at the first that
        // loads, so with more than three URIs later ones can fill a tile.
        Bitmap topRight = bitmapLoader.loadFirstBitmap(iterator, options);
        // Null means every URI after the large one was removed, leaving one URI for a single-photo
        // retry.
        if (topRight == null) {
          continue;
        }
        Bitmap bottomRight = bitmapLoader.loadFirstBitmap(iterator, options);
        // Null here leaves only the large and top-right URIs, so the retry uses the two-photo
        // layout.
        if (bottomRight == null) {
          continue;
        }
        expandedIcon = Bitmap.createBitmap(expandedWidth, expandedHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(expandedIcon);
        Paint paint = new Paint();
        paint.setColor(-16777216);
        paint.setStrokeWidth(
            bitmapLoader.resources.getDimensionPixelSize(R.dimen.ptn_big_picture_divider_line_width));
        canvas.drawBitmap(large, 0.0F, 0.0F, paint);
        float dividerX = largeWidth;
        canvas.drawBitmap(topRight, dividerX, 0.0F, paint);
        float dividerY = smallHeight;
        canvas.drawBitmap(bottomRight, dividerX, dividerY, paint);
        canvas.drawLine(dividerX, 0.0F, dividerX, expandedHeight, paint);
        // The horizontal divider spans only the right column, from the vertical line to the right
        // edge of the picture.
        canvas.drawLine(dividerX, dividerY, expandedWidth, dividerY, paint);
      } else {
        expandedIcon = null;
      }
      break;
    }

    // Covers both a list emptied by removals and a layout that could not be built; both record
    // bucket 3.
    if (expandedIcon == null) {
      ClearcutCounter counter =
          (ClearcutCounter) eventLogger.getCounter(MetricEvents.photoTakenNotificationThumbnailStatus);
      int bucket = ThumbnailLoadStatus.toBucket(3);
      com.google.android.gms.clearcut.i_2 histogram = counter.counter;
      if (histogram != null) {
        histogram.a(bucket, 1L);
      }
      return (Optional<NotificationIcon>) (Optional) Optional.absent();
    }
    // Guards the getFirst call below; this path logs an error and returns absent without recording
    // a bucket.
    if (images.isEmpty()) {
      Logger.logError("iPTN generated expandedIcon but no URIs in the list.");
      return (Optional<NotificationIcon>) (Optional) Optional.absent();
    }

    // The first remaining URI is the one drawn in the single, left or large position, so the
    // collapsed icon shows the main photo.
    Bitmap collapsedIcon = loadIconBitmap(images.getFirst());
    if (collapsedIcon == null) {
      ClearcutCounter counter =
          (ClearcutCounter) eventLogger.getCounter(MetricEvents.photoTakenNotificationThumbnailStatus);
      int bucket = ThumbnailLoadStatus.toBucket(2);
      com.google.android.gms.clearcut.i_2 histogram = counter.counter;
      if (histogram != null) {
        histogram.a(bucket, 1L);
      }
      return (Optional<NotificationIcon>) (Optional) Optional.absent();
    }
    // Bucket 1 is recorded only when both the expanded picture and the collapsed icon exist.
    ClearcutCounter counter =
        (ClearcutCounter) eventLogger.getCounter(MetricEvents.photoTakenNotificationThumbnailStatus);
    int bucket = ThumbnailLoadStatus.toBucket(1);
    com.google.android.gms.clearcut.i_2 histogram = counter.counter;
    if (histogram != null) {
      histogram.a(bucket, 1L);
    }


    // Both bitmaps are non-null here, so the builder's null and missing checks pass.
    return Optional.of(new ApplicationComponent()
        .setCollapsed(collapsedIcon)
        .setExpanded(expandedIcon)
        .build());
  }

 
  /**
   * Square, centre-cropped load at iconSize, shared by the large icon and the collapsed icon;
   * returns null when the load fails.
   */
  @Nullable
  private final Bitmap loadIconBitmap(Uri uri) {
    BitmapLoadingOptions bitmapLoadingOptions = new BitmapLoadingOptions();
    bitmapLoadingOptions.centerCrop = true;
    bitmapLoadingOptions.targetHeight = bitmapLoadingOptions.targetWidth = this.iconSize;
    return bitmapLoader.loadBitmap(uri, bitmapLoadingOptions);
  }

  private static final com.google.common.h.c_2 logger =
      com.google.common.h.c_2.a("com/google/android/apps/gmm/ugc/clientnotification/b/k");
}
