/*
 * Supplies the heading and the logging params for a room-photos carousel. The heading is read from
 * resources on each call. Each of the five logging getters builds a new LoggingParams whose
 * builder has only a visual element set, and the getters differ only in which aq constant they
 * use.
 */
package com.google.android.apps.gmm.gsashared.module.roomphotos;

import android.content.res.Resources;

import com.google.android.apps.gmm.gsashared.common.logging.LoggingDelegate;
import com.google.android.apps.gmm.gsashared.common.logging.LoggingParams;
import com.google.android.apps.gmm.gsashared.common.logging.LoggingParamsBuilder;
import com.google.android.apps.gmm.gsashared.module.carouselitems.impl.BaseCarouselItem;
import com.google.android.apps.gmm.gsashared.module.roomcarousel.R$string;
import com.google.common.logging.aq;

public class RoomPhotosCarouselItems extends BaseCarouselItem {
  /**
   * Kept so the heading is resolved from resources each time getHeading is called, rather than
   * once at construction.
   */
  private final Resources resources;

  public RoomPhotosCarouselItems(Resources resources, LoggingDelegate delegate) {
    // The delegate goes to BaseCarouselItem; this class does not keep it.
    super(delegate);
    this.resources = resources;
  }

  @Override
  public final String getHeading() {
    return resources.getString(R$string.ROOM_PHOTOS_CAROUSEL_TITLE);
  }

  @Override
  @f.a.a_2
  public final LoggingParams getAddLoggingParams() {
    // Each call returns a fresh instance, so the add, primary, more, secondary and footer getters
    // never hand out the same params object.
    aq visualElement = aq.RQ;
    LoggingParamsBuilder builder = new LoggingParamsBuilder();
    builder.visualElement = visualElement;
    return new LoggingParams(builder);
  }

  @Override
  @f.a.a_2
  public final LoggingParams getPrimaryLoggingParams() {
    aq visualElement = aq.RN;
    LoggingParamsBuilder builder = new LoggingParamsBuilder();
    builder.visualElement = visualElement;
    return new LoggingParams(builder);
  }

  @Override
  @f.a.a_2
  public final LoggingParams getMoreLoggingParams() {
    aq visualElement = aq.RR;
    LoggingParamsBuilder builder = new LoggingParamsBuilder();
    builder.visualElement = visualElement;
    return new LoggingParams(builder);
  }

  @Override
  @f.a.a_2
  public final LoggingParams getSecondaryLoggingParams() {
    aq visualElement = aq.RO;
    LoggingParamsBuilder builder = new LoggingParamsBuilder();
    builder.visualElement = visualElement;
    return new LoggingParams(builder);
  }

  @Override
  @f.a.a_2
  public final LoggingParams getFooterLoggingParams() {
    aq visualElement = aq.RS;
    LoggingParamsBuilder builder = new LoggingParamsBuilder();
    builder.visualElement = visualElement;
    return new LoggingParams(builder);
  }
}
