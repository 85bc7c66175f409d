// Stand-in for the image library's MemorySizeCalculator.Builder under its short name: c is the number of
// screens of bitmaps the bitmap pool keeps, g the number the memory cache keeps.
package com.bumptech.glide.load.b.b;

import android.content.Context;

public final class q {
  final Context context;
  public float c = 4f;
  public float g = 2f;

  public q(Context context) {
    this.context = context;
  }
}
