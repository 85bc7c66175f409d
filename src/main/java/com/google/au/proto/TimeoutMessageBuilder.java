/*
 * Builder for TimeoutMessage that hands the default instance to bl.
 */
package com.google.au.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class TimeoutMessageBuilder extends bl<TimeoutMessage, TimeoutMessageBuilder> implements dh {

  TimeoutMessageBuilder() {
    super(TimeoutMessage.DEFAULT_INSTANCE);
  }
}
