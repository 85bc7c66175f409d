package com.google.android.apps.gmm.localstream.proto;

import com.google.ag.bl;
import com.google.ag.dh;

/**
 * Builder class for {@link TimeRange} which extends
 * {@link bl} and implements {@link dh}.
 *
 */
public final class TimeRangeBuilder extends bl<TimeRange, TimeRangeBuilder>
    implements dh {

  TimeRangeBuilder() {
    super(TimeRange.DEFAULT_INSTANCE);
  }

}
