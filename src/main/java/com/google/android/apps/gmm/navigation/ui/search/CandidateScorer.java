/*
 * Scores a callout style by projecting each search-candidate location through the candidate's
 * camera and counting how many land inside the screen box that the style takes up for the label.
 * The constructor snapshots all candidate locations once. Every score call reuses the same scratch
 * buffers, so calls on one instance share that mutable state.
 */
package com.google.android.apps.gmm.navigation.ui.search;

import com.google.android.apps.gmm.map.camera.AnchoredLabel;
import com.google.android.apps.gmm.map.geometry.Vector2;
import com.google.android.apps.gmm.map.geometry.WorldPoint;
import com.google.android.apps.gmm.map.camera2.MapCamera;
import com.google.android.apps.gmm.map.camera2.MapProjection;
import com.google.android.apps.gmm.map.scoring.Candidate;
import com.google.android.apps.gmm.map.scoring.LabelScorer;
import com.google.android.apps.gmm.map.scoring.ScoringHelper;
import com.google.android.apps.gmm.map.layout.FloatBox;
import com.google.common.c.eh;
import com.google.common.c.en;
import com.google.common.c.qm;
import com.google.maps.rendering.CalloutStyleProto;

import java.util.Collection;
import java.util.Map;

/**
 * Scores a label style by the share of other search candidates that fall inside its bounds.
 */
public final class CandidateScorer implements LabelScorer {
  /**
   * Map from labels to search candidates.
   */
  private final Map<AnchoredLabel, SearchCandidate> candidatesByNode;

  /**
   * Locations of all search candidates.
   */
  private final en<WorldPoint> candidateLocations;

  /**
   * Scratch buffer for projected coordinates.
   */
  private final float[] scratchCoords;

  /**
   * Reusable vertex for intermediate scoring steps.
   */
  private final Vector2 scratchVertex;

  /**
   * Reusable bounding volume for scoring steps.
   */
  private final FloatBox scratchPoint;

  /**
   * Helper to decide if a candidate is visible to allow display logic.
   */
  private final ScoringHelper projector;

  public CandidateScorer(Map<AnchoredLabel, SearchCandidate> candidatesByNode) {
    this(new ScoringHelper(), candidatesByNode);
  }

  private CandidateScorer(
      ScoringHelper projector, Map<AnchoredLabel, SearchCandidate> candidatesByNode) {
    scratchPoint = new FloatBox(0.0f, 0.0f, 0.0f, 0.0f);
    scratchVertex = new Vector2();
    scratchCoords = new float[8];
    this.projector = projector;
    this.candidatesByNode = candidatesByNode;
    // Locations are gathered once here, so entries added to the map later are not in the list,
    // while score still looks up the label's own entry in the live map.
    Collection<SearchCandidate> values = candidatesByNode.values();
    eh builder = en.g();
    for (SearchCandidate SearchCandidate : values) {
      builder.b(SearchCandidate.location);
    }
    candidateLocations = (en<WorldPoint>) builder.a();
  }

  @Override
  public float score(AnchoredLabel label, Candidate candidate, WorldPoint location,
      CalloutStyleProto style) {
    // isVisible fills scratchPoint with the style's box. A hidden style gets the neutral 0.5
    // rather than 0.
    if (!projector.isVisible(candidate.view, label, location, style, candidate.projector,
        scratchPoint)) {
      return 0.5f;
    }
    int count = 0;
    qm it = candidateLocations.iterator();
    while (it.hasNext()) {
      WorldPoint other = (WorldPoint) it.next();
      // The label's own location is skipped. When the label has no entry, every location is
      // tested.
      if (candidatesByNode.get(label) == null || !other.equals(candidatesByNode.get(label).location)) {
        MapCamera view = candidate.view;
        Vector2 vertex = scratchVertex;
        float[] coords = scratchCoords;
        boolean project = MapProjection.projectPoint(view, other, coords);
        float vx = coords[0];
        float vy = coords[1];
        vertex.x = vx;
        vertex.y = vy;
        // A single point that cannot be projected makes the whole score 0.5 and drops the count so
        // far.
        if (!project) {
          return 0.5f;
        }
        if (scratchPoint.contains(scratchVertex)) {
          ++count;
        }
      }
    }
    // The divisor is the full list size, including the label's own location. With 5 locations and
    // 2 others inside the box, the score is 2/5 = 0.4. An empty list gives 0.
    return !candidateLocations.isEmpty() ? (float) count / candidateLocations.size() : 0.0f;
  }
}
