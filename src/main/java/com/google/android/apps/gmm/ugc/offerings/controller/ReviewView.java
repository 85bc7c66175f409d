/*
 * Outgoing calls the review controller makes: the review with its photos, the photo list, the
 * review text, a photo removal by URL, and closing.
 */
package com.google.android.apps.gmm.ugc.offerings.controller;

import com.google.android.apps.gmm.photo.media.Photo;
import com.google.android.apps.gmm.ugc.offerings.data.Offering;

import java.util.List;

public interface ReviewView {

  void setReviewWithPhotos(Offering review, List<Photo> photos);

  void setPhotos(List<Photo> photos);

  void setReviewText(String reviewText);

  /**
   * Returns a boolean, which ReviewController discards.
   */
  boolean close();

  void removePhoto(String url);
}
