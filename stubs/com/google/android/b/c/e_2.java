// Stand-in for the media player library that the app's video views play through (its obfuscated
// names kept): the counters of a decoder (frames rendered, skipped and dropped).
package com.google.android.b.c;

public final class e_2 {
  public int renderedOutputBufferCount;
  public int skippedOutputBufferCount;
  public int droppedBufferCount;
}
