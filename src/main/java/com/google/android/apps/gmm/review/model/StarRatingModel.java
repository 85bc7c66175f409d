/*
 * Slider model for star ratings that adds whether the stars are shown.
 */
package com.google.android.apps.gmm.review.model;

import com.google.android.apps.gmm.base.cardmodel.SliderModel;

public interface StarRatingModel extends SliderModel {
  Boolean isStarsVisible();
}
