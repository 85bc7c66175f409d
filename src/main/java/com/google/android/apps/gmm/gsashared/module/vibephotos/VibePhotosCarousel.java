/*
 * Specializes the base carousel for vibe photos: the heading comes from a string resource, and
 * each logging getter tags its params with its own event code and nothing else. Items, listeners
 * and swipe handling come from the base class.
 */
package com.google.android.apps.gmm.gsashared.module.vibephotos;

import android.content.res.Resources;

import com.google.android.apps.gmm.gsashared.common.logging.LoggingDelegate;
import com.google.android.apps.gmm.gsashared.common.logging.LoggingParams;
import com.google.android.apps.gmm.gsashared.common.logging.LoggingParamsBuilder;
import com.google.android.apps.gmm.gsashared.module.carouselitems.impl.BaseCarouselItem;
import com.google.android.apps.gmm.gsashared.module.vibecarousel.R;
import com.google.common.logging.EventCode;

import javax.annotation.Nullable;

/**
 * The carousel of vibe photos.
 */
public class VibePhotosCarousel extends BaseCarouselItem {
  private final Resources resources;

  public VibePhotosCarousel(Resources resources, LoggingDelegate layout) {
    super(layout);
    this.resources = resources;
  }

  @Override
  public final String getHeading() {
    // Resolved from resources on every call rather than cached.
    return resources.getString(R.string.VIBE_PHOTOS_CAROUSEL_TITLE);
  }

  @Override
  @Nullable
  public final LoggingParams getAddLoggingParams() {
    // A new params object is built on every call, and none of these getters returns null.
    EventCode eventCode = EventCode.VIBE_PHOTOS_ADD;
    LoggingParamsBuilder builder = new LoggingParamsBuilder();
    builder.visualElementTag = eventCode;
    return new LoggingParams(builder);
  }

  @Override
  @Nullable
  public final LoggingParams getPrimaryLoggingParams() {
    // The swipe listener calls this on each touch-up; since it is never null here, whether a swipe
    // is logged depends only on the scroll distance exceeding the photo padding.
    EventCode eventCode = EventCode.VIBE_PHOTOS_PRIMARY;
    LoggingParamsBuilder builder = new LoggingParamsBuilder();
    builder.visualElementTag = eventCode;
    return new LoggingParams(builder);
  }

  @Override
  @Nullable
  public final LoggingParams getMoreLoggingParams() {
    EventCode eventCode = EventCode.VIBE_PHOTOS_MORE;
    LoggingParamsBuilder builder = new LoggingParamsBuilder();
    builder.visualElementTag = eventCode;
    return new LoggingParams(builder);
  }

  @Override
  @Nullable
  public final LoggingParams getSecondaryLoggingParams() {
    EventCode eventCode = EventCode.VIBE_PHOTOS_SECONDARY;
    LoggingParamsBuilder builder = new LoggingParamsBuilder();
    builder.visualElementTag = eventCode;
    return new LoggingParams(builder);
  }

  @Override
  @Nullable
  public final LoggingParams getFooterLoggingParams() {
    // Footer params carry only the footer event code; no position or source fields are set.
    EventCode eventCode = EventCode.VIBE_PHOTOS_FOOTER;
    LoggingParamsBuilder builder = new LoggingParamsBuilder();
    builder.visualElementTag = eventCode;
    return new LoggingParams(builder);
  }
}
