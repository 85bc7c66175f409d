/*
 * Snaps each route's polyline onto candidate road segments taken from the supplied tiles,
 * producing one map per route from matched candidate to its place along the route. The polyline is
 * scanned for runs of points whose surrounding box is covered by tile bounds. Each run is matched
 * by a best-first search over SearchNode chains, seeded from candidates near the first route
 * segment that yields any and scored by estimateCost, the integrated squared offset between route
 * and candidate geometry. A run may take several search passes, each resuming after the point
 * where the last one stopped, and all passes merge into that route's map.
 */
package com.google.android.apps.gmm.routematch;

import com.google.android.apps.gmm.map.geometry.BoundingBox;
import com.google.android.apps.gmm.map.geometry.Polyline;
import com.google.android.apps.gmm.map.geometry.Region;
import com.google.android.apps.gmm.map.geometry.WorldPoint;
import com.google.android.apps.gmm.map.routing.trip.Route;
import com.google.android.apps.gmm.map.routing.trip.RouteDetails;
import com.google.common.c.li;
import com.google.common.c.lj;
import com.google.common.c.nb;

import e.a.a.a.f.ce;
import e.a.a.a.f.df;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class RouteMatcher {
    /**
     * Tile bounds are gathered once and reused for every coverage test. Routes are handled
     * independently in index order, and each route's map is stored at that route's index in the
     * builder.
     */
    public static MatchResult matchRoutes(RouteDetails routes, Collection<? extends SegmentSource> candidateTiles) {
        List<BoundingBox> tileBounds = new ArrayList<>();
        for (SegmentSource tile : candidateTiles) {
            tileBounds.add(tile.getTile().getBounds());
        }
        MatchResultBuilder result = new MatchResultBuilder(routes);
        for (int routeIndex = 0; routeIndex < routes.getRoutes().size(); routeIndex++) {
            Route route = (Route) routes.getRoutes().get(routeIndex);
            boolean isSelectedRoute;
            if (routes.getSelectedIndex() == routeIndex) {
                isSelectedRoute = true;
            } else {
                isSelectedRoute = false;
            }
            Polyline polyline = route.getPolyline();
            Map<Candidate, SnaptileCoords> candidateMatches = new ce<>();
            // coords holds x,y pairs, so length >> 1 is the point count and this is the index of
            // the last point; e.g. 10 ints give 5 points and index 4. Segments are only started
            // below it, so point index + 1 always exists.
            int lastSegmentIndex = (polyline.coords.length >> 1) - 1;
            // Scratch box that isCovered overwrites on each call.
            BoundingBox tempBox = new BoundingBox(new WorldPoint(), new WorldPoint());
            // Summed segment length from the route start to pointIndex, kept in step with
            // pointIndex on both branches of the loop.
            double distanceToPoint = 0.0d;
            int pointIndex = 0;
            // Uncovered points are passed one at a time; a covered point starts a run that the
            // do-while extends, so pointIndex always advances and the loop ends.
            while (pointIndex < lastSegmentIndex) {
                int pointX = polyline.coords[pointIndex + pointIndex];
                int pointY = polyline.coords[(pointIndex + pointIndex) + 1];
                if (isCovered(new WorldPoint(pointX, pointY, 0), tileBounds, tempBox)) {
                    // The match starts one segment before the first covered point.
                    int matchStartIndex = Math.max(0, pointIndex - 1);
                    // Subtracting the previous segment gives the distance to matchStartIndex; at
                    // pointIndex 0 segment 0 is subtracted from 0 and the clamp restores 0.
                    double matchStartDistance = Math.max(0.0d, distanceToPoint - polyline.getSegmentLength(matchStartIndex));
                    int coveredX;
                    int coveredY;
                    // The run grows while the next point is covered and below lastSegmentIndex.
                    // Example with 5 points: point 0 uncovered, points 1 and 2 covered, point 3
                    // uncovered; the do-while stops with pointIndex 3, so lastCoveredPointIndex is
                    // 2 and segments 0 to 2 (points 0 to 3) are matched from matchStartIndex 0.
                    do {
                        distanceToPoint += (double) polyline.getSegmentLength(pointIndex);
                        pointIndex++;
                        coveredX = polyline.coords[pointIndex + pointIndex];
                        coveredY = polyline.coords[(pointIndex + pointIndex) + 1];
                    } while (isCovered(new WorldPoint(coveredX, coveredY, 0), tileBounds, tempBox) && pointIndex < lastSegmentIndex);
                    // Last segment start the search may use; it stays below lastSegmentIndex, so
                    // its end point always exists.
                    int lastCoveredPointIndex = pointIndex - 1;
                    // Each pass searches from matchStartIndex to the end of the run. A pass that
                    // stops early moves matchStartIndex past its end node and searches again; a
                    // pass with no seed, or one reaching lastCoveredPointIndex, ends the run.
                    while (matchStartIndex <= lastCoveredPointIndex) {
                        int matchStartX = polyline.coords[matchStartIndex + matchStartIndex];
                        int matchStartY = polyline.coords[(matchStartIndex + matchStartIndex) + 1];
                        // The radii and badness scale come from metersPerPixel at the pass's first
                        // point and stay fixed for the whole pass.
                        double metersPerPixel = new WorldPoint(matchStartX, matchStartY, 0).getMetersPerPixel();
                        double searchRadius = metersPerPixel * 500.0d;
                        // Route distance at the point after lastCoveredPointIndex, where the run
                        // ends; nodes short of it are charged the shortfall times maxBadness when
                        // ranked.
                        double goalDistanceAlongRoute = matchStartDistance;
                        for (int i = matchStartIndex; i <= lastCoveredPointIndex; i++) {
                            goalDistanceAlongRoute += (double) polyline.getSegmentLength(i);
                        }
                        double heuristicScale = 10.0d * metersPerPixel;
                        // Cost charged per unit of route still unmatched when ranking incomplete
                        // nodes; with metersPerPixel 2 it is (10 * 2)^2 = 400.
                        double maxBadness = heuristicScale * heuristicScale;
                        // Four slots per segment in the pass, at least 30; e.g. a pass over
                        // segments 3 to 20 gives max(30, 68) = 68.
                        int maxQueueSize = Math.max(30, (lastCoveredPointIndex - matchStartIndex) << 2);
                        nb ordering = nb.a;
                        lj queueBuilder = new lj<>(ordering);
                        if (maxQueueSize < 0) {
                            throw new IllegalArgumentException();
                        }
                        queueBuilder.b = maxQueueSize;
                        queueBuilder.c = 1000;
                        Iterable initialContents = Collections.emptySet();
                        int initialCapacity = queueBuilder.b;
                        int maximumSize = queueBuilder.c;
                        if (initialCapacity == -1) {
                            initialCapacity = 11;
                        }
                        if (initialContents instanceof Collection) {
                            initialCapacity = Math.max(initialCapacity, ((Collection) initialContents).size());
                        }
                        // The requested size capped by maximumSize: min(initialCapacity - 1, 1000)
                        // + 1 gives 30 for 30, 68 for 68 and 1001 for 2000; the empty initial
                        // contents never raise it.
                        int queueCapacity = Math.min(initialCapacity - 1, maximumSize) + 1;
                        li queue = new li<>(queueBuilder, queueCapacity);
                        for (Object element : initialContents) {
                            queue.offer(element);
                        }
                        // Holds seed groups, which are equal when their route point and foot point
                        // match, so candidates reaching the same spot share one seed.
                        df visitedCandidates = new df<>(Math.min(maxQueueSize, 10000));
                        int routeType = SnaptileRouteStore.DEFAULT_ROUTE_TYPE;
                        if (routeType < 0) {
                            throw new IllegalArgumentException();
                        }
                        // 2^30 shifted right by the route type; it pads both the seed search
                        // region and the coverage box.
                        int snaptileSize = 1073741824 >> routeType;
                        WorldPoint temp = new WorldPoint();
                        // Route distance at currentPointIndex while seeding.
                        double segmentStart = matchStartDistance;
                        for (int currentPointIndex = matchStartIndex; currentPointIndex <= lastCoveredPointIndex; currentPointIndex++) {
                            int currentX = polyline.coords[currentPointIndex + currentPointIndex];
                            int currentY = polyline.coords[(currentPointIndex + currentPointIndex) + 1];
                            WorldPoint currentPoint = new WorldPoint(currentX, currentY, 0);
                            int nextX = polyline.coords[(currentPointIndex + 1) + (currentPointIndex + 1)];
                            int nextY = polyline.coords[((currentPointIndex + 1) + (currentPointIndex + 1)) + 1];
                            WorldPoint nextPoint = new WorldPoint(nextX, nextY, 0);
                            // Candidates must lie within 50 times metersPerPixel of the route
                            // point; comparisons use the squared radius.
                            double matchRadius = currentPoint.getMetersPerPixel() * 50.0d;
                            double maxDistanceSquared = matchRadius * matchRadius;
                            // The region reaches snaptileSize beyond matchRadius; only tiles whose
                            // region intersects it are scanned.
                            Region region = BoundingBox.fromCenterRadius(currentPoint, ((int) matchRadius) + snaptileSize);
                            for (SegmentSource segmentSource : candidateTiles) {
                                if (region.intersects(segmentSource.getTile().getRegion())) {
                                    for (Candidate candidate : segmentSource.getSegments()) {
                                        // First case: the route point's projection ratio on the
                                        // candidate is below 1 and the closest candidate point is
                                        // within matchRadius, so the seed starts at fraction 0 of
                                        // this route segment with distance segmentStart and zero
                                        // badness.
                                        float p1 = WorldPoint.projectRatio(candidate.start, candidate.end, currentPoint);
                                        WorldPoint.closestPointOnSegment(candidate.start, candidate.end, currentPoint, true, temp);
                                        double distSquared1 = currentPoint.distanceSquaredTo(temp);
                                        if (p1 < 1.0f && distSquared1 < maxDistanceSquared) {
                                            WorldPoint matchStart = new WorldPoint(temp.x, temp.y, temp.z);
                                            CandidateGroup candidateGroup = new CandidateGroup(currentPoint, matchStart, candidate);
                                            // A repeat of the same route point and foot point
                                            // appends the candidate to the group held in
                                            // visitedCandidates instead of queuing another seed,
                                            // so one seed node expands into all candidates at that
                                            // spot.
                                            if (visitedCandidates.contains(candidateGroup)) {
                                                CandidateGroup existingGroup = (CandidateGroup) visitedCandidates.a(candidateGroup);
                                                if (existingGroup == null) {
                                                    throw new NullPointerException();
                                                }
                                                existingGroup.candidates.add(candidate);
                                            } else {
                                                visitedCandidates.add(candidateGroup);
                                                queue.add(new SearchNode(null, new CandidatePosition(candidateGroup, currentPointIndex, 0.0f), segmentStart, 0.0d, false));
                                            }
                                        } else {
                                            // Second case: the candidate's start projects strictly
                                            // inside this route segment and lies within
                                            // matchRadius of the projected point, so the seed sits
                                            // at fraction p2 with its distance advanced by the
                                            // route length up to that point.
                                            WorldPoint candidateStart = candidate.start;
                                            float p2 = WorldPoint.projectRatio(currentPoint, nextPoint, candidateStart);
                                            if (p2 > 0.0f && p2 < 1.0f) {
                                                WorldPoint.lerpInto(currentPoint, nextPoint, p2, temp);
                                                double distSquared2 = candidateStart.distanceSquaredTo(temp);
                                                if (distSquared2 < maxDistanceSquared) {
                                                    double distance = (double) ((float) Math.sqrt(currentPoint.distanceSquaredTo(temp)));
                                                    CandidateGroup candidateGroup2 = new CandidateGroup(currentPoint, candidateStart, candidate);
                                                    if (visitedCandidates.contains(candidateGroup2)) {
                                                        CandidateGroup existingGroup2 = (CandidateGroup) visitedCandidates.a(candidateGroup2);
                                                        if (existingGroup2 == null) {
                                                            throw new NullPointerException();
                                                        }
                                                        existingGroup2.candidates.add(candidate);
                                                    } else {
                                                        visitedCandidates.add(candidateGroup2);
                                                        // With both candidate points equal to its start,
                                                        // estimateCost charges the route piece from
                                                        // currentPoint to the projection against that single
                                                        // point.
                                                        queue.add(new SearchNode(null, new CandidatePosition(candidateGroup2, currentPointIndex, p2), segmentStart + distance, estimateCost(currentPoint, temp, candidateStart, candidateStart), false));
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            // Seeds all come from the first route segment that yields any;
                            // otherwise segmentStart moves to the next point and the next segment
                            // is tried.
                            if (!queue.isEmpty()) {
                                break;
                            }
                            segmentStart += (double) polyline.getSegmentLength(currentPointIndex);
                        }
                        SearchNode endNode;
                        search:
                        {
                            // With no seed the pass yields a null end node and the run is
                            // abandoned.
                            if (!queue.isEmpty()) {
                                Set visitedPositions = new df<>();
                                SearchNode bestNode = (SearchNode) queue.peek();
                                if (bestNode == null) {
                                    throw new NullPointerException();
                                }
                                // Completion badness ranks a node by its badness plus the
                                // unmatched distance to the goal times maxBadness; e.g. badness
                                // 100, distance 900, goal 1000 and maxBadness 4 give 100 + 100 * 4
                                // = 500.
                                double bestCompletionBadness = bestNode.badness + ((goalDistanceAlongRoute - bestNode.distance) * maxBadness);
                                Set currentCandidates = new df<>();
                                while (!queue.isEmpty()) {
                                    SearchNode searchNode = (SearchNode) queue.poll();
                                    if (searchNode == null) {
                                        throw new NullPointerException();
                                    }
                                    // The first complete node polled ends the search and becomes
                                    // this pass's end node.
                                    if (searchNode.routeComplete) {
                                        endNode = searchNode;
                                        break search;
                                    }
                                    // A position already in visitedPositions is not expanded
                                    // again.
                                    if (!visitedPositions.contains(searchNode.position)) {
                                        visitedPositions.add(searchNode.position);
                                        double optimisticCompletionBadness = searchNode.badness + ((goalDistanceAlongRoute - searchNode.distance) * maxBadness);
                                        double lowestCompletionBadness = optimisticCompletionBadness < bestCompletionBadness ? optimisticCompletionBadness : bestCompletionBadness;
                                        // bestNode tracks the lowest completion badness seen; it
                                        // becomes the result if the queue drains without a
                                        // complete node.
                                        if (optimisticCompletionBadness < bestCompletionBadness) {
                                            bestNode = searchNode;
                                        }
                                        // Candidates already used within the search radius behind this node.
                                        currentCandidates.clear();
                                        // The walk also includes the first ancestor beyond
                                        // searchRadius, since it is added before the distance
                                        // check.
                                        for (SearchNode currentNode = searchNode; currentNode != null; currentNode = currentNode.parent) {
                                            currentCandidates.add(currentNode.position.getCandidate());
                                            if (searchNode.distance - currentNode.distance > searchRadius) {
                                                break;
                                            }
                                        }
                                        // For a CandidateGroup seed these are its grouped
                                        // candidates, so the first expansion moves from the seed
                                        // onto real candidates.
                                        for (Candidate nextCandidate : searchNode.position.getCandidate().getSegments()) {
                                            // Recently used candidates are skipped so the path
                                            // does not fold back onto segments it just matched.
                                            if (!currentCandidates.contains(nextCandidate)) {
                                                WorldPoint p1StartPoint = searchNode.position.getCandidate().end;
                                                WorldPoint nextCandidateEnd = nextCandidate.end;
                                                // The route may cover between a third of this
                                                // straight-line length and three times it to reach
                                                // the next candidate's end, with exactly this length
                                                // taken as optimal; e.g. 90 gives a window of 30 to
                                                // 270 past the current distance, with 90 preferred.
                                                double candidateDistance = (double) ((float) Math.sqrt(p1StartPoint.distanceSquaredTo(nextCandidateEnd)));
                                                // Tracks how far along the next candidate cost has
                                                // been charged, starting at the current candidate's
                                                // end.
                                                WorldPoint p2EndPoint = new WorldPoint(p1StartPoint);
                                                double distanceAlongRoute = searchNode.distance;
                                                double p2DistanceAlongRoute = distanceAlongRoute + (candidateDistance / 3.0d);
                                                double p2OptimalDistanceAlongRoute = distanceAlongRoute + candidateDistance;
                                                double maxDistanceAlongRoute = distanceAlongRoute + (candidateDistance * 3.0d);
                                                // A node on the next candidate is only created where
                                                // the route point lies within this radius of the
                                                // candidate's end.
                                                double goalRadius = nextCandidateEnd.getMetersPerPixel() * 50.0d;
                                                double distSquaredGoal = goalRadius * goalRadius;
                                                int currentStep = searchNode.position.getIndex();
                                                int stepStartX = polyline.coords[currentStep + currentStep];
                                                int stepStartY = polyline.coords[(currentStep + currentStep) + 1];
                                                WorldPoint p1Start = new WorldPoint(stepStartX, stepStartY, 0);
                                                int stepEndX = polyline.coords[(currentStep + 1) + (currentStep + 1)];
                                                int stepEndY = polyline.coords[((currentStep + 1) + (currentStep + 1)) + 1];
                                                WorldPoint p1End = new WorldPoint(stepEndX, stepEndY, 0);
                                                WorldPoint nextStartPoint = new WorldPoint();
                                                float fFraction = searchNode.position.getFraction();
                                                // Route point at the node's own fraction, the start
                                                // of the route piece being charged.
                                                WorldPoint.lerpInto(p1Start, p1End, fFraction, nextStartPoint);
                                                // Scratch point reused for the projected and
                                                // interpolated points below.
                                                WorldPoint nextEndPoint = new WorldPoint(p1Start);
                                                double currentBadness = searchNode.badness;
                                                double currentSegmentLength = polyline.getSegmentLength(currentStep);
                                                // Records whether any regular node was queued for
                                                // this next candidate; bestNextEndStep is only used
                                                // when none was.
                                                boolean addedNode = false;
                                                SearchNode bestNextEndStep = null;
                                                float goalFraction = 0.0f;
                                                // Walks route segments forward from the node's step,
                                                // one per iteration, until the run ends or the
                                                // distance passes the window's far edge.
                                                while (currentStep <= lastCoveredPointIndex && distanceAlongRoute <= maxDistanceAlongRoute) {
                                                    // Projection of the candidate's end onto this route
                                                    // segment, never behind the node's own fraction;
                                                    // later segments start at fraction 0.
                                                    float p2CurrentEndFraction = Math.max(WorldPoint.projectRatio(p1Start, p1End, nextCandidateEnd), fFraction);
                                                    SearchNode projectedStep = null;
                                                    if (p2CurrentEndFraction >= 0.0f && p2CurrentEndFraction < 1.0f) {
                                                        // Route distance at the projected point; e.g.
                                                        // fractions 0.2 to 0.7 on a segment of length 100
                                                        // starting at distance 500 give 550.
                                                        double distanceAtProjectedPoint = ((p2CurrentEndFraction - fFraction) * currentSegmentLength) + distanceAlongRoute;
                                                        if (distanceAtProjectedPoint >= p2DistanceAlongRoute && distanceAtProjectedPoint <= maxDistanceAlongRoute) {
                                                            WorldPoint.lerpInto(p1Start, p1End, p2CurrentEndFraction, nextEndPoint);
                                                            if (nextCandidateEnd.distanceSquaredTo(nextEndPoint) < distSquaredGoal) {
                                                                // Cost adds the offset between the route from
                                                                // nextStartPoint to the projection and the candidate
                                                                // from p2EndPoint to its end.
                                                                double cost = currentBadness + estimateCost(nextStartPoint, nextEndPoint, p2EndPoint, nextCandidateEnd);
                                                                projectedStep = new SearchNode(searchNode, new CandidatePosition(nextCandidate, currentStep, p2CurrentEndFraction), distanceAtProjectedPoint, cost, false);
                                                            }
                                                        }
                                                    }
                                                    if (projectedStep != null) {
                                                        queue.add(projectedStep);
                                                        addedNode = true;
                                                    }
                                                    // Route distance at the end of the current segment.
                                                    double nextDistanceAlongRoute = distanceAlongRoute + ((1.0f - fFraction) * currentSegmentLength);
                                                    if (bestNextEndStep == null) {
                                                        // The fallback node sits where the route has covered
                                                        // exactly candidateDistance, built in the first
                                                        // segment containing that distance and only if that
                                                        // point is within goalRadius. Example: distance 500,
                                                        // fraction 0, length 100 and optimal 560 give
                                                        // fraction 0.6.
                                                        if (distanceAlongRoute <= p2OptimalDistanceAlongRoute && p2OptimalDistanceAlongRoute < nextDistanceAlongRoute) {
                                                            float nextEndFraction = (float) (fFraction + ((p2OptimalDistanceAlongRoute - distanceAlongRoute) / currentSegmentLength));
                                                            WorldPoint.lerpInto(p1Start, p1End, nextEndFraction, nextEndPoint);
                                                            if (nextCandidateEnd.distanceSquaredTo(nextEndPoint) < distSquaredGoal) {
                                                                double cost2 = estimateCost(nextStartPoint, nextEndPoint, p2EndPoint, nextCandidateEnd) + currentBadness;
                                                                bestNextEndStep = new SearchNode(searchNode, new CandidatePosition(nextCandidate, currentStep, nextEndFraction), p2OptimalDistanceAlongRoute, cost2, false);
                                                            }
                                                        }
                                                    }
                                                    double segmentEndDistSquared = nextCandidateEnd.distanceSquaredTo(p1End);
                                                    SearchNode segmentEndStep = null;
                                                    // A node at the start of the next segment is added
                                                    // when the segment end lies in the window and near
                                                    // the candidate end; on the run's last segment it is
                                                    // marked complete, which ends the search when
                                                    // polled.
                                                    if (nextDistanceAlongRoute >= p2DistanceAlongRoute && nextDistanceAlongRoute <= maxDistanceAlongRoute && segmentEndDistSquared < distSquaredGoal) {
                                                        double cost3 = currentBadness + estimateCost(nextStartPoint, p1End, p2EndPoint, nextCandidateEnd);
                                                        boolean routeComplete = currentStep == lastCoveredPointIndex;
                                                        segmentEndStep = new SearchNode(searchNode, new CandidatePosition(nextCandidate, currentStep + 1, 0.0f), nextDistanceAlongRoute, cost3, routeComplete);
                                                    }
                                                    if (segmentEndStep != null) {
                                                        queue.add(segmentEndStep);
                                                        addedNode = true;
                                                    }
                                                    // Advance along the candidate as far as the end of this route segment reaches.
                                                    goalFraction = Math.max(goalFraction, WorldPoint.projectRatio(p1StartPoint, nextCandidateEnd, p1End));
                                                    // goalFraction never decreases, so the charged point
                                                    // on the candidate only moves forward; at 1 or more
                                                    // it is pinned to the candidate's end.
                                                    if (goalFraction < 1.0f) {
                                                        WorldPoint.lerpInto(p1StartPoint, nextCandidateEnd, goalFraction, nextEndPoint);
                                                    } else {
                                                        nextEndPoint.x = nextCandidateEnd.x;
                                                        nextEndPoint.y = nextCandidateEnd.y;
                                                        nextEndPoint.z = nextCandidateEnd.z;
                                                        goalFraction = 1.0f;
                                                    }
                                                    // Accumulates this segment's offset against the
                                                    // matching candidate stretch, so nodes further along
                                                    // carry the cost of every route segment walked past.
                                                    currentBadness += estimateCost(nextStartPoint, p1End, p2EndPoint, nextEndPoint);
                                                    p2EndPoint.x = nextEndPoint.x;
                                                    p2EndPoint.y = nextEndPoint.y;
                                                    p2EndPoint.z = nextEndPoint.z;
                                                    // On the run's last segment, a candidate running
                                                    // past the route still yields a complete node when
                                                    // the segment end is within goalRadius of the
                                                    // charged candidate point and nearer to it than the
                                                    // candidate's end is.
                                                    if (currentStep == lastCoveredPointIndex && goalFraction < 1.0f && ((float) Math.sqrt(p2EndPoint.distanceSquaredTo(p1End))) < goalRadius && ((float) Math.sqrt(p2EndPoint.distanceSquaredTo(p1End))) < ((float) Math.sqrt(p2EndPoint.distanceSquaredTo(nextCandidateEnd)))) {
                                                        double distanceToGoal = Math.sqrt(p2EndPoint.distanceSquaredTo(nextCandidateEnd));
                                                        // The fraction is (remaining candidate length +
                                                        // segment length) / segment length, so it exceeds 1
                                                        // whenever any candidate remains; the node's
                                                        // distance adds that remaining length to the segment
                                                        // end's distance.
                                                        float goalFractionAlongP1 = (float) ((((float) Math.sqrt(p2EndPoint.distanceSquaredTo(nextCandidateEnd))) + currentSegmentLength) / currentSegmentLength);
                                                        queue.add(new SearchNode(searchNode, new CandidatePosition(nextCandidate, currentStep, goalFractionAlongP1), ((float) distanceToGoal) + nextDistanceAlongRoute, currentBadness, true));
                                                        addedNode = true;
                                                    }
                                                    if (currentStep == lastCoveredPointIndex) {
                                                        break;
                                                    }
                                                    // Moves to the next segment, whose start becomes
                                                    // both nextStartPoint and p1Start; since currentStep
                                                    // stays at most lastCoveredPointIndex, point
                                                    // currentStep + 1 always exists.
                                                    currentStep++;
                                                    currentSegmentLength = polyline.getSegmentLength(currentStep);
                                                    int advanceX = polyline.coords[(currentStep + 1) + (currentStep + 1)];
                                                    int advanceY = polyline.coords[((currentStep + 1) + (currentStep + 1)) + 1];
                                                    WorldPoint followingPoint = new WorldPoint(advanceX, advanceY, 0);
                                                    nextStartPoint = p1End;
                                                    p1Start = p1End;
                                                    distanceAlongRoute = nextDistanceAlongRoute;
                                                    p1End = followingPoint;
                                                    fFraction = 0.0f;
                                                }
                                                // Keeps the search alive on this candidate when no
                                                // window or segment-end test queued a node.
                                                if (!addedNode && bestNextEndStep != null) {
                                                    queue.add(bestNextEndStep);
                                                }
                                            }
                                        }
                                        // Trimming bounds the set's growth; positions dropped from
                                        // it can be expanded again if reached later.
                                        if (visitedPositions.size() > 10000) {
                                            // Keep only the positions along the best path so far.
                                            visitedPositions.clear();
                                            for (SearchNode ancestor = bestNode; ancestor != null; ancestor = ancestor.parent) {
                                                if (visitedPositions.size() >= 5000) {
                                                    break;
                                                }
                                                visitedPositions.add(ancestor.position);
                                            }
                                        }
                                        // Updated only after expansion, using the value computed
                                        // before bestNode changed.
                                        bestCompletionBadness = lowestCompletionBadness;
                                    }
                                }
                                // With the queue drained and no complete node, the lowest-estimate
                                // node ends this pass.
                                endNode = bestNode;
                            } else {
                                endNode = null;
                            }
                        }
                        // No seed means the run can't be matched; the outer scan resumes at the
                        // point that ended the run.
                        if (endNode == null) {
                            break;
                        }
                        Map newCandidateMatches = new ce<>();
                        Polyline rawPolyline = route.rawPolyline;
                        // Walks parents from the end node back to the seed, turning each non-group
                        // position into a MatchInfo keyed by its candidate; seed groups are
                        // skipped.
                        for (SearchNode ancestor2 = endNode; ancestor2 != null; ancestor2 = ancestor2.parent) {
                            if (!(ancestor2.position.getCandidate() instanceof CandidateGroup)) {
                                int matchCandidateIndex = ancestor2.position.getIndex();
                                float matchCandidateFraction = ancestor2.position.getFraction();
                                // The raw polyline's last point has no segment after it, so the
                                // position moves to the previous segment at fraction 1, the same
                                // place.
                                if (matchCandidateIndex == (rawPolyline.coords.length >> 1) - 1) {
                                    matchCandidateIndex--;
                                    matchCandidateFraction = 1.0f;
                                }
                                double routeStartDistance = route.cumulativeDistances[matchCandidateIndex];
                                float rawPolylineSegmentLength = rawPolyline.getSegmentLength(matchCandidateIndex);
                                int rawX = rawPolyline.coords[matchCandidateIndex + matchCandidateIndex];
                                int rawY = rawPolyline.coords[(matchCandidateIndex + matchCandidateIndex) + 1];
                                double rawMetersPerPixel = new WorldPoint(rawX, rawY, 0).getMetersPerPixel();
                                // The third value is cumulativeDistances at the index plus the
                                // fraction of the raw segment length divided by metersPerPixel
                                // there; e.g. fraction 0.5, length 200, metersPerPixel 2 and 1000
                                // give 1050.
                                MatchInfo matchInfo = new MatchInfo(matchCandidateIndex, matchCandidateFraction, matchCandidateFraction * rawPolylineSegmentLength / rawMetersPerPixel + routeStartDistance);
                                // Map.put replaces earlier values, so a candidate seen more than
                                // once keeps the entry nearest the seed.
                                newCandidateMatches.put(ancestor2.position.getCandidate(), matchInfo);
                            }
                        }
                        // Entries from later passes overwrite earlier ones for the same candidate.
                        candidateMatches.putAll(newCandidateMatches);
                        // End nodes never lie before matchStartIndex, since seeds start at or
                        // after it and steps only move forward, so each further pass advances
                        // matchStartIndex and the loop ends.
                        if (endNode.position.getIndex() >= lastCoveredPointIndex) {
                            break;
                        }
                        int nextMatchStartIndex = endNode.position.getIndex() + 1;
                        // Keeps matchStartDistance equal to the route distance at the new
                        // matchStartIndex.
                        for (; matchStartIndex < nextMatchStartIndex; matchStartIndex++) {
                            matchStartDistance += (double) polyline.getSegmentLength(matchStartIndex);
                        }
                    }
                } else {
                    distanceToPoint += (double) polyline.getSegmentLength(pointIndex);
                    pointIndex++;
                }
            }
            if (isSelectedRoute) {
                candidateMatches.isEmpty();
            }
            // The route's map is stored whether or not anything matched.
            result.matches.set(routeIndex, candidateMatches);
        }
        return result.build();
    }

    /**
     * Fills the caller's scratch box with a square reaching snaptileSize from the point on each
     * side, then tests its four vertices. Different corners may be covered by different bounds,
     * and an empty bounds list covers nothing.
     */
    private static boolean isCovered(WorldPoint point, List<BoundingBox> bounds, BoundingBox box) {
        int routeType = SnaptileRouteStore.DEFAULT_ROUTE_TYPE;
        if (routeType < 0) {
            throw new IllegalArgumentException();
        }
        int snaptileSize = 1073741824 >> routeType;
        box.setBounds(point.x - snaptileSize, point.y - snaptileSize, point.x + snaptileSize, point.y + snaptileSize);
        // Every corner of the box around the point must lie inside one of the bounds.
        for (int i = 0; i < 4; i++) {
            boolean covered = false;
            WorldPoint corner = box.getVertex(i);
            for (BoundingBox bound : bounds) {
                if (bound.containsPoint(corner)) {
                    covered = true;
                    break;
                }
            }
            if (!covered) {
                return false;
            }
        }
        return true;
    }

    // Squared offset between the two segments, integrated along the first one.
    private static double estimateCost(WorldPoint p1Start, WorldPoint p1End, WorldPoint p2Start, WorldPoint p2End) {
        double dx1 = p1Start.x - p2Start.x;
        double dy1 = p1Start.y - p2Start.y;
        // dx2 and dy2 are how much the offset changes from the segments' starts to their ends.
        double dx2 = p1End.x - p2End.x - dx1;
        double dy2 = p1End.y - p2End.y - dy1;
        // With offset d(t) = (dx1, dy1) + t(dx2, dy2) for t from 0 to 1, the bracket is the
        // integral of |d(t)|^2, weighted by the first segment's length. Example: first (0,0) to
        // (10,0), second (0,2) to (10,2): dx1 = 0, dy1 = -2, dx2 = dy2 = 0, so the cost is 10 * 4
        // = 40.
        return Math.hypot(p1Start.x - p1End.x, p1Start.y - p1End.y) * ((dx1 * dx2) + ((dx1 * dx1) + (dy1 * dy1)) + (dy1 * dy2) + (((dx2 * dx2) + (dy2 * dy2)) / 3.0d));
    }
}
