/*
 * Background task that fills in missing metadata for one media item and reports the result through
 * the callback. Videos get missing width, height, rotation and duration from
 * MediaMetadataRetriever. Photos get both dimensions from the controller's metadata source. Either
 * way, a new item is built through the controller's photo factory. Failures are reported as an
 * absent result instead of propagating.
 */
package com.google.android.apps.gmm.photo.upload;

import android.media.MediaMetadataRetriever;

import com.google.android.apps.gmm.photo.media.MediaItem;
import com.google.android.apps.gmm.photo.media.MediaType;
import com.google.android.apps.gmm.photo.media.Photo;
import com.google.android.apps.gmm.photo.api.PhotoBuilder;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.common.base.Optional;
import com.google.common.base.VerifyException;

/** Task to asynchronously perform media processing tasks. */
final class PhotoUploadTask implements Runnable {
  private final PhotoUploadControllerImpl controller;
  private final MediaItem photo;
  private final PhotoUploadCallback callback;

  /**
   * Items that are already ready are passed back unchanged. Otherwise only missing fields are read
   * and filled, and the rebuilt item keeps the original source.
   */
  @Override
  public final void run() {
    PhotoUploadControllerImpl controller = this.controller;
    MediaItem photo = this.photo;
    PhotoUploadCallback callback = this.callback;
    try {
      // Runs before any metadata read. Any exception it throws lands in the catch below and
      // produces an absent result.
      ThreadType.UI_THREAD.enforce(false);

      MediaItem processedMediaItem;
      if (photo.getType().equals(MediaType.VIDEO)) {
        // Check if we have loaded dimensions for this video and read them if we haven't.
        // Also check for video specific data.
        if (PhotoUploadControllerImpl.isReadyForUpload(photo)) {
          processedMediaItem = photo;
        } else {
          Photo photoData = photo.getPhoto();
          PhotoBuilder photoBuilder = photoData.toBuilder();

          MediaMetadataRetriever metadataRetriever = new MediaMetadataRetriever();
          // The retriever reads the video through the controller's context and the item's URI. An
          // unreadable URI throws, and the catch reports absent.
          metadataRetriever.setDataSource(controller.context, photo.getUri());

          // Set any missing fields.
          if (!photoData.getWidth().isPresent()) {
            // extractMetadata returns null when a key is missing. parseInt then throws
            // NumberFormatException, so a video without width metadata fails as a whole.
            photoBuilder.setWidth(
                Integer.parseInt(
                    metadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)));
          }
          if (!photoData.getHeight().isPresent()) {
            photoBuilder.setHeight(
                Integer.parseInt(
                    metadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)));
          }
          // Rotation is filled even though readiness does not check it, so a ready video is
          // returned without it.
          if (!photoData.getRotation().isPresent()) {
            photoBuilder.setRotation(
                Integer.parseInt(
                    metadataRetriever.extractMetadata(
                        MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION)));
          }
          // Duration is checked on the item rather than photoData and is parsed as a long in
          // milliseconds, the unit MediaMetadataRetriever reports.
          if (!photo.getDuration().isPresent()) {
            photoBuilder.setDuration(
                Long.parseLong(
                    metadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)));
          }

          // Builds a new item from the updated builder rather than mutating the original.
          processedMediaItem =
              controller.photoFactory.createMediaItem(photoBuilder.build(), photo.getSource());
        }
      } else if (photo.getType().equals(MediaType.PHOTO)) {
        // Check if we have loaded dimensions for this photo and decode them if we haven't.
        if (PhotoUploadControllerImpl.isReadyForUpload(photo)) {
          processedMediaItem = photo;
        } else {
          // The result must be exactly {width, height}; for example, {4032, 3024} sets width 4032
          // and height 3024.
          int[] dimensions = controller.metadataFactory.getDimensions(photo.getUri());
          // Any other length, such as an empty array, raises VerifyException and ends in an absent
          // result.
          if (dimensions.length != 2) {
            throw new VerifyException();
          }
          Photo photoData =
              photo.getPhoto().toBuilder().setWidth(dimensions[0]).setHeight(dimensions[1]).build();
          processedMediaItem =
              controller.photoFactory.createMediaItem(photoData, photo.getSource());
        }
      } else {
        // Media types other than video and photo are unsupported and are reported as absent
        // through the catch.
        throw new IllegalArgumentException();
      }

      if (processedMediaItem == null) {
        throw new NullPointerException();
      }
      callback.onPhotoProcessed(Optional.of(processedMediaItem));
    } catch (Exception e) {
      photo.getUri();
      callback.onPhotoProcessed(Optional.<MediaItem>absent());
    }
  }

  PhotoUploadTask(
      PhotoUploadControllerImpl controller, MediaItem photo, PhotoUploadCallback callback) {
    this.controller = controller;
    this.photo = photo;
    this.callback = callback;
  }
}
