package com.google.android.apps.gmm.video.views;

import f.meta.a_2;

/** Sets the aspect ratio to assume until the video's own size is known. */
final class SetAspectRatioRunnable implements Runnable {
  private final GmmVideoView videoView;
  @a_2 private final Float aspectRatio;

  SetAspectRatioRunnable(GmmVideoView videoView, @a_2 Float aspectRatio) {
    this.videoView = videoView;
    this.aspectRatio = aspectRatio;
  }

  @Override
  public final void run() {
    videoView.aspectRatioHint = aspectRatio;
    videoView.requestLayout();
  }
}
