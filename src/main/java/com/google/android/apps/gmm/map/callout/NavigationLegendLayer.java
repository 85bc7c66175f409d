/*
 * Assembles the ordered chain of scorers that decides where a navigation legend label for one
 * route step is placed, and wraps it in a CollisionFilter. Each scorer is built from the route's
 * markers, styles or polyline, or from the step. The scorers are then registered one by one on a
 * StyleSetBuilder, and the built set goes to the filter together with the step and a new
 * ScoringHelper.
 */
package com.google.android.apps.gmm.map.callout;

import android.graphics.Rect;

import com.google.android.apps.gmm.map.scoring.ContainmentScorer;
import com.google.android.apps.gmm.map.scoring.CoverageScorer;
import com.google.android.apps.gmm.map.scoring.FeatureKind;
import com.google.android.apps.gmm.map.scoring.OverlapScorer;
import com.google.android.apps.gmm.map.scoring.OverlapSumScorer;
import com.google.android.apps.gmm.map.scoring.SameEndpointScorer;
import com.google.android.apps.gmm.map.scoring.ScoringHelper;
import com.google.android.apps.gmm.map.scoring.StyleSetBuilder;
import com.google.android.apps.gmm.map.scoring.ZoomThresholdScorer;
import com.google.android.apps.gmm.map.routing.trip.Route;
import com.google.android.apps.gmm.map.routing.trip.RouteStep;
import com.google.common.c.en;
import com.google.common.c.gb;
import com.google.maps.proto.entity.travel.TravelMode;
import com.google.maps.routing2.ManeuverType;

import javax.annotation.Nullable;

public final class NavigationLegendLayer extends StyledLabelRequest {
    public static final gb<ManeuverType> TURN_MANEUVER_TYPES = gb.a(ManeuverType.TURN, ManeuverType.NAME_CHANGE, ManeuverType.UTURN, ManeuverType.ON_RAMP, ManeuverType.OFF_RAMP, ManeuverType.FORK, ManeuverType.FERRY, ManeuverType.FERRY_TRAIN, ManeuverType.ROUNDABOUT_EXIT, ManeuverType.ROUNDABOUT_ENTER_AND_EXIT);
    /**
     * The leading 2 matches the number of modes given in the array.
     */
    public static final gb<TravelMode> SUPPORTED_TRAVEL_MODES = gb.a(2, new Object[]{TravelMode.DRIVE, TravelMode.TWO_WHEELER});
    /**
     * The filter built from this step's scorer chain; it is fixed once the constructor finishes.
     */
    public final CollisionFilter layer;

    public NavigationLegendLayer(Route route, RouteStep step, Rect markerRect, @Nullable String labelAlignment, boolean disableThresholdTest) {
        super(route, step, labelAlignment);
        ScoringHelper scoringHelper = new ScoringHelper();
        ContainmentScorer containmentScorer = new ContainmentScorer(FeatureKind.NAVIGATION_SEARCH_RESULT);
        ZoomThresholdScorer zoomThresholdScorer = new ZoomThresholdScorer();
        // When disableThresholdTest is true this scorer is never created, and the null check
        // further down leaves it out of the chain.
        ZoomScorer zoomScorer = disableThresholdTest ? null : new ZoomScorer();
        OverlapSumScorer overlays = new OverlapSumScorer();
        // Checks against the marker rectangle the caller passes in, together with the route's
        // markers.
        MarkerOverlapScorer scorer = new MarkerOverlapScorer(markerRect, en.a(route.markers));
        StyleOverlapScorer scorer2 = new StyleOverlapScorer(en.a(route.styles), step);
        // The route polyline is passed twice, once as is and once through en.a, with both float
        // arguments set to zero.
        CoverageScorer coverage = new CoverageScorer(route.polyline, en.a(route.polyline), 0.0f, 0.0f);
        PathCurvatureScorer pathAngleScorer = new PathCurvatureScorer(step, route.polyline);
        OverlapScorer overlap = new OverlapScorer();
        SameEndpointScorer endpointScorer = new SameEndpointScorer();
        // Registration order is the order in which the scorers appear in the built set; the first
        // scorers all get true, 0 and 0.0f.
        StyleSetBuilder styleBuilder = new StyleSetBuilder().add(containmentScorer, true, 0, 0.0f).add(zoomThresholdScorer, true, 0, 0.0f);
        if (zoomScorer != null) {
            styleBuilder.add(zoomScorer, true, 0, 0.0f);
        }
        // From the style-overlap scorer onward, each scorer gets its own integer (100, 500, 10,
        // 10, 1) and positive infinity; the endpoint scorer is the only one registered with false.
        styleBuilder.add(overlays, true, 0, 0.0f).add(scorer, true, 0, 0.0f).add(scorer2, true, 100, Float.POSITIVE_INFINITY).add(coverage, true, 500, Float.POSITIVE_INFINITY).add(pathAngleScorer, true, 10, Float.POSITIVE_INFINITY).add(overlap, true, 10, Float.POSITIVE_INFINITY).add(endpointScorer, false, 1, Float.POSITIVE_INFINITY);
        this.layer = new CollisionFilter(step, scoringHelper, styleBuilder.build());
    }
}
