/*
 * Task card that binds a rating section. It adds a title, a label that is looked up per Float
 * rating, the current rating and comment, rating details, and a setter that takes a
 * ReviewSubmitResult.
 */
package com.google.android.apps.gmm.ugc.tasks.card;

import com.google.android.apps.gmm.review.api.ReviewSubmitResult;
import com.google.android.libraries.curvular.dk;
import com.google.maps.proto.Place6;

/**
 * Card that binds rating sections.
 */
public abstract interface RatingCardModel extends TaskCardBase {

  dk getTitle();

  dk getRatingLabel(Float rating);

  void setReview(@f.a.a_2 ReviewSubmitResult result);

  @f.a.a_2
  Place6 getRatingDetails();

  Float getRating();

  String getComment();
}
