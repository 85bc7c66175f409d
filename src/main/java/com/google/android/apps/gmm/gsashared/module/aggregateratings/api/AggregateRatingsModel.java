package com.google.android.apps.gmm.gsashared.module.aggregateratings.api;

import com.google.android.libraries.curvular.di;

import java.util.List;

/**
 * An interface to model a set of aggregate ratings.
 */
public interface AggregateRatingsModel extends di {
  /**
   * The shown implementation returns its own mutable list, not a copy.
   */
  List<AggregateRating> getRatings();
}
