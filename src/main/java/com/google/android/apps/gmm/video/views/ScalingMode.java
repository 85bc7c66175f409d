package com.google.android.apps.gmm.video.views;

/** How a video is fitted into its view. */
public enum ScalingMode {
  /** The video is stretched to the view's bounds. */
  FILL(false),
  /** The video keeps its aspect ratio and fills the view, cut at the edges. */
  CROP(true),
  /** The view's height follows the video's aspect ratio, so the whole video shows. */
  SHRINK_CONTAINER(false);

  /** Whether the video is scaled to cover the view and cropped. */
  public final Boolean crop;

  ScalingMode(boolean crop) {
    this.crop = crop;
  }
}
