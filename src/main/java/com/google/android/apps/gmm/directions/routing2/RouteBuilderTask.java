/*
 * Builds and styles the polylines for a route request on a background thread. It handles each
 * route that is selected, or every route when drawAllRoutes is set. findSteps supplies that
 * route's coordinates, and one RoutePolylineSpec is made per drawn piece: the whole path, each
 * trip leg, or, for transit, each run of steps sharing a travel mode. Each spec loads a style
 * table chosen by its kind and passes through OverlayFactoryCallback to PolylineResultCallback,
 * which gets the controller, request, spec and OverlayManager. Once every route is queued, the
 * controller's routeSession vertices are rebuilt under stateLock.
 */
package com.google.android.apps.gmm.directions.routing2;

import com.google.android.apps.gmm.directions.request.api.RouteModel;
import com.google.android.apps.gmm.map.api.geometry.GeoPoint;
import com.google.android.apps.gmm.map.geometry.PathSegment;
import com.google.android.apps.gmm.map.geometry.Polyline;
import com.google.android.apps.gmm.map.api.overlay.OverlayManager;
import com.google.android.apps.gmm.map.polyline.OverlayFactoryCallback;
import com.google.android.apps.gmm.map.route.polyline.PolylineBuilder;
import com.google.android.apps.gmm.map.route.polyline.PolylineDelta;
import com.google.android.apps.gmm.map.route.polyline.PolylinePoint;
import com.google.android.apps.gmm.map.route.polyline.PolylineSegmentInfo;
import com.google.android.apps.gmm.map.route.polyline.PolylineSpec;
import com.google.android.apps.gmm.map.route.polyline.RoutePolylineSpec;
import com.google.android.apps.gmm.map.polyline.StyleProvider;
import com.google.android.apps.gmm.map.routing.trip.LegStep;
import com.google.android.apps.gmm.map.routing.trip.Route;
import com.google.android.apps.gmm.map.routing.trip.Route2;
import com.google.android.apps.gmm.map.routing.trip.RouteDetails;
import com.google.android.apps.gmm.map.routing.trip.RouteStep;
import com.google.android.apps.gmm.map.routing.trip.StepDistance;
import com.google.android.apps.gmm.map.routing.trip.Waypoint;
import com.google.common.a.be;
import com.google.common.c.eh;
import com.google.common.c.en;
import com.google.common.util.a.ax;
import com.google.common.util.a.cc;
import com.google.common.util.a.cx;
import com.google.maps.protos.geo.entity.TravelMode;
import com.google.maps.routing2.Category;
import com.google.maps.protos.routing.CoordinateInfo;
import com.google.maps.routing2.Coordinates;
import com.google.maps.routing2.CountKind;
import com.google.maps.protos.routing.LegDetails;
import com.google.maps.routing2.ListMessage;
import com.google.maps.protos.routing.RouteCoordinates;
import com.google.maps.protos.routing.RouteMarker;
import com.google.maps.protos.routing.RouteMarkers;
import com.google.maps.routing2.TripLeg;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the controller and the request given to DirectionsController3.requestRoute; run reads both
 * once.
 */
final class RouteBuilderTask implements Runnable {
    private final DirectionsController3 controller;
    private final RouteModel request;

