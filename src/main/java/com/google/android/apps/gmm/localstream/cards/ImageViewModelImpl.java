/*
 * Immutable card value holding one non-null ImageModel, with equality and hashing defined by that
 * image alone.
 */
package com.google.android.apps.gmm.localstream.cards;

import com.google.android.apps.gmm.base.views.header.ImageModel;

final class ImageViewModelImpl extends BaseLocalStreamCard {

  private final ImageModel image;

  ImageViewModelImpl(ImageModel image) {
    if (image == null) {
      throw new NullPointerException("Null image");
    }
    this.image = image;
  }

  @Override
  public ImageModel getImage() {
    return image;
  }

  @Override
  public String toString() {
    return "ImageViewModelImpl{" + "image=" + String.valueOf(image) + "}";
  }

  /**
   * Equal to any BaseLocalStreamCard whose getImage() equals this image, not only to other
   * ImageViewModelImpl instances.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof BaseLocalStreamCard) {
      BaseLocalStreamCard that = (BaseLocalStreamCard) o;
      return this.image.equals(that.getImage());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Seed 1000003 XORed with the image hash; an image hashing to 0 yields 1000003.
    int h = 1000003;
    h ^= image.hashCode();
    return h;
  }

}
