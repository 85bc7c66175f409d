/*
 * Filters label placements for the cars layer by passing each candidate's anchor, together with
 * the injected LabelScorer, to a ScoringHelper that decides whether the label is allowed.
 */
package com.google.android.apps.gmm.ad.callout;

import com.google.android.apps.gmm.map.camera.AnchoredLabel;
import com.google.android.apps.gmm.map.geometry.WorldPoint;
import com.google.android.apps.gmm.map.scoring.BestCandidate;
import com.google.android.apps.gmm.map.scoring.LabelCandidate;
import com.google.android.apps.gmm.map.scoring.LabelFilter;
import com.google.android.apps.gmm.map.scoring.LabelScorer;
import com.google.android.apps.gmm.map.scoring.ScoringHelper;

public final class CarsHitTester implements LabelFilter {
  private final ScoringHelper collisionRules;
  private final LabelScorer scorer;

  CarsHitTester(LabelScorer scorer) {
    this.collisionRules = new ScoringHelper();
    this.scorer = scorer;
  }

  @Override public boolean accept(AnchoredLabel label, LabelCandidate candidate, BestCandidate best) {
    WorldPoint anchor;
    if (candidate.hasAnchor) {
      anchor = candidate.anchor;
    } else {
      anchor = null;
    }
    // A candidate without an anchor throws NullPointerException instead of being rejected, so only
    // anchored candidates may reach this filter.
    if (anchor == null) {
      throw new NullPointerException();
    }
    return collisionRules.isAllowed(label, candidate, scorer, anchor, best);
  }
}
