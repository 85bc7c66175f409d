/*
 * Sets up the collision filter for one route step's label. It builds scorers from the route's
 * path, markers and styles and from the step, and chains them into one composite scorer. That
 * scorer is wrapped, together with a new ScoringHelper, in the CollisionFilter exposed as overlay.
 */
package com.google.android.apps.gmm.map.callout;

import android.graphics.Rect;

import com.google.android.apps.gmm.map.routing.scoring.CompositeLabelScorer;
import com.google.android.apps.gmm.map.scoring.CoverageScorer;
import com.google.android.apps.gmm.map.scoring.FeatureHitScorer;
import com.google.android.apps.gmm.map.scoring.OverlapScorer;
import com.google.android.apps.gmm.map.scoring.OverlapSumScorer;
import com.google.android.apps.gmm.map.scoring.SameEndpointScorer;
import com.google.android.apps.gmm.map.scoring.ScoringHelper;
import com.google.android.apps.gmm.map.scoring.StyleSetBuilder;
import com.google.android.apps.gmm.map.routing.trip.Route;
import com.google.android.apps.gmm.map.routing.trip.RouteStep;
import com.google.common.c.en;
import com.google.common.c.gb;
import com.google.maps.routing2.gp;

public final class StepOverlayBuilder extends StyledLabelRequest {
	/**
	 * Fixed set of three step kinds, shared as a constant.
	 */
	public static final gb<gp> SPECIAL_STEP_TYPES = gb.a(3,
			new Object[]{gp.TURN, gp.PEDESTRIAN_OVERPASS_UNDERPASS, gp.PEDESTRIAN_ACCESS_PATH});

	public final CollisionFilter overlay;

	public StepOverlayBuilder(Route route, RouteStep step, Rect screenRect, @f.a.a_2 String profile) {
		super(route, step, profile);
		ScoringHelper matcher = new ScoringHelper();
		OverlapSumScorer overlapSumScorer = new OverlapSumScorer();
		FeatureHitScorer featureHitScorer = new FeatureHitScorer();
		NearestRoadScorer roadScorer = new NearestRoadScorer(route, step);
		MarkerOverlapScorer markerScorer = new MarkerOverlapScorer(screenRect, en.a(route.markers));
		StyleOverlapScorer styleScorer = new StyleOverlapScorer(en.a(route.styles), step);
		OverlapScorer overlapScorer = new OverlapScorer();
		float f = 0.0F;
		// Coverage is measured for the route path against a one-element list holding the same
		// path, with both numeric settings at 0.
		CoverageScorer coverageScorer = new CoverageScorer(route.path, en.a(route.path), f, f);
		PathCurvatureScorer curveScorer = new PathCurvatureScorer(step, route.path);
		SameEndpointScorer endpointScorer = new SameEndpointScorer();
		// The order of adds fixes the order of scorers in the composite. The last four each get a
		// count and an infinite final argument, and endpointScorer alone is added with false.
		CompositeLabelScorer scorer = new StyleSetBuilder().add(overlapSumScorer, true, 0, f).add(0, featureHitScorer, 0.5F).add(0, roadScorer, 0.5F).add(markerScorer, true, 0, f).add(styleScorer, true, 0, f).add(overlapScorer, true, 500, 1.0F / 0.0F).add(coverageScorer, true, 500, 1.0F / 0.0F).add(curveScorer, true, 10, 1.0F / 0.0F).add(endpointScorer, false, 1, 1.0F / 0.0F).build();
		this.overlay = new CollisionFilter(step, matcher, scorer);
	}
}
