package com.google.android.apps.gmm.video.views;

import f.meta.a_2;

/** Sets the URL of the still shown until the video's first frame. */
final class SetThumbnailUrlRunnable implements Runnable {
  private final GmmVideoView videoView;
  @a_2 private final String thumbnailUrl;

  SetThumbnailUrlRunnable(GmmVideoView videoView, @a_2 String thumbnailUrl) {
    this.videoView = videoView;
    this.thumbnailUrl = thumbnailUrl;
  }

  @Override
  public final void run() {
    videoView.thumbnailUrl = thumbnailUrl;
  }
}
