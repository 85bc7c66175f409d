/*
 * Star rating slider model backed by the composer's integer rating: the value is that rating as a
 * float, and binding a new value truncates it to an int and stores it. Whether the stars are
 * visible follows the server's compact layout style, and the logging params name the star rating
 * element.
 */
package com.google.android.apps.gmm.review.compose;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.review.model.StarRatingModel;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.au.proto.ReviewPageLayoutStyle;
import com.google.common.a.bf;
import com.google.common.logging.EventCode;
import javax.annotation.Nullable;

final class StarRatingModelImpl implements StarRatingModel {
  private final ReviewComposer controller;

  StarRatingModelImpl(ReviewComposer controller) {
    this.controller = controller;
  }

  @Override
  public Boolean isDragging() {
    return true;
  }

  @Override
  @Nullable
  public Ue3LoggingParams getUe3Params() {
    EventCode eventCode = EventCode.REVIEW_STAR_RATING;
    ParamsBuilder2 builder = Ue3LoggingParams.builder();
    builder.clientLeafVe = eventCode;
    Ue3LoggingParams params = builder.build();
    if (bf.a(params.serverEi) && bf.a(params.serverVed)
        && params.clientLeafVe == null) {
      Logger.report("Attempted to build invalid UE3 params.");
    }
    return params;
  }

  @Override
  public Float getValue() {
    return (float) controller.rating;
  }

  @Override
  public Boolean isStarsVisible() {
    ReviewPageLayoutStyle reviewStyle = ReviewPageLayoutStyle
        .forNumber(controller.serverConfig.getUgcParameters().reviewPageCompactLayoutStyle);
    // An unrecognized style number makes forNumber return null, which is treated as the unknown
    // style and so hides the stars.
    if (reviewStyle == null) {
      reviewStyle = ReviewPageLayoutStyle.UNKNOWN_REVIEW_PAGE_COMPACT_LAYOUT_STYLE;
    }
    return reviewStyle.equals(ReviewPageLayoutStyle.COMPACT_STARS) || reviewStyle
        .equals(ReviewPageLayoutStyle.COMPACT_TOOLBAR_AND_STARS);
  }

  @Override
  @Nullable
  public DefaultInstanceHolder createValueBinding(Float value) {
    // intValue truncates, so 3.7 stores 3. CurvularViews.unbind is called only when the stored
    // rating actually changes; for example, binding 3.0 when the rating is already 3 does nothing.
    if (controller.rating != value.intValue()) {
      controller.rating = value.intValue();
      CurvularViews.unbind(controller);
    }
    return DefaultInstanceHolder.INSTANCE;
  }
}
