// Stand-in for the media player library that the app's video views play through (its obfuscated
// names kept): the base class of a player event listener, with empty callbacks to override.
package com.google.android.b;

public abstract class ae {
  /** The play-when-ready flag or the playback state changed (1 idle, 2 buffering, 3 ready, 4 ended). */
  public void a(boolean playWhenReady, int playbackState) {}

  /** A seek has been carried out. */
  public void b() {}
}
