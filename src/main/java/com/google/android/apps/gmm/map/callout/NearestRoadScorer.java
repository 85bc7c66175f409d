/*
 * Scores a candidate by comparing the stored step's pointIndex with the route point nearest the
 * candidate's camera position. The search uses the route's VertexTree. The score is 0 when the
 * step's index is past the found point and 1 otherwise. It is 0.5 when there is no position or no
 * point is found.
 */
package com.google.android.apps.gmm.map.callout;

import com.google.android.apps.gmm.map.camera.AnchoredLabel;
import com.google.android.apps.gmm.map.geometry.RoutePoint;
import com.google.android.apps.gmm.map.geometry.WorldPoint;
import com.google.android.apps.gmm.map.internal.style.VertexTree;
import com.google.android.apps.gmm.map.scoring.Candidate;
import com.google.android.apps.gmm.map.scoring.LabelScorer;
import com.google.android.apps.gmm.map.routing.trip.Route;
import com.google.android.apps.gmm.map.routing.trip.RouteStep;
import com.google.maps.rendering.CalloutStyleProto;

public final class NearestRoadScorer
  implements LabelScorer
{
  private final Route tiles;
  private final RouteStep style;
  
  public NearestRoadScorer(Route tiles, RouteStep style)
  {
    this.tiles = tiles;
    this.style = style;
  }
  
  @Override
  public final float score(AnchoredLabel label, Candidate candidate, WorldPoint worldPoint, CalloutStyleProto anchor)
  {
    WorldPoint position = candidate.counts.position;
    float score = 0.5F;
    if (position != null)
    {
      Route localTileManager = tiles;
      double d = position.getMetersPerPixel();
      VertexTree vertexTree = localTileManager.vertexTree;
      // The radius is 50 times the meters-per-pixel at the position, and the index range spans the
      // whole polyline; coordinates hold two values per point, so 200 values search points 0 to
      // 99.
      RoutePoint nearestRoadPoint = vertexTree.findNearest(position, 50.0D * d, 0, (vertexTree.polyline.coordinates.length >> 1) - 1);
      score = nearestRoadPoint != null ? style.pointIndex > nearestRoadPoint.index ? 0.0F : 1.0F : 0.5F;
    }
    return score;
  }
}
