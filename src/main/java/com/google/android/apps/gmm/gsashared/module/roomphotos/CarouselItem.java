/*
 * Builds a photo carousel item that renders with CarouselPhotoLayout and logs with params derived
 * from a PlaceEntity2 and the item's position.
 */
package com.google.android.apps.gmm.gsashared.module.roomphotos;

import android.view.View;

import com.google.android.apps.gmm.gsashared.common.logging.LoggingParams;
import com.google.android.apps.gmm.gsashared.common.logging.LoggingParamsBuilder;
import com.google.android.apps.gmm.gsashared.module.carouselitems.impl.SimpleCarouselItem;
import com.google.android.apps.gmm.gsashared.module.carouselitems.layout.CarouselPhotoLayout;
import com.google.au.proto.PlaceEntity2;
import com.google.common.logging.aq;

public final class CarouselItem extends SimpleCarouselItem {

  public CarouselItem(
      String title, View.OnClickListener onClickListener, PlaceEntity2 entity, int position) {
    // The logging params are built inside the super call, so the helper must be static, because no
    // instance exists yet.
    super(title, onClickListener, new LoggingParams(createLoggingParamsBuilder(entity, position)),
        new CarouselPhotoLayout());
  }

  private static LoggingParamsBuilder createLoggingParamsBuilder(PlaceEntity2 entity,
                                                                 int position) {
    LoggingParamsBuilder builder = new LoggingParamsBuilder();
    builder.visualElement = aq.RP;
    // The entity must be non-null, since two of its fields are read directly; position is stored
    // unchanged.
    builder.sourceName = entity.f;
    builder.sourceId = entity.q;
    builder.position = position;

    return builder;
  }
}
