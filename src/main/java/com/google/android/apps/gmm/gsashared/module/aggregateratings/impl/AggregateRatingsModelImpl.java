/*
 * Holds the rating list built from a_2 entries. setRatings replaces the whole list and wraps each
 * entry with one UrlLauncher shared by every item. getRatings returns that same list object.
 */
package com.google.android.apps.gmm.gsashared.module.aggregateratings.impl;

import android.app.Activity;

import com.google.android.apps.gmm.gsashared.module.aggregateratings.api.AggregateRating;
import com.google.android.apps.gmm.gsashared.module.aggregateratings.api.AggregateRatingsModel;
import com.google.android.apps.gmm.shared.launch.UrlLauncher;
import com.google.maps.entity.a_2;

import java.util.ArrayList;
import java.util.List;

/**
 * An implementation of {@link AggregateRatingsModel}.
 */
public class AggregateRatingsModelImpl implements AggregateRatingsModel {

  public final List<AggregateRating> ratings = new ArrayList<>();
  private final UrlLauncher activityWrapper;

  public AggregateRatingsModelImpl(Activity activity) {
    this.activityWrapper = new UrlLauncher(activity);
  }

  public final void setRatings(List<a_2> ratings) {
    // Clearing first means repeated calls replace the list rather than append to it. An empty
    // input leaves an empty list.
    this.ratings.clear();
    for (a_2 address : ratings) {
      this.ratings.add(new AggregateRatingImpl(address, activityWrapper));
    }
  }

  @Override
  public final List<AggregateRating> getRatings() {
    return ratings;
  }
}
