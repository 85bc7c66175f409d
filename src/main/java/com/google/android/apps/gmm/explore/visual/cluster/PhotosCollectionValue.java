/*
 * Immutable PhotosCollection holding photos, a total photo count, whether that count is reliable,
 * and whether more photos exist. The constructor rejects only a null photos value. equals,
 * hashCode and toString come from all four values, and equals accepts any PhotosCollection with
 * matching getters.
 */
package com.google.android.apps.gmm.explore.visual.cluster;

import com.google.common.c.en;

public final class PhotosCollectionValue extends PhotosCollection {
  private final boolean totalNumberOfPhotosReliable;
  private final int totalNumberOfPhotos;
  private final en<Photo> photos;
  private final boolean morePhotos;

  /**
   * totalNumberOfPhotos is kept as given and is not derived from photos, so the total and the
   * number of photos held can differ.
   */
  public PhotosCollectionValue(boolean isTotalNumberOfPhotosReliable, int totalNumberOfPhotos, en<Photo> photos, boolean hasMorePhotos) {
    this.totalNumberOfPhotosReliable = isTotalNumberOfPhotosReliable;
    this.totalNumberOfPhotos = totalNumberOfPhotos;
    if (photos == null) {
      throw new NullPointerException("Null photos");
    }
    this.photos = photos;
    this.morePhotos = hasMorePhotos;
  }

  @Override
  public final en<Photo> getPhotos() {
    return photos;
  }

  @Override
  public final int getTotalNumberOfPhotos() {
    return totalNumberOfPhotos;
  }

  @Override
  public final boolean hasMorePhotos() {
    return morePhotos;
  }

  @Override
  public final boolean isTotalNumberOfPhotosReliable() {
    return totalNumberOfPhotosReliable;
  }

  @Override
  public final String toString() {
    boolean reliable = this.totalNumberOfPhotosReliable;
    int total = this.totalNumberOfPhotos;
    String photosString = String.valueOf(photos);
    boolean more = this.morePhotos;
    // The 116 is a capacity hint: 95 characters of fixed text, 5 for each of the two booleans and
    // 11 for the longest int.
    return new StringBuilder(116 + photosString.length()).append("PhotosCollection{isTotalNumberOfPhotosReliable=").append(reliable).append(", totalNumberOfPhotos=").append(total).append(", photos=").append(photosString).append(", hasMorePhotos=").append(more).append("}").toString();
  }

  @Override
  public final boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof PhotosCollection)) {
      return false;
    }
    PhotosCollection photosCollection = (PhotosCollection) obj;
    return this.totalNumberOfPhotosReliable == photosCollection.isTotalNumberOfPhotosReliable() && this.totalNumberOfPhotos == photosCollection.getTotalNumberOfPhotos() && this.photos.equals(photosCollection.getPhotos()) && this.morePhotos == photosCollection.hasMorePhotos();
  }

  @Override
  public final int hashCode() {
    // Folds the four fields in declaration order, hashing each boolean as 1231 or 1237 like
    // Boolean.hashCode. Each step XORs in the next field and multiplies by 1000003, with int
    // wraparound.
    return ((((this.totalNumberOfPhotosReliable ? 1231 : 1237) ^ 1000003) * 1000003 ^ this.totalNumberOfPhotos) * 1000003 ^ this.photos.hashCode()) * 1000003 ^ (this.morePhotos ? 1231 : 1237);
  }
}
