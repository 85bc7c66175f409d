package com.google.android.apps.gmm.photo.upload;

import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.apps.gmm.video.player.VideoEventListener;
import com.google.android.libraries.curvular.ViewModel;

/**
 * A model representing information about a particular photo being uploaded.
 */
public interface PhotoUploadModel extends ViewModel {

  /**
   * Returns a {@link Boolean} indicating whether the view should be in the ready state. Note that
   * {@link PhotoUploadSpec} uses this value both for the visibility of the card and for the
   * animations of its contents.
   */
  public Boolean isReady();

  /** Returns a {@link Boolean} indicating whether the photo is a video. */
  public Boolean isVideo();

  /** Returns a {@link String} of the passed in image's URL. */
  public String getPhotoUrl();

  /** Returns a {@link String} of the thumbnail URL for preview. */
  public String getThumbnailUrl();

  /** Returns a {@link VideoEventListener} for listening on video state changes. */
  public VideoEventListener getVideoListener();

  /** Returns a {@link Boolean} indicating whether the video is playing. */
  public Boolean isPlaying();

  /** Returns an {@link ImageModel} built with the given photo URI. */
  public ImageModel getImageModel();
}
