/*
 * Carousel item for one photo. It passes the description and click listener to SimpleCarouselItem,
 * together with a new CarouselPhotoLayout and logging params tagged aq.Cf that carry the place
 * entity's f and q values and the position n.
 */
package com.google.android.apps.gmm.gsashared.module.photos;

import android.view.View;

import com.google.android.apps.gmm.gsashared.common.logging.LoggingParams;
import com.google.android.apps.gmm.gsashared.common.logging.LoggingParamsBuilder;
import com.google.android.apps.gmm.gsashared.module.carouselitems.impl.SimpleCarouselItem;
import com.google.android.apps.gmm.gsashared.module.carouselitems.layout.CarouselPhotoLayout;
import com.google.au.proto.PlaceEntity2;
import com.google.common.logging.aq;

/** An implementation of {@link SimpleCarouselItem} representing photos in the carousel. */
public final class PhotosCarouselItem extends SimpleCarouselItem {
  public PhotosCarouselItem(
      String contentDescription, View.OnClickListener onClickListener, PlaceEntity2 placeEntity, int n) {
    super(
        contentDescription,
        onClickListener,
        createLoggingParams(placeEntity, n),
        new CarouselPhotoLayout());
  }

  /**
   * A new builder per item keeps each item's entity fields and index separate. n is stored
   * unchanged as the index, so position 0 logs index 0.
   */
  private static LoggingParams createLoggingParams(PlaceEntity2 placeEntity, int n) {
    LoggingParamsBuilder builder = new LoggingParamsBuilder();
    builder.visualElement = aq.Cf;
    builder.entityId = placeEntity.f;
    builder.entityToken = placeEntity.q;
    builder.index = n;
    return new LoggingParams(builder);
  }
}
