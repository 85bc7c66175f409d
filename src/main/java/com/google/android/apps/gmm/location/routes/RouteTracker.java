/*
 * Turns the selected route of a RouteDetails into a chain of RouteSegments and serves them as
 * match candidates. processRoute walks each polyline edge with a RouteCursor. advance moves the
 * cursor part way along the edge or snaps it to the end. emitSegment cuts a segment at the new
 * point, links it after the previous one and records where it lies in the match result. On transit
 * arrival steps the walk also halts at each transit stop and attaches a speed estimate taken from
 * stop times.
 */
package com.google.android.apps.gmm.location.routes;

import com.google.android.apps.gmm.routematch.Candidate;
import com.google.android.apps.gmm.routematch.MatchInfo;
import com.google.android.apps.gmm.routematch.MatchResult;
import com.google.android.apps.gmm.map.geometry.WorldPoint;
import com.google.android.apps.gmm.map.geometry.BoundingBox;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.map.routing.trip.RouteDetails;
import com.google.android.apps.gmm.map.routing.trip.RouteStep;
import com.google.android.apps.gmm.map.routing.trip.TransitInfo;
import com.google.android.apps.gmm.map.routing.trip.RouteStepUtil;
import com.google.android.apps.gmm.map.routing.trip.TransitStops;
import com.google.android.apps.gmm.map.routing.trip.TransitStopList;
import com.google.android.apps.gmm.map.routing.trip.MapRenderer;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.common.c.en;
import com.google.maps.routing2.TimeInfo;
import com.google.maps.routing2.Address2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import com.google.android.apps.gmm.location.fix.GaussianDistribution;

public class RouteTracker implements RouteProvider {
    /**
     * Standard deviation given to every stop-to-stop speed estimate.
     */
    private static double sampleSpacing = 5.0d;
    private final ServerParameters netConfig;
    private MatchResult state;
    /**
     * Segments emitted by the last processRoute call, in route order; getPathsNear scans this
     * list.
     */
    private final List<Candidate> segments;

    public RouteTracker(ServerParameters configProvider) {
        this.segments = new ArrayList<>();
        this.state = MatchResult.EMPTY;
        this.netConfig = configProvider;
    }

