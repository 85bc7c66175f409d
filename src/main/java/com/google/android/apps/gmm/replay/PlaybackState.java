package com.google.android.apps.gmm.replay;

/**
 * Enumerates all states managed by the PlaybackController.
 */
final class PlaybackState {
    /**
     * PlaybackController starts in IDLE and pause() moves it to READY.
     */
    public static final int READY = 1;
  public static final int TICKING = 2;
  public static final int IDLE = 3;
}
