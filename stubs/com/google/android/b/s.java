// Stand-in for the media player library that the app's video views play through (its obfuscated
// names kept): the format of a media track.
package com.google.android.b;

public final class s {
  public final int width;
  public final int height;

  public s(int width, int height) {
    this.width = width;
    this.height = height;
  }
}
