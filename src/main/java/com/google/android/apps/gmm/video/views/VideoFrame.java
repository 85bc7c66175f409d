/*
 * Holds a Bitmap together with a millisecond timestamp, and both fields are final.
 */
package com.google.android.apps.gmm.video.views;

import android.graphics.Bitmap;

import f.meta.a_2;

public final class VideoFrame {
  @a_2
  public final Bitmap bitmap;
  public final long timestampMillis;

  VideoFrame(@a_2 Bitmap b, long l) {
    bitmap = b;
    timestampMillis = l;
  }
}
