package com.google.android.apps.gmm.review.api;

import com.google.android.apps.gmm.map.geometry.FeatureId;
import com.google.maps.proto.entity.ReviewStatus;

/**
 * The text and rating of the review.
 */
public abstract class ReviewContent {

  /**
   * Returns the ID of the location being reviewed.
   */
  public abstract FeatureId getLocation();

  /**
   * Returns the rating of the place.
   */
  public abstract int getRating();

  /**
   * Returns the text of review.
   */
  public abstract String getText();

  /**
   * Returns the status with which the review should be published.
   */
  public abstract ReviewStatus getStatus();
}
