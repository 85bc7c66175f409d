/*
 * Decides whether a step callout can be placed for a label, trying three stages in order and
 * stopping at the first accepted spot. The stages are: the candidate's own anchor and style, then
 * that anchor with the best other style, then points sampled along the source path. A spot is
 * taken when its score exceeds 0.8, or, in the last stage, as the best positive score. Acceptance
 * projects and visibility-checks the spot, then records it in the shared counts and the
 * best-candidate result.
 */
package com.google.android.apps.gmm.map.callout;

import com.google.android.apps.gmm.map.camera.AnchoredLabel;
import com.google.android.apps.gmm.map.geometry.Polyline;
import com.google.android.apps.gmm.map.geometry.WorldPoint;
import com.google.android.apps.gmm.map.camera2.MapCamera;
import com.google.android.apps.gmm.map.camera2.MapProjection;
import com.google.android.apps.gmm.map.layout.FloatBox;
import com.google.android.apps.gmm.map.scoring.BestCandidate;
import com.google.android.apps.gmm.map.scoring.Candidate;
import com.google.android.apps.gmm.map.scoring.ConstraintCounts;
import com.google.android.apps.gmm.map.scoring.CoverageScorer;
import com.google.android.apps.gmm.map.scoring.FeatureHitScorer;
import com.google.android.apps.gmm.map.scoring.FeatureKind;
import com.google.android.apps.gmm.map.scoring.LabelFilter;
import com.google.android.apps.gmm.map.scoring.LabelScorer;
import com.google.android.apps.gmm.map.scoring.OverlapScorer;
import com.google.android.apps.gmm.map.scoring.OverlapSumScorer;
import com.google.android.apps.gmm.map.scoring.ProximityScorer;
import com.google.android.apps.gmm.map.scoring.RectHitScorer;
import com.google.android.apps.gmm.map.scoring.SameEndpointScorer;
import com.google.android.apps.gmm.map.scoring.SameTargetScorer;
import com.google.android.apps.gmm.map.scoring.ScoringHelper;
import com.google.android.apps.gmm.map.scoring.StyleSetBuilder;
import com.google.common.c.en;
import com.google.maps.rendering.CalloutStyleProto;

import java.util.Iterator;
import java.util.List;

public final class StepMatcher implements LabelFilter {
	private final boolean recordMatches;
	private final LegendAnchor source;
	private final LabelScorer scorer;
	private final float[] scratchFloats = new float[8];
	private final ScoringHelper matcher = new ScoringHelper();

	public StepMatcher(boolean recordMatches, LegendAnchor source, List<Polyline> paths, MarkerOverlapScorer markerOverlapScorer) {
		this.recordMatches = recordMatches;
		this.source = source;
		CoverageScorer coverageScorer = new CoverageScorer(source.anchor, paths, 10.0F, 0.3F);
		// Scores from this chain are compared against 0.8 in accept, and the same scorer serves
		// all three stages.
		this.scorer = new StyleSetBuilder().add(new RectHitScorer(), true, 0, 0.0F).add(new ProximityScorer(), true, 0, 0.0F).add(new OverlapSumScorer(), true, 0, 0.0F).add(new OverlapScorer(), true, 0, 0.0F).add(markerOverlapScorer, true, 0, 0.0F).add(0, new FeatureHitScorer(), 0.5F).add(85, coverageScorer, 0.99F).add(new SameEndpointScorer(), false, 10, 1.0F / 0.0F).add(new SameTargetScorer(), false, 5, 1.0F / 0.0F).build();
	}

