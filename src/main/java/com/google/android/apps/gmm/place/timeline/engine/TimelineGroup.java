package com.google.android.apps.gmm.place.timeline.engine;

import com.google.common.base.Optional;
import com.google.common.c.en;
import com.google.maps.proto.UserAtThisPlace;

/**
 * A group of timeline entries with an optional top candidate.
 */
abstract class TimelineGroup {

  /**
   * The items in this group.
   */
  abstract en<TimelineItem> getItems();

  /**
   * The top candidate, if any.
   */
  abstract Optional<UserAtThisPlace> getTopCandidate();
}
