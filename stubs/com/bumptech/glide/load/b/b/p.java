// Stand-in for the image library's MemorySizeCalculator under its short name: the memory cache size, a number
// of screens of full-size bitmaps.
package com.bumptech.glide.load.b.b;

public final class p {
  public final int memoryCacheSize;

  public p(q builder) {
    android.util.DisplayMetrics metrics = builder.context.getResources().getDisplayMetrics();
    int screenBytes = metrics.widthPixels * metrics.heightPixels * 4;
    int limit = (int) (Runtime.getRuntime().maxMemory() / 8);
    this.memoryCacheSize = Math.max(0, Math.min(limit, (int) (screenBytes * builder.g)));
  }
}
