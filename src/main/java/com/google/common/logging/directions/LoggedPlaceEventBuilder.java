/*
 * Builder for LoggedPlaceEvent, seeded with its DEFAULT_INSTANCE and constructible only within
 * this package.
 */
package com.google.common.logging.directions;

import com.google.ag.dh;

public final class LoggedPlaceEventBuilder extends com.google.ag.bl<LoggedPlaceEvent, LoggedPlaceEventBuilder> implements dh {
  LoggedPlaceEventBuilder() {
    super(LoggedPlaceEvent.DEFAULT_INSTANCE);
  }
}