    /**
     * Rebuilds everything from scratch: segments are cleared even when there are no routes, and
     * state then resets to MatchResult.EMPTY.
     */
    public final void processRoute(RouteDetails route) {
        this.segments.clear();
        if (route.getRoutes().isEmpty()) {
            this.state = MatchResult.EMPTY;
            return;
        }
        RouteCursor cursor = new RouteCursor(route);
        Iterator<?> stopIterator = null;
        MapRenderer nextStop = null;
        while (true) {
            cursor.stepIndex++;
            int[] coords = cursor.pathData.coords;
            // With n points there are n - 1 edges, so the loop ends once edge stepIndex has no end
            // vertex; for 3 points, edges 0 and 1 are walked.
            if (coords.length >> 1 <= cursor.stepIndex + 1) {
                break;
            }
            cursor.segmentLength = cursor.pathData.getSegmentLength(cursor.stepIndex);
            cursor.offsetInSegment = 0.0f;
            // Distance target is the cumulative polyline length; targetY adds the length divided
            // by a scale factor from startPoint.y, which here still holds the previous edge's
            // start (the first vertex for edge 0).
            cursor.targetDistance = cursor.distanceTraveled + cursor.segmentLength;
            double halfLatitude =
                    Math.atan(Math.exp(cursor.startPoint.y * 5.8516723170686385e-09)) - 0.7853981633974483;
            cursor.targetY = cursor.positionY + cursor.segmentLength / (5.36870912E08
                    / (Math.cos((halfLatitude + halfLatitude) * 57.29577951308232 * 0.017453292519943295)
                            * 2.0015115070354454E07));
            // Edge i reads ints 2i, 2i + 1 for its start and 2i + 2, 2i + 3 for its end.
            int startIndex = cursor.stepIndex + cursor.stepIndex;
            cursor.startPoint = new WorldPoint(coords[startIndex], coords[startIndex + 1], 0);
            int endIndex = (cursor.stepIndex + 1) + (cursor.stepIndex + 1);
            cursor.endPoint = new WorldPoint(coords[endIndex], coords[endIndex + 1], 0);
            cursor.currentPoint = cursor.startPoint;
            RouteStep roadIterator = cursor.currentRoad;
            int nextIndex = cursor.stepIndex + 1;
            // Skips steps ending before this edge's end vertex, so currentRoad becomes the step
            // covering vertex stepIndex + 1, or null past the last step.
            while (roadIterator != null && roadIterator.endIndex < nextIndex) {
                roadIterator = roadIterator.next;
            }
            cursor.currentRoad = roadIterator;
            RouteStep roadIterator2 = cursor.currentRoad;
            if (roadIterator2 != null && RouteStepUtil.isTransitArrival(roadIterator2)) {
                // A null iterator marks the first edge of an arrival stretch; the stop list is set
                // up once and kept for later edges until a non-arrival step resets it.
                if (stopIterator == null) {
                    TransitInfo info = roadIterator2.transitInfo;
                    TransitStops transitStops = cursor.route.getTransitStops();
                    en stops;
                    if (info != null) {
                        TransitStopList list = transitStops.stopLists[info.stopListIndex];
                        if (list != null) {
                            stops = en.a(list.stops);
                        } else {
                            stops = null;
                        }
                    } else {
                        stops = null;
                    }
                    // With fewer than two stops no speed can be formed, so an empty iterator is
                    // used and nextStop stays null, skipping the stop loop below.
                    if (stops == null || stops.size() < 2) {
                        stopIterator = Collections.emptyList().iterator();
                    } else {
                        stopIterator = stops.iterator();
                        if (!stopIterator.hasNext()) {
                            throw new IllegalStateException();
                        }
                        MapRenderer firstStop = (MapRenderer) stopIterator.next();
                        if (!stopIterator.hasNext()) {
                            throw new IllegalStateException();
                        }
                        nextStop = (MapRenderer) stopIterator.next();
                        advance_updateSpeed(cursor, firstStop, nextStop);
                    }
                    // Advances a fixed 20 scale units into the edge while the preceding step is
                    // current, then restores the arrival step.
                    cursor.currentRoad = roadIterator2.previous;
                    double stepHalfLatitude = Math.atan(Math.exp(cursor.currentPoint.y * 5.8516723170686385e-09))
                            - 0.7853981633974483;
                    advance(cursor, Double.valueOf(5.36870912E08 / (Math.cos((stepHalfLatitude + stepHalfLatitude)
                            * 57.29577951308232 * 0.017453292519943295) * 2.0015115070354454E07) * 20.0));
                    cursor.currentRoad = roadIterator2;
                }
                // Stops up to this margin past the edge end are consumed on this edge; advance
                // snaps the cursor to the edge end for them.
                double stopHalfLatitude = Math.atan(Math.exp(cursor.currentPoint.y * 5.8516723170686385e-09))
                        - 0.7853981633974483;
                double threshold = 5.36870912E08
                        / (Math.cos((stopHalfLatitude + stopHalfLatitude) * 57.29577951308232 * 0.017453292519943295)
                                * 2.0015115070354454E07)
                        * 5.0;
                while (nextStop != null) {
                    if (!(nextStop.position.getDistance() <= cursor.targetDistance + threshold)) {
                        break;
                    }
                    // Moves the cursor to the stop, emitting a segment there, then makes the next
                    // stop current with a speed for the leg it starts.
                    advance(cursor, Double.valueOf(nextStop.position.getDistance() - cursor.distanceTraveled));
                    if (stopIterator.hasNext()) {
                        MapRenderer followingStop = (MapRenderer) stopIterator.next();
                        advance_updateSpeed(cursor, nextStop, followingStop);
                        nextStop = followingStop;
                        continue;
                    }
                    nextStop = null;
                }
            } else {
                // Leaving an arrival step drops the speed and stop state, so a later arrival step
                // builds its stop list afresh.
                cursor.speedEstimate = null;
                stopIterator = null;
                nextStop = null;
            }
            // Finishes the edge: a null distance always snaps to endPoint.
            advance(cursor, null);
        }
        this.state = cursor.trackingOutput.build();
    }

    /**
     * Moves the cursor deltaDistance along the edge, or to its end when deltaDistance is null or
     * would land within 5 scale units of targetDistance. Example: segmentLength 100,
     * offsetInSegment 0, delta 40 gives t = 0.4, a point 40% along, distanceTraveled + 40 and
     * offsetInSegment 40.
     */
    private final void advance(RouteCursor cursor, @f.a.a_2 Double deltaDistance) {
        double halfLatitude =
                Math.atan(Math.exp(cursor.currentPoint.y * 5.8516723170686385e-09)) - 0.7853981633974483;
        double threshold = 5.36870912E08
                / (Math.cos((halfLatitude + halfLatitude) * 57.29577951308232 * 0.017453292519943295)
                        * 2.0015115070354454E07)
                * 5.0;
        if (deltaDistance == null || cursor.distanceTraveled + deltaDistance.doubleValue() > cursor.targetDistance - threshold) {
            cursor.distanceTraveled = cursor.targetDistance;
            cursor.positionY = cursor.targetY;
            cursor.offsetInSegment = cursor.segmentLength;
            // The end point is recorded as index stepIndex + 1 at fraction 0.
            emitSegment(cursor, cursor.endPoint, cursor.stepIndex + 1, 0.0d);
            return;
        }
        double t = (cursor.offsetInSegment + deltaDistance.doubleValue()) / ((double) cursor.segmentLength);
        WorldPoint newPoint = new WorldPoint();
        WorldPoint.lerpInto(cursor.startPoint, cursor.endPoint, (float) t, newPoint);
        cursor.distanceTraveled += deltaDistance.doubleValue();
        double d = cursor.positionY;
        double startHalfLatitude =
                Math.atan(Math.exp(cursor.startPoint.y * 5.8516723170686385e-09)) - 0.7853981633974483;
        // positionY grows by the distance divided by the scale factor at this edge's start point.
        cursor.positionY = d + deltaDistance.doubleValue() / (5.36870912E08
                / (Math.cos((startHalfLatitude + startHalfLatitude) * 57.29577951308232 * 0.017453292519943295)
                        * 2.0015115070354454E07));
        cursor.offsetInSegment = (float) (((double) cursor.offsetInSegment) + deltaDistance.doubleValue());
        emitSegment(cursor, newPoint, cursor.stepIndex, t);
    }

