/*
 * Label filter that judges a candidate placement with one scorer set built at construction from
 * rect-hit, overlap-sum and overlap scorers, all added with the same arguments. evaluate demands
 * that the candidate carry a position and returns the ScoringHelper's verdict on it.
 */
package com.google.android.apps.gmm.directions.routing2;

import com.google.android.apps.gmm.map.camera.AnchoredLabel;
import com.google.android.apps.gmm.map.geometry.WorldPoint;
import com.google.android.apps.gmm.map.scoring.BestCandidate;
import com.google.android.apps.gmm.map.scoring.Candidate;
import com.google.android.apps.gmm.map.scoring.LabelFilter;
import com.google.android.apps.gmm.map.scoring.LabelScorer;
import com.google.android.apps.gmm.map.scoring.OverlapScorer;
import com.google.android.apps.gmm.map.scoring.OverlapSumScorer;
import com.google.android.apps.gmm.map.scoring.RectHitScorer;
import com.google.android.apps.gmm.map.scoring.ScoringHelper;
import com.google.android.apps.gmm.map.scoring.StyleSetBuilder;

final class RenderFilter implements LabelFilter {
  private final ScoringHelper polylineStyle;
  private final LabelScorer styleSet;

  RenderFilter() {
    super();
    this.polylineStyle = new ScoringHelper();
    // Built once and reused for every evaluate call on this filter.
    this.styleSet = new StyleSetBuilder().add(new RectHitScorer(), true, 0, 0f).add(new OverlapSumScorer(), true, 0, 0f).add(new OverlapScorer(), true, 0, 0f).build();
  }

  @Override
  public final boolean evaluate(AnchoredLabel label, Candidate candidate, BestCandidate best) {
    WorldPoint point;
    // A candidate without a position throws NullPointerException rather than reaching the helper.
    if(candidate.hasPosition) {
      point = candidate.position;
    }
    else {
      point = null;
    }

    if(point == null) {
      throw new NullPointerException();
    }

    return this.polylineStyle.pickCandidate(label, candidate, this.styleSet, point, best);
  }
}
