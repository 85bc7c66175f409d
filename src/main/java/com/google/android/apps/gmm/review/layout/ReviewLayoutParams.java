/*
 * Abstract value holding left and right margins, a gravity and five-star properties for a review
 * layout. toBuilder links it to ReviewLayoutParamsBuilder, whose build returns this type.
 */
package com.google.android.apps.gmm.review.layout;

import com.google.android.apps.gmm.base.views.fivestar.FiveStarProperties2;
import com.google.android.libraries.curvular.drawable.Dimension;

abstract class ReviewLayoutParams {

  public abstract Dimension getLeftMargin();

  public abstract Dimension getRightMargin();

  public abstract Integer getGravity();

  public abstract FiveStarProperties2 getFiveStarProperties();

  public abstract ReviewLayoutParamsBuilder toBuilder();
}
