/*
 * Label filter that decides on a candidate by delegating to a ScoringHelper, passing the
 * LabelScorer given at construction and the candidate's anchor point.
 */
package com.google.android.apps.gmm.shared.map;

import com.google.android.apps.gmm.map.camera.AnchoredLabel;
import com.google.android.apps.gmm.map.geometry.WorldPoint;
import com.google.android.apps.gmm.map.scoring.BestCandidate;
import com.google.android.apps.gmm.map.scoring.Candidate;
import com.google.android.apps.gmm.map.scoring.LabelFilter;
import com.google.android.apps.gmm.map.scoring.LabelScorer;
import com.google.android.apps.gmm.map.scoring.ScoringHelper;

public final class MapFeatureFilter implements LabelFilter {
  private final LabelScorer mapLayer;
  private final ScoringHelper delegate;

  public MapFeatureFilter(LabelScorer layer) {
    // Each filter owns its own ScoringHelper.
    delegate = new ScoringHelper();
    mapLayer = layer;
  }

  @Override
  public final boolean accept(AnchoredLabel label, Candidate candidate,
                   BestCandidate curBestCandidate) {
    WorldPoint candidateAnchor;
    if (candidate.hasAnchor) {
      candidateAnchor = candidate.anchor;
    } else {
      candidateAnchor = null;
    }
    // A candidate without an anchor, or with hasAnchor set but a null anchor, throws
    // NullPointerException before any scoring runs.
    if (candidateAnchor == null) {
      throw new NullPointerException();
    }
    return delegate.evaluate(
        label, candidate, mapLayer, candidateAnchor, curBestCandidate);
  }
}
