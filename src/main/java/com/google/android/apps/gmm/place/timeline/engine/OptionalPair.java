package com.google.android.apps.gmm.place.timeline.engine;

import com.google.common.base.Optional;

/**
 * A pair of optional elements.
 *
 */
abstract class OptionalPair<A, B> {

  /**
   * TimelineItem reads the second element whenever this first one's a() is false.
   */
  abstract Optional<A> getFirstOptional();

  abstract Optional<B> getSecondOptional();

}
