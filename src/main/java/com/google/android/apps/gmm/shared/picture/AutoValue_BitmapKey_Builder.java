/*
 * Mutable builder that collects the five BitmapKey values through chained setters and returns an
 * immutable key from build. The picture and config setters reject null at once, while build
 * reports every property that is still unset or null.
 */
package com.google.android.apps.gmm.shared.picture;

import android.graphics.Bitmap;
import android.graphics.Picture;

import com.google.android.apps.gmm.base.geometry.ReadOnlyRectF;

final class AutoValue_BitmapKey_Builder extends BitmapKeyBuilder {

  private Picture picture;
  private ReadOnlyRectF pictureBounds;
  private Bitmap.Config bitmapConfig;
  /**
   * Boxed so that null marks a dimension that was never set; an explicit 0 is still accepted.
   */
  private Integer bitmapWidth;
  private Integer bitmapHeight;

  @Override
  public BitmapKeyBuilder setPicture(Picture picture) {
    if (picture == null) {
      throw new NullPointerException("Null picture");
    }
    this.picture = picture;
    return this;
  }

  @Override
  public BitmapKeyBuilder setPictureBounds(ReadOnlyRectF pictureBounds) {
    this.pictureBounds = pictureBounds;
    return this;
  }

  @Override
  public BitmapKeyBuilder setBitmapConfig(Bitmap.Config bitmapConfig) {
    if (bitmapConfig == null) {
      throw new NullPointerException("Null bitmapConfig");
    }
    this.bitmapConfig = bitmapConfig;
    return this;
  }

  @Override
  public BitmapKeyBuilder setBitmapWidth(int bitmapWidth) {
    this.bitmapWidth = bitmapWidth;
    return this;
  }

  @Override
  public BitmapKeyBuilder setBitmapHeight(int bitmapHeight) {
    this.bitmapHeight = bitmapHeight;
    return this;
  }

  @Override
  public BitmapKey build() {
    // Gathers the name of every unset property so that one call reports all gaps, for example
    // "Missing required properties: bitmapWidth bitmapHeight" when neither size was set. A null
    // passed to setPictureBounds is caught here too.
    String missing = "";
    if (this.picture == null) {
      missing += " picture";
    }
    if (this.pictureBounds == null) {
      missing += " pictureBounds";
    }
    if (this.bitmapConfig == null) {
      missing += " bitmapConfig";
    }
    if (this.bitmapWidth == null) {
      missing += " bitmapWidth";
    }
    if (this.bitmapHeight == null) {
      missing += " bitmapHeight";
    }
    if (!missing.isEmpty()) {
      throw new IllegalStateException("Missing required properties:" + missing);
    }
    return new AutoValue_BitmapKey(
        this.picture,
        this.pictureBounds,
        this.bitmapConfig,
        this.bitmapWidth,
        this.bitmapHeight);
  }
}