	@Override
	public final boolean accept(AnchoredLabel label, Candidate candidate, BestCandidate best) {
		WorldPoint anchor;
		CalloutStyleProto style;
		if (!isStale(candidate.view)) {
			anchor = !candidate.hasAnchor? null: candidate.anchor;
			style = candidate.target;
			if (anchor != null && style != null) {
				float score = this.scorer.score(label, candidate, anchor, style);
				if (score > 0.8F && acceptCandidate(candidate, label, anchor, style, best)) {
					return true;
				}
			}
		}

		if (!isStale(candidate.view)) {
			anchor = !candidate.hasAnchor? null: candidate.anchor;
			if (anchor != null) {
				style = candidate.target;
				float bestScore = 0.0F;
				// Only the best-scoring alternative style is checked against 0.8. If
				// acceptCandidate rejects it, no other style is tried at this anchor.
				Iterator<CalloutStyleProto> nodeIter = candidate.candidates.iterator();

				while(nodeIter.hasNext()) {
					CalloutStyleProto node = (CalloutStyleProto)nodeIter.next();
					if (node != candidate.target) {
						float nodeScore = this.scorer.score(label, candidate, anchor, node);
						if (nodeScore > bestScore) {
							bestScore = nodeScore;
							style = node;
						}
					}
				}

				if (bestScore > 0.8F && acceptCandidate(candidate, label, anchor, style, best)) {
					return true;
				}
			}
		}

		anchor = !candidate.hasAnchor? null: candidate.anchor;
		style = candidate.target;
		en<CalloutStyleProto> nodes = candidate.candidates;
		// Sampling runs even when the earlier stages were skipped as stale or had no anchor. The
		// candidate's current target is tried first at each sampled point.
		CandidateIterator pointIter = new CandidateIterator(candidate.view, this.source.anchor, style, nodes);

		float bestPointScore = 0.0F;

		while(true) {
			if (!pointIter.hasNext()) {
				if (bestPointScore > 0.0F) {
					if (anchor == null) {
						throw new NullPointerException();
					}

					return acceptCandidate(candidate, label, anchor, style, best);
				}

				return false;
			}

			StepCandidate point = (StepCandidate)pointIter.next();
			float pointScore = this.scorer.score(label, candidate, point.point, point.node);
			// anchor and style track the best pair so far, so after the loop they hold the
			// highest-scoring sample rather than the candidate's own anchor.
			if (!(pointScore > bestPointScore)) {
				continue;
			}

			anchor = point.point;
			style = point.node;
			if (!(pointScore > 0.8F)) {
				bestPointScore = pointScore;
				continue;
			}

			// The first pair above 0.8 ends the search, and its acceptCandidate result is returned
			// even when false, without falling back to lower-scoring pairs.
			return acceptCandidate(candidate, label, anchor, style, best);
		}
	}

	private boolean isStale(MapCamera camera) {
		// Example: a stored rotation of 10 and a bearing of 7 give 3, so the candidate is stale; a
		// bearing of 9 gives 1, so it is not. Before the first acceptance, rotation is null and
		// nothing is stale.
		return this.source.rotation != null && this.source.rotation - camera.position.bearing >= 2.0F;
	}

	private boolean acceptCandidate(Candidate candidate, AnchoredLabel label, WorldPoint anchor, CalloutStyleProto target, BestCandidate match) {
		if (!MapProjection.projectPoint(candidate.view, anchor, this.scratchFloats)) {
			return false;
		} else {
			FloatBox box = new FloatBox(0.0F, 0.0F, 0.0F, 0.0F);
			// box starts at zero and is handed to isVisible before being appended to counts.boxes.
			if (!this.matcher.isVisible(candidate.view, label, anchor, target, candidate.projector, box)) {
				return false;
			} else {
				ConstraintCounts counts = candidate.counts;
				FeatureKind kind = candidate.kind;
				counts.boxes.add(box);
				// Accepted placements are counted per feature kind: a kind absent from the map
				// starts at 1, otherwise its count goes up by one.
				if (counts.kindCounts.containsKey(kind)) {
					Integer count = (Integer)counts.kindCounts.get(kind);
					counts.kindCounts.put(kind, count + 1);
				} else {
					counts.kindCounts.put(kind, 1);
				}

				if (this.recordMatches) {
					counts = candidate.counts;
					Polyline path = this.source.anchor;
					counts.paths.add(path);
				}

				match.point.x = anchor.x;
				match.point.y = anchor.y;
				match.point.z = anchor.z;
				match.style = target;
				// Storing the bearing makes isStale measure later calls against this acceptance.
				this.source.rotation = candidate.view.position.bearing;
				return true;
			}
		}
	}
}
