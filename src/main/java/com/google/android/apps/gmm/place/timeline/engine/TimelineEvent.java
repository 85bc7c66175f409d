package com.google.android.apps.gmm.place.timeline.engine;

import com.google.common.base.Optional;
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
  abstract Optional<w> getPlaceOptional();
}
