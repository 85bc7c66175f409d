/*
 * Builds a vibe photo carousel entry as a SimpleCarouselItem, with a photo layout and logging
 * params derived from a place entity.
 */
package com.google.android.apps.gmm.gsashared.module.vibephotos;

import android.view.View;

import com.google.android.apps.gmm.gsashared.common.logging.LoggingParams;
import com.google.android.apps.gmm.gsashared.common.logging.LoggingParamsBuilder;
import com.google.android.apps.gmm.gsashared.module.carouselitems.impl.SimpleCarouselItem;
import com.google.android.apps.gmm.gsashared.module.carouselitems.layout.CarouselPhotoLayout;
import com.google.au.proto.PlaceEntity2;
import com.google.common.logging.EventCode;

public final class VibePhotosCarouselItem extends SimpleCarouselItem {
  public VibePhotosCarouselItem(String name, View.OnClickListener onClickListener,
      PlaceEntity2 item, int location) {
    // Each item gets its own CarouselPhotoLayout binder, and location is passed on as the logging
    // position.
    super(name, onClickListener, createLoggingParams(item, location), new CarouselPhotoLayout());
  }

  /**
   * Static because it runs inside the super() call, before the instance exists; it fills the same
   * fields as the photo item params but with the vibe photos tag.
   */
  private static LoggingParams createLoggingParams(PlaceEntity2 item, int position) {
    LoggingParamsBuilder builder = new LoggingParamsBuilder();
    builder.visualElementTag = EventCode.VIBE_PHOTOS_ITEM;
    builder.sourceName = item.title;
    builder.sourceId = item.subtitle;
    builder.position = position;
    return new LoggingParams(builder);
  }
}
