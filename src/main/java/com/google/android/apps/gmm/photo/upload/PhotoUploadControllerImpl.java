/*
 * Decides whether a media item still needs its dimensions or video data filled in, and queues a
 * PhotoUploadTask on the injected executor for items that do. The task reads context, photoFactory
 * and metadataFactory from this controller, so those fields are shared with it.
 */
package com.google.android.apps.gmm.photo.upload;

import android.app.Activity;
import android.content.Context;

import com.google.android.apps.gmm.photo.media.MediaItem;
import com.google.android.apps.gmm.photo.media.MediaType;
import com.google.android.apps.gmm.photo.media.PhotoFactory;
import com.google.android.apps.gmm.photo.media.PhotoSource;

import java.util.concurrent.Executor;

import javax.inject.Inject;

/** Class which controls the pre-processing of photos before they are chosen for upload. */
public class PhotoUploadControllerImpl implements PhotoUploadController {

  public final PhotoFactory photoFactory;
  public final PhotoSource metadataFactory;
  private final Executor executor;
  public final Context context;

  @Inject
  public PhotoUploadControllerImpl(
      Activity activity,
      PhotoFactory photoFactory,
      PhotoSource metadataFactory,
      Executor executor) {
    this.context = activity;
    this.photoFactory = photoFactory;
    this.metadataFactory = metadataFactory;
    this.executor = executor;
  }

  @Override
  public final boolean isUploadable(MediaItem item) {
    return !isReadyForUpload(item);
  }

  @Override
  public final void processPhoto(MediaItem photoItem, PhotoUploadCallback callback) {
    // Items that are already ready are skipped and their callback is never invoked, so callers get
    // a result only for items that needed work.
    if (!isReadyForUpload(photoItem)) {
      executor.execute(new PhotoUploadTask(this, photoItem, callback));
    }
  }

  /**
   * A photo needs width and height; a video also needs a duration. For example, a video with width
   * 640 and height 480 but no duration is not ready.
   */
  static boolean isReadyForUpload(MediaItem item) {
    boolean result = item.getWidth().isPresent() && item.getHeight().isPresent();
    // Video-specific checks
    if (item.getMediaType().equals(MediaType.VIDEO)) {
      // Duration must be present for videos
      result = result && item.getDuration().isPresent();
    }
    return result;
  }
}
