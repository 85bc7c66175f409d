/*
 * Holds a picked list of photo metadata and a label string as an immutable value. equals compares
 * the list in order and the label by string equality against any PhotoPickResultValue, and
 * hashCode mixes the same two fields.
 */
package com.google.android.apps.gmm.photo.media;

import java.util.List;

@SuppressWarnings("all")
final class PhotoPickResult extends PhotoPickResultValue {

  private final List<Photo> photoMetadata;
  private final String photosLabel;

  PhotoPickResult(
      List<Photo> photoMetadata,
      String photosLabel) {
    this.photoMetadata = photoMetadata;
    this.photosLabel = photosLabel;
  }

  @Override
  public List<Photo> getPhotoMetadata() {
    return photoMetadata;
  }

  @Override
  public String getPhotosLabel() {
    return photosLabel;
  }

  @Override
  public String toString() {
    return "PhotoPickResult{"
        + "photoMetadata=" + photoMetadata + ", "
        + "photosLabel=" + photosLabel
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PhotoPickResultValue) {
      PhotoPickResultValue that = (PhotoPickResultValue) o;
      // Both fields are dereferenced directly. The builder in this package refuses null for either
      // one before constructing an instance.
      return (this.photoMetadata.equals(that.getPhotoMetadata()))
          && (this.photosLabel.equals(that.getPhotosLabel()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // For example, with an empty list the list hash is 1, so h becomes ((1000003 ^ 1) * 1000003) ^
    // label hash, wrapped as int.
    int h = 1;
    h *= 1000003;
    h ^= this.photoMetadata.hashCode();
    h *= 1000003;
    h ^= this.photosLabel.hashCode();
    return h;
  }

}
