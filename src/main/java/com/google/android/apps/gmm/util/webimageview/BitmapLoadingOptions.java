package com.google.android.apps.gmm.util.webimageview;

import java.util.Locale;

/** Options controlling how to produce images in {@link WebImageManager#loadBitmap}. */
public final class BitmapLoadingOptions {
  /** Whether to use the bitmap cache. */
  public boolean useBitmapCache = true;

  /** The bitmap container size. */
  public int bitmapContainerSize = 0;

  /** The target width. */
  public int targetWidth = 0;

  /** The target height. */
  public int targetHeight = 0;

  /** Whether to produce a downsampled or full-size image. */
  public boolean downsample = true;

  /** Whether to produce a center-cropped image. */
  public boolean centerCrop = false;

  @Override
  public final boolean equals(@f.a.a_2 Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof BitmapLoadingOptions)) {
      return false;
    }
    BitmapLoadingOptions other = (BitmapLoadingOptions) obj;
    // Every field takes part in the comparison. A new field must be added here and in toString.
    return useBitmapCache == other.useBitmapCache
        && bitmapContainerSize == other.bitmapContainerSize
        && targetWidth == other.targetWidth
        && targetHeight == other.targetHeight
        && downsample == other.downsample
        && centerCrop == other.centerCrop;
  }

  @Override
  public final String toString() {
    // Locale.ENGLISH keeps the %d digits ASCII whatever the device locale is.
    return String.format(Locale.ENGLISH,
        "[BitmapLoadingOptions: useBitmapCache=%s, bitmapContainerSize=%d, targetWidth=%d,"
            + " targetHeight=%d, downsample=%s, centerCrop=%s]",
        Boolean.toString(useBitmapCache),
        bitmapContainerSize,
        targetWidth,
        targetHeight,
        Boolean.toString(downsample),
        Boolean.toString(centerCrop));
  }
}
