/*
 * Decides whether a candidate label should be picked during label placement. It requires the
 * candidate to carry an anchor point, then delegates to the scoring helper. The helper uses one
 * scorer, built in the constructor, that combines a rectangle-hit scorer and a map-object overlap
 * scorer.
 */
package com.google.android.apps.gmm.ugc.tasks;

import com.google.android.apps.gmm.map.geometry.WorldPoint;
import com.google.android.apps.gmm.map.camera.AnchoredLabel;
import com.google.android.apps.gmm.map.scoring.BestCandidate;
import com.google.android.apps.gmm.map.scoring.Candidate;
import com.google.android.apps.gmm.map.scoring.LabelFilter;
import com.google.android.apps.gmm.map.scoring.LabelScorer;
import com.google.android.apps.gmm.map.scoring.OverlapScorer;
import com.google.android.apps.gmm.map.scoring.RectHitScorer;
import com.google.android.apps.gmm.map.scoring.ScoringHelper;
import com.google.android.apps.gmm.map.scoring.StyleSetBuilder;

final class FeatureQueryListener implements LabelFilter {
  private final LabelScorer filter;
  private final ScoringHelper mapEngine;

  FeatureQueryListener(ScoringHelper mapEngine, RectHitScorer rectFeatureScorer,
      OverlapScorer mapObjectOverlapScorer) {
    this.mapEngine = mapEngine;
    // The rectangle scorer is added with 100 and the overlap scorer with 10 as the third argument,
    // both with positive infinity as the fourth; StyleSetBuilder defines what these arguments
    // mean.
    this.filter = new StyleSetBuilder()
        .add(rectFeatureScorer, true, 100, Float.POSITIVE_INFINITY)
        .add(mapObjectOverlapScorer, true, 10, Float.POSITIVE_INFINITY)
        .build();
  }

  @Override
  public boolean accept(AnchoredLabel currentLabel, Candidate next, BestCandidate currentBest) {
    // A candidate without an anchor gives null here and the next line throws NullPointerException,
    // so only anchored candidates may be passed.
    WorldPoint anchor = next.hasAnchor ? next.anchor : null;
    if (anchor == null) {
      throw new NullPointerException();
    }
    // The same combined scorer is reused for every candidate this filter sees.
    return mapEngine.pickCandidate(currentLabel, next, filter, anchor, currentBest);
  }
}
