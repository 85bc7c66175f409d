/*
 * Backs the upload preview card with plain fields that other code sets: ready, playing and the
 * optional media item. Each getter derives its answer from those fields, and falls back to false
 * or an empty string when there is no item. The one video listener is made in the constructor and
 * points back at this model, so the end of playback can clear playing.
 */
package com.google.android.apps.gmm.photo.upload;

import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.apps.gmm.photo.media.MediaItem;
import com.google.android.apps.gmm.photo.media.MediaType;
import com.google.android.apps.gmm.util.webimageview.BitmapLoadingOptions;
import com.google.android.apps.gmm.util.webimageview.FifeImageMode;
import com.google.android.apps.gmm.video.player.VideoEventListener;
import com.google.android.libraries.curvular.DefaultBase;
import com.google.android.libraries.curvular.drawable.ColorValue;

import javax.annotation.Nullable;

/**
 * An implementation of the {@link PhotoUploadModel} interface.
 */
public final class PhotoUploadModelImpl implements PhotoUploadModel {

  private final VideoEventListener videoListener;

  /** Whether the view is in the ready state. */
  public boolean ready;

  /** The photo object carried across the photo upload card. */
  @Nullable
  public MediaItem photo;

  /** Whether the video is playing or not. */
  public boolean playing;

  public PhotoUploadModelImpl(DefaultBase base) {
    videoListener = new VideoStateListener(this);
  }

  @Override
  public final Boolean isPlaying() {
    return playing;
  }

  @Override
  public final Boolean isReady() {
    return ready;
  }

  @Override
  public final Boolean isVideo() {
    // With no item the card is treated as an image, never a video.
    return photo == null ? false : photo.getMediaType().equals(MediaType.VIDEO);
  }

  @Override
  public final String getPhotoUrl() {
    return photo == null ? "" : photo.getUri().toString();
  }

  @Override
  public final String getThumbnailUrl() {
    // The image model's URL is the item's own URI, so a video's thumbnail URL equals its video
    // URL.
    return getImageModel().url;
  }

  @Override
  public final VideoEventListener getVideoListener() {
    return videoListener;
  }

  @Override
  public final ImageModel getImageModel() {
    BitmapLoadingOptions loadingOptions = new BitmapLoadingOptions();
    loadingOptions.opaque = true;
    // A new opaque image model is built on every call. Its URL is empty when there is no item, and
    // it uses fully qualified image mode.
    return new ImageModel(
        photo != null ? photo.getUri().toString() : "", FifeImageMode.FULLY_QUALIFIED,
        new ColorValue(0), 0, false, null, loadingOptions);
  }
}
