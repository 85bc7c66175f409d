// Stand-in for the media player library that the app's video views play through (its obfuscated
// names kept): the listener of the video output's size and first frame.
package com.google.android.b.m;

public interface n {
  void a(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio);

  /** The first frame has been shown. */
  void a();
}