    @Override
    public final void run() {
        DirectionsController3 controller = this.controller;
        RouteModel request = this.request;
        // Fetched once and shared by every PolylineResultCallback this run creates.
        OverlayManager apiMap = controller.mapController.mapRendererProvider.get().getRenderer().getOverlayManager();
        RouteDetails routeDetails = request.getRouteDetails();

        for (int routeIndex = 0; routeIndex < routeDetails.getRoutes().size(); ++routeIndex) {
            // The flag also goes to PolylineResultCallback, so each spec knows whether it belongs
            // to the selected route.
            boolean selected = routeIndex == routeDetails.getSelectedIndex();
            if (request.drawAllRoutes() || selected) {
                Route route = (Route) routeDetails.getRoutes().get(routeIndex);
                List<Coordinates> coordinatesToDraw = DirectionsController3.findSteps(routeDetails, route);
                PolylineBuilder builder = new PolylineBuilder(route);
                builder.steps = coordinatesToDraw;
                eh specs = en.g();
                // Non-transit routes split by step. If no entry of current.steps passes hasStep,
                // the whole path becomes one spec; otherwise each trip leg becomes a spec. Transit
                // routes take the else branch and split into travel-mode runs.
                if (builder.route.travelMode != TravelMode.TRANSIT) {
                    Route current = builder.route;
                    RouteCoordinates routeCoordinates = current.routeCoordinates;
                    List markers;
                    // Markers come from routeCoordinates.markers, or the default RouteMarkers when
                    // absent, and are shared by every spec of this route.
                    if (routeCoordinates == null) {
                        markers = en.c();
                    } else {
                        RouteMarkers routeMarkers = routeCoordinates.markers;
                        if (routeMarkers == null) {
                            routeMarkers = RouteMarkers.DEFAULT_INSTANCE;
                        }
                        markers = routeMarkers.items;
                    }
                    RouteStep[] routeSteps = current.steps;
                    int stepCount = routeSteps.length;
                    int stepIndex = 0;
                    RouteStep selection;
                    // Linear search for the first step that current.hasStep accepts; selection
                    // stays null when none does, including when steps is empty.
                    while (true) {
                        if (stepIndex >= stepCount) {
                            selection = null;
                            break;
                        }
                        selection = routeSteps[stepIndex];
                        if (current.hasStep(selection)) {
                            break;
                        }
                        stepIndex++;
                    }

                    // One spec covers the full path with isStop true and the route's own travel
                    // mode.
                    if (selection == null) {
                        List<GeoPoint> points = current.path.getPoints();
                        ArrayList<PolylinePoint> deltas = new ArrayList<>();
                        TravelMode travelMode = current.travelMode;
                        en<CoordinateInfo> infos = PolylineBuilder.collectInfos(builder.steps);
                        // Rank is the category value for transit routes; otherwise it is the step
                        // distance, preferring overrideValue when present. The cast truncates the
                        // double, so 1234.7 gives 1234.
                        int rank;
                        if (current.travelMode == TravelMode.TRANSIT) {
                            ListMessage listMessage = current.trip.details.listMessage;
                            if (listMessage == null) {
                                listMessage = ListMessage.DEFAULT_INSTANCE;
                            }
                            Category category = listMessage.category;
                            if (category == null) {
                                category = Category.DEFAULT_INSTANCE;
                            }
                            rank = category.value;
                        } else {
                            StepDistance distance = current.stepDistance;
                            rank = (int) (distance.overrideValue.a() ? distance.overrideValue.b().doubleValue()
                                    : distance.value);
                        }
                        // Priority is Integer.MAX_VALUE - rank, so a larger rank gives a lower
                        // value: rank 1200 gives 2147482447, and rank 0 gives Integer.MAX_VALUE.
                        specs.b(new RoutePolylineSpec(points, deltas, true, travelMode, infos, markers,
                                Integer.MAX_VALUE - rank));
                    } else {
                        // segments.get(legIndex) is read for every leg, so getPathSegments must
                        // have at least as many entries as trip.legs; a null trip produces no spec
                        // for this route.
                        List<PathSegment> segments = current.getPathSegments();
                        Route2 trip = current.trip;
                        if (trip != null) {
                            LegStep[] legs = trip.legs;
                            for (int legIndex = 0; legIndex < legs.length; legIndex++) {
                                LegStep leg = legs[legIndex];
                                TravelMode travelMode = current.travelMode;
                                TripLeg tripLeg = leg.leg;
                                // The leg's travel mode defaults to the route's. It is replaced
                                // only when both the TripLeg and its LegDetails have bit 0 of
                                // presenceBits set, and a number forNumber does not know becomes
                                // DRIVE.
                                if ((tripLeg.presenceBits & 1) != 0) {
                                    LegDetails details = tripLeg.details;
                                    if (details == null) {
                                        details = LegDetails.DEFAULT_INSTANCE;
                                    }
                                    if ((details.presenceBits & 1) != 0) {
                                        LegDetails legDetails = leg.leg.details;
                                        if (legDetails == null) {
                                            legDetails = LegDetails.DEFAULT_INSTANCE;
                                        }
                                        travelMode = TravelMode.forNumber(legDetails.travelModeNumber);
                                        if (travelMode == null) {
                                            travelMode = TravelMode.DRIVE;
                                        }
                                    }
                                }
                                PathSegment segment = segments.get(legIndex);
                                List<GeoPoint> points = Polyline.create(segment.polyline, segment.start, segment.end)
                                        .getPoints();
                                ArrayList<PolylinePoint> deltas = new ArrayList<>();
                                boolean isStop;
                                // The first leg is always a stop. Later legs of a DRIVE route take
                                // the waypoint's isStop when legIndex is within waypoints, and
                                // false otherwise or for other modes. For example, three legs with
                                // two waypoints, the second marked isStop, give true, true, false.
                                if (legIndex != 0) {
                                    if (current.travelMode == TravelMode.DRIVE) {
                                        Waypoint[] waypoints = current.waypoints;
                                        isStop = legIndex < waypoints.length ? waypoints[legIndex].isStop : false;
                                    } else {
                                        isStop = false;
                                    }
                                } else {
                                    isStop = true;
                                }
                                // Every leg gets the infos gathered from all of builder.steps, not
                                // a per-leg subset.
                                en<CoordinateInfo> infos = PolylineBuilder.collectInfos(builder.steps);
                                int rank;
                                if (current.travelMode == TravelMode.TRANSIT) {
                                    ListMessage listMessage = current.trip.details.listMessage;
                                    if (listMessage == null) {
                                        listMessage = ListMessage.DEFAULT_INSTANCE;
                                    }
                                    Category category = listMessage.category;
                                    if (category == null) {
                                        category = Category.DEFAULT_INSTANCE;
                                    }
                                    rank = category.value;
                                } else {
                                    StepDistance distance = current.stepDistance;
                                    rank = (int) (distance.overrideValue.a() ? distance.overrideValue.b().doubleValue()
                                            : distance.value);
                                }
                                specs.b(new RoutePolylineSpec(points, deltas, isStop, travelMode, infos, markers,
                                        Integer.MAX_VALUE - rank));
                            }
                        }
                    }
                } else {
                    Route current = builder.route;
                    List<GeoPoint> points = current.path.getPoints();
                    eh segmentInfos = en.g();
                    RouteStep[] routeSteps = current.steps;
                    // routeSteps[0] is read without a check, so a transit route needs at least one
                    // step.
                    PolylineSegmentInfo previous = PolylineBuilder.segmentInfo(routeSteps[0]);
                    segmentInfos.b(previous);
                    // A step is merged into the last kept info unless its travel mode, point value
                    // or markers differ. For example, steps with modes A, A, B, where the two A
                    // steps share point value and markers, keep two infos.
                    for (int stepIndex = 1; stepIndex < routeSteps.length; stepIndex++) {
                        PolylineSegmentInfo info = PolylineBuilder.segmentInfo(routeSteps[stepIndex]);
                        if (info.getTravelMode() != previous.getTravelMode()
                                || info.getPoint().value != previous.getPoint().value
                                || !info.getMarkers().equals(previous.getMarkers())) {
                            segmentInfos.b(info);
                            previous = info;
                        }
                    }
                    List infos = (en) segmentInfos.a();
                    List ranges = new ArrayList<>();
                    // Cuts the infos into runs of equal travel mode. Each range holds the first
                    // info index in a and, in b, the index where the next run starts. For example,
                    // modes A, A, B, A give (0,2), (2,3) and (3,-1).
                    TravelMode previousMode = ((PolylineSegmentInfo) infos.get(0)).getTravelMode();
                    int rangeStart = 0;
                    int infoIndex = 1;
                    while (infoIndex < infos.size()) {
                        TravelMode mode = ((PolylineSegmentInfo) infos.get(infoIndex)).getTravelMode();
                        if (previousMode != mode) {
                            Integer start = rangeStart;
                            Integer end = infoIndex;
                            ranges.add(new be(start, end));
                            rangeStart = infoIndex;
                        }
                        infoIndex++;
                        previousMode = mode;
                    }
                    Integer start = rangeStart;
                    // -1 marks the last range, which runs to the end of the path
                    Integer end = -1;
                    ranges.add(new be(start, end));
                    int lastRange = ranges.size() - 1;
                    for (int rangeIndex = 0; rangeIndex < ranges.size(); rangeIndex++) {
                        be range = (be) ranges.get(rangeIndex);
                        List<PolylinePoint> deltas = new ArrayList<>();
                        // Deltas store point indices relative to the range's first point, together
                        // with each point's value. For example, base 15 and an info at index 22
                        // with value 3 give PolylineDelta(7, 3).
                        int base = ((PolylineSegmentInfo) infos.get((Integer) range.a)).getPoint().index;
                        for (int index = (Integer) range.a; index < ((Integer) range.b).intValue(); index++) {
                            PolylinePoint point = ((PolylineSegmentInfo) infos.get(index)).getPoint();
                            int offset = point.getIndex() - base;
                            int value = point.getValue();
                            deltas.add(new PolylineDelta(offset, value));
                        }
                        // Points run from the first info's index up to and including the next
                        // range's first index, so adjacent ranges share one boundary point; the
                        // last range runs to the end of points. For example, range (0,2) with info
                        // 2 at index 15 takes points 0 to 15.
                        List<GeoPoint> rangePoints = points.subList(
                                ((PolylineSegmentInfo) infos.get((Integer) range.a)).getPoint().index,
                                rangeIndex != lastRange
                                ? ((PolylineSegmentInfo) infos.get(((Integer) range.b).intValue())).getPoint().index
                                + 1 : points.size());
                        // Travel mode and markers come from the range's first info; every transit
                        // range spec is drawn with isStop true.
                        TravelMode mode = ((PolylineSegmentInfo) infos.get((Integer) range.a)).getTravelMode();
                        en<CoordinateInfo> noInfos = en.c();
                        List<RouteMarker> rangeMarkers = ((PolylineSegmentInfo) infos.get((Integer) range.a))
                                .getMarkers();
                        int rank;
                        if (current.travelMode == TravelMode.TRANSIT) {
                            ListMessage listMessage = current.trip.details.listMessage;
                            if (listMessage == null) {
                                listMessage = ListMessage.DEFAULT_INSTANCE;
                            }
                            Category category = listMessage.category;
                            if (category == null) {
                                category = Category.DEFAULT_INSTANCE;
                            }
                            rank = category.value;
                        } else {
                            StepDistance distance = current.stepDistance;
                            rank = (int) (distance.overrideValue.a() ? distance.overrideValue.b().doubleValue()
                                    : distance.value);
                        }
                        specs.b(new RoutePolylineSpec(rangePoints, deltas, true, mode, noInfos, rangeMarkers,
                                Integer.MAX_VALUE - rank));
                    }
                }

                List polylineSpecs = (en) specs.a();
                Route2 trip = route.trip;
                // True only when the trip exists and its details.kinds contain
                // CountKind.DEFAULT_KIND; it is computed once per route and given to every
                // RouteLegCallback.
                boolean hasKind;
                if (trip != null) {
                    int kind = CountKind.DEFAULT_KIND;
                    hasKind = Route2.containsKind(trip.details.kinds, kind);
                } else {
                    hasKind = false;
                }

                for (PolylineSpec spec : (List<PolylineSpec>) polylineSpecs) {
                    // A fresh RouteLegCallback is made for each spec, only when the request asks
                    // for leg callbacks; otherwise null is passed on.
                    RouteLegCallback legCallback = request.needsLegCallbacks()
                            ? new RouteLegCallback(controller, route, hasKind) : null;
                    StyleProvider styles = controller.routeExecutors;
                    cc styleFuture;
                    // The ordinal of the spec's kind picks the style table. Ordinals 0, 5 and 7
                    // use styleTables, 2 uses walkingStyles, 3 uses stampStyles, and any other
                    // uses alternateStyles. When styles.mainThread is set, the dimmed or
                    // deactivated variant loads instead, except for stamp styles.
                    switch (spec.getKind().ordinal()) {
                        case 0:
                        case 5:
                        case 7:
                            if (styles.mainThread.isSet()) {
                                styleFuture = styles.dimmedStyleTables.load();
                            } else {
                                styleFuture = styles.styleTables.load();
                            }
                            break;
                        case 2:
                            if (styles.mainThread.isSet()) {
                                styleFuture = styles.dimmedWalkingStyles.load();
                            } else {
                                styleFuture = styles.walkingStyles.load();
                            }
                            break;
                        case 3:
                            styleFuture = styles.stampStyles.load();
                            break;
                        default:
                            if (styles.mainThread.isSet()) {
                                styleFuture = styles.deactivatedStyles.load();
                            } else {
                                styleFuture = styles.alternateStyles.load();
                            }
                            break;
                    }

                    // overlayFuture links the two callbacks. OverlayFactoryCallback receives it
                    // along with styles and is registered on styleFuture, while
                    // PolylineResultCallback is registered on overlayFuture, so each spec's result
                    // step follows its style step.
                    cx overlayFuture = new cx<>();
                    OverlayFactoryCallback factoryCallback = new OverlayFactoryCallback(styles, overlayFuture);
                    ax styleExecutor = ax.INSTANCE;
                    styleFuture.a(new com.google.common.util.a.bl<>(styleFuture, factoryCallback), styleExecutor);
                    PolylineResultCallback resultCallback = new PolylineResultCallback(controller, request, spec,
                            selected, legCallback, apiMap);
                    ax resultExecutor = ax.INSTANCE;
                    overlayFuture.a(new com.google.common.util.a.bl<>(overlayFuture, resultCallback), resultExecutor);
                }
            }
        }

        // Runs once every route's specs are queued, which can be before their callbacks finish;
        // the lock is the same stateLock the controller uses for routeSession.
        synchronized (controller.stateLock) {
            if (controller.routeSession != null) {
                controller.routeSession.vertices = controller.routeSession.buildVertices(controller.routeSession.routes);
                controller.routeSession.clearVertices();
            }
            return;
        }
    }

    RouteBuilderTask(DirectionsController3 controller, RouteModel request) {
        this.controller = controller;
        this.request = request;
    }
}
