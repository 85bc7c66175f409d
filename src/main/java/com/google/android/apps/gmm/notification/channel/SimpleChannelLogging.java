package com.google.android.apps.gmm.notification.channel;

import com.google.common.a.ao;
import com.google.common.base.Function;
import com.google.common.logging.proto.ej;
import com.google.au.proto.Route3;
import com.google.au.proto.Schedule2;

/**
 * The logging of one notification type: the event it is logged under and the function that picks
 * the type's own settings out of a settings response.
 */
public final class SimpleChannelLogging extends ChannelLogging {
  private final ej loggingEvent;
  private final ao<Route3, Schedule2> responseMap;

  public SimpleChannelLogging(ej loggingEvent, Function<Route3, Schedule2> responseMap) {
    if (loggingEvent == null) {
      throw new NullPointerException("Null loggingEvent");
    }
    if (responseMap == null) {
      throw new NullPointerException("Null responseMap");
    }
    this.loggingEvent = loggingEvent;
    this.responseMap =
        responseMap instanceof ao ? (ao<Route3, Schedule2>) responseMap : responseMap::apply;
  }

  @Override
  public ao<Route3, Schedule2> getResponseMap() {
    return responseMap;
  }

  @Override
  public ej getLoggingEvent() {
    return loggingEvent;
  }
}
