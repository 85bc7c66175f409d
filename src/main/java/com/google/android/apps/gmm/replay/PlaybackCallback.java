package com.google.android.apps.gmm.replay;

/** Told when a {@link PlaybackController} has finished playing. */
interface PlaybackCallback {
  void onFinished(PlaybackController controller);
}
