/*
 * Scores a label placement by the fraction of waypoint markers whose icon boxes overlap the label
 * on screen. ScoringHelper.isVisible decides visibility and fills labelBounds for the candidate.
 * Each waypoint with a LatLng is projected through the candidate's view, and a box the size of
 * screenRect, standing on that point, is tested against labelBounds. Placements that are not
 * visible score a neutral 0.5.
 */
package com.google.android.apps.gmm.map.callout;

import android.graphics.Rect;

import com.google.android.apps.gmm.map.camera.AnchoredLabel;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.map.geometry.Vector2;
import com.google.android.apps.gmm.map.geometry.WorldPoint;
import com.google.android.apps.gmm.map.layout.FloatBox;
import com.google.android.apps.gmm.map.camera2.MapProjection;
import com.google.android.apps.gmm.map.scoring.Candidate;
import com.google.android.apps.gmm.map.scoring.LabelScorer;
import com.google.android.apps.gmm.map.scoring.ScoringHelper;
import com.google.android.apps.gmm.map.routing.trip.Waypoint;
import com.google.maps.rendering.CalloutStyleProto;

import java.util.List;

public final class MarkerOverlapScorer
  implements LabelScorer
{
  private final ScoringHelper collisionChecker;
  /**
   * Scratch buffers are reused on every call, so concurrent score calls on one instance would
   * share them.
   */
  private final float[] coords = new float[8];
  private final FloatBox iconBounds = new FloatBox(0.0F, 0.0F, 0.0F, 0.0F);
  private final List<Waypoint> markers;
  private final FloatBox labelBounds = new FloatBox(0.0F, 0.0F, 0.0F, 0.0F);
  private final Vector2 pointVec = new Vector2();
  /**
   * Only its width and height are used, as the size of every marker's icon box.
   */
  private final Rect screenRect;
  
  public MarkerOverlapScorer(Rect screenRect, List<Waypoint> markers)
  {
    this(new ScoringHelper(), screenRect, markers);
  }
  
  private MarkerOverlapScorer(ScoringHelper collisionChecker, Rect screenRect, List<Waypoint> markers)
  {
    this.collisionChecker = collisionChecker;
    this.screenRect = screenRect;
    this.markers = markers;
  }
  
  @Override
  public final float score(AnchoredLabel label, Candidate candidate, WorldPoint worldPoint, CalloutStyleProto anchor)
  {
    float score;
    if (collisionChecker.isVisible(candidate.view, label, worldPoint, anchor, candidate.projector, labelBounds))
    {
      int count = 0;
      for (Waypoint waypoint : markers) {
        LatLng2 latLng = waypoint.latLng;
        if (latLng != null)
        {
          WorldPoint pos = null;
          if (latLng != null)
          {
            pos = new WorldPoint();
            pos.setFromLatLng(latLng.latitude, latLng.longitude);
          }
          boolean visible = MapProjection.projectPoint(candidate.view, pos, coords);
          pointVec.x = coords[0];
          pointVec.y = coords[1];
          if (visible)
          {
            // The box spans half the width on each side of the projected point and the full height
            // above it. For a 40x60 rect and a point at (100,200), the box is (80,140)-(120,200).
            iconBounds.set(pointVec.x - screenRect.width() / 2.0F, pointVec.y - screenRect.height(), pointVec.x + screenRect.width() / 2.0F, pointVec.y);
            if (labelBounds.intersects(iconBounds)) {
              count++;
            }
          }
        }
      }
      // The denominator counts every marker, including those with no LatLng or off screen, so 1
      // overlap among 4 markers gives 0.25; an empty list gives 0.
      if (!markers.isEmpty()) {
        score = (float) count / markers.size();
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
