package com.google.android.apps.gmm.place.timeline.engine;

import com.google.common.a.bb;
import com.google.au.proto.ActionResponse;
import org.b.a.w;

/**
 * A timeline event paired with an optional value.
 */
abstract class TimelineEvent {

  abstract ActionResponse getEvent();

  /**
   * TimelineItem's start and end times read only getEvent, not this.
   */
  abstract bb<w> getPlaceOptional();
}
