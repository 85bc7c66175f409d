package com.google.android.apps.gmm.video.views;

import f.meta.a_2;

/** Sets the URL of the video; a new URL drops the player of the old one and starts from 0. */
final class SetVideoUrlRunnable implements Runnable {
  private final GmmVideoView videoView;
  @a_2 private final String videoUrl;

  SetVideoUrlRunnable(GmmVideoView videoView, @a_2 String videoUrl) {
    this.videoView = videoView;
    this.videoUrl = videoUrl;
  }

  @Override
  public final void run() {
    String old = videoView.videoUrl;
    if (old == null ? videoUrl == null : old.equals(videoUrl)) {
      return;
    }
    videoView.releasePlayer();
    videoView.videoUrl = videoUrl;
    videoView.firstFrameRendered = false;
    videoView.updatePosition(0);
  }
}
