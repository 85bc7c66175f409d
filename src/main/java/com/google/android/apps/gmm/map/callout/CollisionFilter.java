/*
 * Adapts a ScoringHelper to the LabelFilter interface. accept passes the label, candidate and
 * best-candidate holder to pickCandidate, together with the stored scorer and the stored step's
 * location, and returns whatever boolean that call yields.
 */
package com.google.android.apps.gmm.map.callout;

import com.google.android.apps.gmm.map.camera.AnchoredLabel;
import com.google.android.apps.gmm.map.scoring.BestCandidate;
import com.google.android.apps.gmm.map.scoring.Candidate;
import com.google.android.apps.gmm.map.scoring.LabelFilter;
import com.google.android.apps.gmm.map.scoring.LabelScorer;
import com.google.android.apps.gmm.map.scoring.ScoringHelper;
import com.google.android.apps.gmm.map.routing.trip.RouteStep;

public final class CollisionFilter
  implements LabelFilter
{
  private final RouteStep style;
  private final ScoringHelper collisionTester;
  private final LabelScorer scorer;
  
  CollisionFilter(RouteStep style, ScoringHelper collisionTester, LabelScorer scorer)
  {
    this.style = style;
    this.collisionTester = collisionTester;
    this.scorer = scorer;
  }
  
  @Override
  public final boolean accept(AnchoredLabel label, Candidate candidate, BestCandidate bestCandidate)
  {
    // The step's location is read on each call rather than captured by the constructor.
    return collisionTester.pickCandidate(label, candidate, scorer, style.location, bestCandidate);
  }
}
