package com.spotify.protocol.types;

/** The playback speed to set: 0 pauses, 1 plays. */
public final class PlaybackSpeed {
  public final int playbackSpeed;

  public PlaybackSpeed(int playbackSpeed) {
    this.playbackSpeed = playbackSpeed;
  }
}
