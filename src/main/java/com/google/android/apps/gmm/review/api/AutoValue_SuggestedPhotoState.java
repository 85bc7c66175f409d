/*
 * Immutable value that pairs a photo status with a photo list. The constructor rejects either one
 * being null, which lets toString, equals and hashCode use both fields without null checks.
 */
package com.google.android.apps.gmm.review.api;

import com.google.android.apps.gmm.photo.media.Photo;
import com.google.common.c.en;

/** The {@link SuggestedPhotoState} value: equal when the status and the photos are equal. */
final class AutoValue_SuggestedPhotoState extends SuggestedPhotoState {
  private final SuggestedPhotosStatus status;
  private final en<Photo> photos;

  AutoValue_SuggestedPhotoState(SuggestedPhotosStatus status, en<Photo> photos) {
    if (status == null) {
      throw new NullPointerException("Null status");
    }
    this.status = status;
    if (photos == null) {
      throw new NullPointerException("Null photos");
    }
    this.photos = photos;
  }

  @Override
  public SuggestedPhotosStatus getStatus() {
    return status;
  }

  @Override
  public en<Photo> getPhotos() {
    return photos;
  }

  @Override
  public String toString() {
    return "SuggestedPhotoState{status=" + status + ", photos=" + photos + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares against any SuggestedPhotoState through its getters, so a different implementation
    // with an equal status and equal photos counts as equal.
    if (o instanceof SuggestedPhotoState) {
      SuggestedPhotoState that = (SuggestedPhotoState) o;
      return status.equals(that.getStatus()) && photos.equals(that.getPhotos());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Example: a status hash of 1 and a photos hash of 2 give (1 * 1000003) ^ 2 = 1000001. The
    // product wraps on int overflow.
    return (status.hashCode() * 1000003) ^ photos.hashCode();
  }
}
