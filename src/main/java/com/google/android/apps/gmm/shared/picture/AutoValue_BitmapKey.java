/*
 * Immutable value form of BitmapKey that holds the picture, its scaled bounds, the bitmap config
 * and the pixel size that PictureCache uses to look up rendered bitmaps. Equality and hashing
 * cover all five values. The builder's build rejects missing values before it calls this
 * constructor, so keys made through the builder hold no nulls.
 */
package com.google.android.apps.gmm.shared.picture;

import android.graphics.Bitmap;
import android.graphics.Picture;

import com.google.android.apps.gmm.base.geometry.ReadOnlyRectF;

final class AutoValue_BitmapKey extends BitmapKey {

  private final Picture picture;
  private final ReadOnlyRectF pictureBounds;
  private final Bitmap.Config bitmapConfig;
  private final int bitmapWidth;
  private final int bitmapHeight;

  AutoValue_BitmapKey(
      Picture picture,
      ReadOnlyRectF pictureBounds,
      Bitmap.Config bitmapConfig,
      int bitmapWidth,
      int bitmapHeight) {
    this.picture = picture;
    this.pictureBounds = pictureBounds;
    this.bitmapConfig = bitmapConfig;
    this.bitmapWidth = bitmapWidth;
    this.bitmapHeight = bitmapHeight;
  }

  @Override
  public Picture getPicture() {
    return picture;
  }

  @Override
  public ReadOnlyRectF getPictureBounds() {
    return pictureBounds;
  }

  @Override
  public Bitmap.Config getBitmapConfig() {
    return bitmapConfig;
  }

  @Override
  public int getBitmapWidth() {
    return bitmapWidth;
  }

  @Override
  public int getBitmapHeight() {
    return bitmapHeight;
  }

  @Override
  public String toString() {
    return "BitmapKey{"
        + "picture=" + picture + ", "
        + "pictureBounds=" + pictureBounds + ", "
        + "bitmapConfig=" + bitmapConfig + ", "
        + "bitmapWidth=" + bitmapWidth + ", "
        + "bitmapHeight=" + bitmapHeight
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof BitmapKey) {
      BitmapKey that = (BitmapKey) o;
      // Compares through the other object's getters, so any BitmapKey with equal values matches,
      // not only this class. Because the fields are non-null, equals can be called on them
      // directly.
      return (this.picture.equals(that.getPicture()))
           && (this.pictureBounds.equals(that.getPictureBounds()))
           && (this.bitmapConfig.equals(that.getBitmapConfig()))
           && (this.bitmapWidth == that.getBitmapWidth())
           && (this.bitmapHeight == that.getBitmapHeight());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Folds each field in turn by XOR and then multiplication by 1000003, so field order changes
    // the result. The fields are the same five that equals compares, so equal keys hash alike.
    int h = 1000003;
    h ^= picture.hashCode();
    h *= 1000003;
    h ^= pictureBounds.hashCode();
    h *= 1000003;
    h ^= bitmapConfig.hashCode();
    h *= 1000003;
    h ^= bitmapWidth;
    h *= 1000003;
    h ^= bitmapHeight;
    return h;
  }

}
