/*
 * Scores a label placement by the fraction of route steps whose locations fall inside the label's
 * screen box. ScoringHelper.isVisible decides visibility and fills viewport for the candidate.
 * Every step other than the stored one is projected and counted when it lands on screen inside
 * that box. Placements that are not visible score 0.5.
 */
package com.google.android.apps.gmm.map.callout;

import com.google.android.apps.gmm.map.camera.AnchoredLabel;
import com.google.android.apps.gmm.map.geometry.Vector2;
import com.google.android.apps.gmm.map.geometry.WorldPoint;
import com.google.android.apps.gmm.map.layout.FloatBox;
import com.google.android.apps.gmm.map.camera2.MapProjection;
import com.google.android.apps.gmm.map.scoring.Candidate;
import com.google.android.apps.gmm.map.scoring.LabelScorer;
import com.google.android.apps.gmm.map.scoring.ScoringHelper;
import com.google.android.apps.gmm.map.routing.trip.RouteStep;
import com.google.common.collect.ImmutableList;
import com.google.maps.rendering.CalloutStyleProto;

import java.util.Iterator;

public final class StyleOverlapScorer
  implements LabelScorer
{
  private final ScoringHelper collisionChecker;
  /**
   * Scratch buffers are reused on each call and shared by concurrent calls on one instance.
   */
  private final float[] coords = new float[8];
  private final Vector2 pointVec = new Vector2();
  private final ImmutableList<RouteStep> styles;
  private final RouteStep style;
  private final FloatBox viewport = new FloatBox(0.0F, 0.0F, 0.0F, 0.0F);
  
  public StyleOverlapScorer(ImmutableList<RouteStep> styles, RouteStep style)
  {
    this(new ScoringHelper(), styles, style);
  }
  
  private StyleOverlapScorer(ScoringHelper collisionChecker, ImmutableList<RouteStep> styles, RouteStep style)
  {
    this.collisionChecker = collisionChecker;
    this.styles = styles;
    this.style = style;
  }
  
  @Override
  public final float score(AnchoredLabel label, Candidate candidate, WorldPoint worldPoint, CalloutStyleProto anchor)
  {
    float score;
    if (collisionChecker.isVisible(candidate.view, label, worldPoint, anchor, candidate.projector, viewport))
    {
      int count = 0;
      Iterator<RouteStep> iterator = styles.iterator();
      while (iterator.hasNext())
      {
        RouteStep style = iterator.next();
        WorldPoint pos = style.location;
        // Steps equal to the stored step are never counted, yet styles.size() below still includes
        // them in the denominator.
        if (!style.equals(this.style))
        {
          boolean visible = MapProjection.projectPoint(candidate.view, pos, coords);
          pointVec.x = coords[0];
          pointVec.y = coords[1];
          if (visible && viewport.contains(pointVec)) {
            count++;
          }
        }
      }
      if (!styles.isEmpty()) {
        // With 5 steps, the stored one among them and 2 of the others inside the box, the score is
        // 2/5 = 0.4; an empty list gives 0.
        score = (float) count / styles.size();
      } else {
        score = 0.0F;
      }
    }
    else
    {
      score = 0.5F;
    }
    return score;
  }
}
