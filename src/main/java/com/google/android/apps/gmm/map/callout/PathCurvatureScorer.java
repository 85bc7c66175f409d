/*
 * Scores a callout anchor against the bend of the path at the stored step's point. The point and
 * its two neighbours are projected to the screen. Unit vectors from the point to each neighbour
 * are summed and normalized into a bisector. The dot product of that bisector with the anchor's
 * direction is then mapped from -1..1 to 0..1. Steps at either end of the path score 0. A CENTER
 * anchor, an anchor missing from the map, or any point off screen scores 0.5.
 */
package com.google.android.apps.gmm.map.callout;

import com.google.android.apps.gmm.map.camera.AnchoredLabel;
import com.google.android.apps.gmm.map.geometry.Polyline;
import com.google.android.apps.gmm.map.geometry.Vector2;
import com.google.android.apps.gmm.map.geometry.WorldPoint;
import com.google.android.apps.gmm.map.camera2.MapProjection;
import com.google.android.apps.gmm.map.scoring.Candidate;
import com.google.android.apps.gmm.map.scoring.LabelScorer;
import com.google.android.apps.gmm.map.routing.trip.RouteStep;
import com.google.common.collect.ImmutableMap;
import com.google.common.c.ex;
import com.google.maps.rendering.CalloutStyleProto;

import java.util.List;

public final class PathCurvatureScorer
  implements LabelScorer
{
  // Unit direction associated with each anchor position.
  private static final ImmutableMap<CalloutStyleProto, Vector2> anchorOffsets = new ex<CalloutStyleProto, Vector2>()
    .a(CalloutStyleProto.BOTTOM, new Vector2(0.0F, -1.0F))
    .a(CalloutStyleProto.BOTTOM_LEFT, new Vector2(1.0F, -1.0F).normalize())
    .a(CalloutStyleProto.BOTTOM_RIGHT, new Vector2(-1.0F, -1.0F).normalize())
    .a(CalloutStyleProto.TOP, new Vector2(0.0F, 1.0F))
    .a(CalloutStyleProto.TOP_LEFT, new Vector2(1.0F, 1.0F).normalize())
    .a(CalloutStyleProto.TOP_RIGHT, new Vector2(-1.0F, 1.0F).normalize())
    .a(CalloutStyleProto.LEFT, new Vector2(1.0F, 0.0F))
    .a(CalloutStyleProto.RIGHT, new Vector2(-1.0F, 0.0F))
    .a();
  /**
   * Scratch vectors and the projection buffer are shared across calls, so one instance should
   * score one placement at a time.
   */
  private final Vector2 centerVec = new Vector2();
  private final Vector2 crossVec = new Vector2();
  private final float[] coords = new float[8];
  private final Vector2 nextVec = new Vector2();
  private final Vector2 prevVec = new Vector2();
  private final RouteStep style;
  private final Polyline path;
  
  public PathCurvatureScorer(RouteStep style, Polyline path)
  {
    this.style = style;
    this.path = path;
  }
  
  @Override
  public final float score(AnchoredLabel label, Candidate candidate, WorldPoint worldPoint, CalloutStyleProto anchor)
  {
    if (!worldPoint.equals(style.location)) {
      WorldPoint location = style.location;
    }
    List<WorldPoint> points = path.getPoints();
    int pos = style.pointIndex;
    float score;
    // A bend needs a point on each side, so any index outside 1 to size-2 scores 0.
    if ((pos > 0) && (pos < points.size() - 1))
    {
      if (anchor != CalloutStyleProto.CENTER)
      {
        Vector2 localVector21 = anchorOffsets.get(anchor);
        if (localVector21 != null)
        {
          boolean centerVisible = MapProjection.projectPoint(candidate.view, points.get(pos), coords);
          centerVec.x = coords[0];
          centerVec.y = coords[1];
          if (centerVisible)
          {
            boolean prevVisible = MapProjection.projectPoint(candidate.view, points.get(pos - 1), coords);
            prevVec.x = coords[0];
            prevVec.y = coords[1];
            if (prevVisible)
            {
              boolean nextVisible = MapProjection.projectPoint(candidate.view, points.get(pos + 1), coords);
              nextVec.x = coords[0];
              nextVec.y = coords[1];
              if (nextVisible)
              {
                // Both neighbours are made relative to the centre and normalized, so a long
                // segment does not outweigh a short one in the bisector.
                prevVec.x -= centerVec.x;
                prevVec.y -= centerVec.y;
                prevVec.normalize();
                nextVec.x -= centerVec.x;
                nextVec.y -= centerVec.y;
                nextVec.normalize();
                Vector2.add(prevVec, nextVec, crossVec).normalize();
                // Take neighbours at (-1,0) and (0,-1) from the centre. The bisector is
                // (-0.707,-0.707). BOTTOM_RIGHT then gives (1+1)/2 = 1, TOP_LEFT gives 0, and
                // BOTTOM gives (1+0.707)/2, about 0.85.
                return (1.0F + (localVector21.x * crossVec.x + localVector21.y * crossVec.y)) / 2.0F;
              }
            }
          }
          score = 0.5F;
        }
        else
        {
          score = 0.5F;
        }
      }
      else
      {
        score = 0.5F;
      }
    }
    else
    {
      score = 0.0F;
    }
    return score;
  }
}
