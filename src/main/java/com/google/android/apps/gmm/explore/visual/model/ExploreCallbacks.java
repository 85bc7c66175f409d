package com.google.android.apps.gmm.explore.visual.model;

import com.google.common.c.gb;
import com.google.maps.entity.RankingStrategy;
import com.google.maps.entity.ResultItem;
import com.google.maps.geo.SegmentInfo;

/** A set of callbacks for the explore screen. */
public interface ExploreCallbacks {
  /** Starts any processes relating to the Explore screen. */
  void start();

  /** Sets the model to update. */
  void setModel(ExploreModel model);

  /** Load records based on the supplied criteria. */
  void load(
      gb<ExploreTab> tabs,
      SegmentInfo segmentInfo, RankingStrategy rankingStrategy, ResultItem staleLocationData);

  /** Stops any related processes relating to the Explore screen. */
  void stop();
}