    /**
     * Cuts a segment from currentPoint to finalPoint; when they are equal nothing is emitted, so
     * repeated snaps or zero moves add no empty segments.
     */
    private final void emitSegment(RouteCursor cursor, WorldPoint finalPoint, int stepIndex, double projectedPercent) {
        if (!cursor.currentPoint.equals(finalPoint)) {
            RouteSegment segment = new RouteSegment(this.netConfig, cursor.route, cursor.currentPoint, finalPoint);
            this.segments.add(segment);
            if (cursor.lastSegment != null) {
                // Linking each segment into its predecessor's successor list lets
                // RouteSegment.getSpeedAt follow the chain past its own length.
                cursor.lastSegment.segments.add(segment);
            }
            cursor.lastSegment = segment;
            RouteStep road = cursor.currentRoad;
            if (road != null && RouteStepUtil.isTransit(road)) {
                TransitInfo transitInfo = road.transitInfo;
                if (transitInfo != null && transitInfo.details.extraInfo == null) {
                }
            }
            if (cursor.speedEstimate != null) {
                segment.speedEstimate = cursor.speedEstimate;
            }
            // Records the segment under the selected route with its polyline index, fraction along
            // the edge and accumulated y position.
            cursor.trackingOutput.matches.get(cursor.routeIndex)
                    .put(segment, new MatchInfo(stepIndex, projectedPercent, cursor.positionY));
            cursor.currentPoint = finalPoint;
        }
    }

    /**
     * Sets speed as travel-distance difference over stop-time difference; with no positive
     * duration or a stop lacking a time, the previous estimate stays. Example: stops 1500 apart
     * and 300000 ms apart give mean 0.005 per millisecond.
     */
    private static void advance_updateSpeed(RouteCursor cursor, MapRenderer fromStop, MapRenderer toStop) {
        double distance = toStop.position.getTravelDistance() - fromStop.position.getTravelDistance();
        try {
            double duration = getStopTimeMillis(toStop) - getStopTimeMillis(fromStop);
            if (duration > 0.0d) {
                cursor.speedEstimate = new GaussianDistribution(distance / duration, sampleSpacing);
            }
        } catch (IllegalStateException e) {
            // Stops without a time give no speed estimate.
        }
    }

    /**
     * Takes the first time flagged in order scheduled departure, realtime departure, arrival,
     * realtime arrival; a flagged but null field falls back to the default TimeInfo's time. No
     * flag set throws, which advance_updateSpeed catches.
     */
    private static long getStopTimeMillis(MapRenderer stop) {
        Address2 info = stop.stopInfo;
        if ((info.presenceBits & 8) == 8) {
            return (info.departureTime == null ? TimeInfo.DEFAULT_INSTANCE : info.departureTime).time;
        }
        if ((info.presenceBits & 32) == 32) {
            return (info.realtimeDepartureTime == null ? TimeInfo.DEFAULT_INSTANCE : info.realtimeDepartureTime).time;
        }
        if ((info.presenceBits & 4) == 4) {
            return (info.arrivalTime == null ? TimeInfo.DEFAULT_INSTANCE : info.arrivalTime).time;
        }
        if ((info.presenceBits & 16) == 16) {
            return (info.realtimeArrivalTime == null ? TimeInfo.DEFAULT_INSTANCE : info.realtimeArrivalTime).time;
        }
        String valueOf = String.valueOf(stop);
        throw new IllegalStateException(new StringBuilder(36 + String.valueOf(valueOf).length()).append("Transit stop has no time available: ").append(valueOf).toString());
    }

    /**
     * Segments come only from processRoute, so region changes are ignored.
     */
    @Override
    public final void addLocations(List<BoundingBox> regions) {
    }

    @Override
    public final void removeLocations(List<BoundingBox> regions) {
    }

    @Override
    public final List<Candidate> getPathsNear(List<BoundingBox> regions) {
        List<Candidate> matches = new ArrayList<>();
        for (Candidate candidate : this.segments) {
            for (BoundingBox region : regions) {
                if (candidate.intersects(region)) {
                    matches.add(candidate);
                    break;
                }
            }
        }
        return matches;
    }

    @Override
    public final MatchResult getState() {
        return this.state;
    }

    @Override
    @f.a.a_2
    public final Map<UUID, LatLng2> getIdentifiedItems() {
        return null;
    }
}
