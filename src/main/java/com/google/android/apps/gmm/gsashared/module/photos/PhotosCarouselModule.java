/*
 * Photos carousel section whose heading comes from a string resource. Each logging getter builds
 * new LoggingParams holding only a visual element, a different aq constant per getter, with no
 * entity or index set. The logging delegate is handed to BaseCarouselItem.
 */
package com.google.android.apps.gmm.gsashared.module.photos;

import android.content.res.Resources;

import com.google.android.apps.gmm.gsashared.common.logging.LoggingDelegate;
import com.google.android.apps.gmm.gsashared.common.logging.LoggingParams;
import com.google.android.apps.gmm.gsashared.common.logging.LoggingParamsBuilder;
import com.google.android.apps.gmm.gsashared.module.carouselitems.impl.BaseCarouselItem;
import com.google.android.apps.maps.R;
import com.google.common.logging.aq;

/**
 * Carousel module that displays photos.
 */
public class PhotosCarouselModule extends BaseCarouselItem {
  private final Resources resources;

  public PhotosCarouselModule(Resources resources, LoggingDelegate loggingDelegate) {
    super(loggingDelegate);
    this.resources = resources;
  }

  @Override
  public final String getHeading() {
    // The string is resolved on each call from the Resources given at construction.
    return resources.getString(R.string.MENU_PHOTOS_CAROUSEL_TITLE);
  }

  @Override
  @f.a.a_2
  public final LoggingParams getAddLoggingParams() {
    // These getters carry f.a.a_2 but never return null, since each one returns a newly built
    // object.
    aq visualElement = aq.Cg;
    LoggingParamsBuilder builder = new LoggingParamsBuilder();
    builder.visualElement = visualElement;
    return new LoggingParams(builder);
  }

  @Override
  @f.a.a_2
  public final LoggingParams getPrimaryLoggingParams() {
    // Each call allocates new params rather than reusing one instance.
    aq visualElement = aq.Cd;
    LoggingParamsBuilder builder = new LoggingParamsBuilder();
    builder.visualElement = visualElement;
    return new LoggingParams(builder);
  }

  @Override
  @f.a.a_2
  public final LoggingParams getMoreLoggingParams() {
    aq visualElement = aq.Ch;
    LoggingParamsBuilder builder = new LoggingParamsBuilder();
    builder.visualElement = visualElement;
    return new LoggingParams(builder);
  }

  @Override
  @f.a.a_2
  public final LoggingParams getSecondaryLoggingParams() {
    // Secondary uses aq.Ce, which is distinct from primary's aq.Cd, so the two can be told apart
    // in logs.
    aq visualElement = aq.Ce;
    LoggingParamsBuilder builder = new LoggingParamsBuilder();
    builder.visualElement = visualElement;
    return new LoggingParams(builder);
  }

  @Override
  @f.a.a_2
  public final LoggingParams getFooterLoggingParams() {
    aq visualElement = aq.Ci;
    LoggingParamsBuilder builder = new LoggingParamsBuilder();
    builder.visualElement = visualElement;
    return new LoggingParams(builder);
  }
}
