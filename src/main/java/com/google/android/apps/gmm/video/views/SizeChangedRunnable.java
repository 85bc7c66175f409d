/*
 * Applies a reported video size to the view: width over height becomes its aspect ratio, or null
 * when either is zero, and the surface is rescaled with the view's current crop setting.
 */
package com.google.android.apps.gmm.video.views;

final class SizeChangedRunnable implements Runnable {
  private final PlayerEventListener listener;
  private final int width;
  private final int height;

  @Override
  public final void run() {
    PlayerEventListener p = listener;
    int w = width;
    int h = height;

    if ((w == 0) || (h == 0)) {
      p.videoView.videoAspectRatio = null;
    } else {
      p.videoView.videoAspectRatio = (float) w / (h);
    }

    p.videoView.videoSurface.setScaling(p.videoView.scalingMode.crop.booleanValue(), w, h);
  }

  SizeChangedRunnable(PlayerEventListener l, int w, int h) {
    listener = l;
    width = w;
    height = h;
  }
}
