/*
 * Computes tilted navigation camera positions for several cases (following the current fix,
 * inspecting a step, a route stretch, point lists or segment arrays) by feeding locations, route
 * geometry and the visible screen rectangle into a CameraFrameBuilder and server-supplied
 * per-phase parameters. The location-following entry points store the latest fix and speed, then
 * pick a ViewPhase (NORMAL, APPROACH or FAR_VIEW_MODE) in chooseViewMode, which compares against
 * the previously stored phase for hysteresis. That phase selects zoom through resolveNavParams and
 * tilt through getModeZoom, while computeCenterPoint turns the visible rectangle into normalized
 * screen-offset bounds. Inspection entry points use fixed INSPECT_* phases instead, and three of
 * them delegate to NavigationCameraPolicy. Because viewMode, speed, lastLocation and the frame
 * builder's viewport and center fields are mutated in place, results depend on the order of calls.
 */
package com.google.android.apps.gmm.navigation.ui.camera;

import android.graphics.Rect;

import com.google.android.apps.gmm.map.geometry.BoundingBox;
import com.google.android.apps.gmm.map.geometry.GeometryUtil2;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.map.geometry.PathSegment;
import com.google.android.apps.gmm.map.geometry.Polyline;
import com.google.android.apps.gmm.map.geometry.Vector2;
import com.google.android.apps.gmm.map.geometry.WorldPoint;
import com.google.android.apps.gmm.map.camera2.CameraConstraints;
import com.google.android.apps.gmm.map.camera2.MapCamera;
import com.google.android.apps.gmm.map.camera2.RouteCursor;
import com.google.android.apps.gmm.map.camera2.position.BearingMode;
import com.google.android.apps.gmm.map.camera2.position.CameraBounds;
import com.google.android.apps.gmm.map.camera2.position.CameraPosition;
import com.google.android.apps.gmm.map.camera2.position.CameraPositionBuilder;
import com.google.android.apps.gmm.map.camera2.position.CameraPositionFactory;
import com.google.android.apps.gmm.map.camera2.position.CameraUpdate;
import com.google.android.apps.gmm.map.camera2.position.MapHandle;
import com.google.android.apps.gmm.map.location.probability.LocationFix;
import com.google.android.apps.gmm.map.routing.trip.Route;
import com.google.android.apps.gmm.map.routing.trip.RouteStep;
import com.google.android.apps.gmm.navigation.guidance.state.NavigationStep;
import com.google.android.apps.gmm.car.base.NavigationMode;
import com.google.android.apps.gmm.navigation.ui.camera.api.CameraPositionCalculator;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.common.a.ct;
import com.google.common.c.en;
import com.google.au.proto.ScreenPoint;
import com.google.au.proto.ViewPhase;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

public class ObliqueCameraPositioner implements CameraPositionCalculator {
    private static final com.google.common.h.c_2 logger =
            com.google.common.h.c_2.a("com/google/android/apps/gmm/navigation/ui/c/o");

    /**
     * A single MapHandle given to every CameraUpdate built in calculateCameraForInspection.
     */
    private static final MapHandle mapHandle = new MapHandle();

    // 1 km and 3 km expressed in world units at the equator.
    private static final float approachDistanceLimit =
            (float) (5.36870912E08 / (Math.cos(0.0) * 2.0015115070354454E07) * 1000.0);

    /**
     * Outer radius for keeping NORMAL at speed, three times approachDistanceLimit; chooseViewMode
     * compares it with LocationFix.distanceFrom.
     */
    private static final float normalDistanceLimit =
            (float) (5.36870912E08 / (Math.cos(0.0) * 2.0015115070354454E07) * 3000.0);

    /**
     * Builds framed MapCameras and resolves per-phase zoom; its viewport and center fields also
     * serve as scratch state for the zoom bisection in calculateCameraForInspection.
     */
    private final CameraFrameBuilder cameraCalculator;
    /**
     * Source of the per-phase ScreenPoint read by getModeZoom.
     */
    private final ServerParameters networkConfig;
    /**
     * Supplies the camera type, satellite, walking and picture-in-picture flags that key the
     * parameter lookups and policy calls.
     */
    private final CameraOptions navigationState;

    /**
     * Copied into every CameraPositionFactory in calculateCameraForInspection and not otherwise
     * read.
     */
    private final BearingMode projection;

    /**
     * Phase chosen by the last calculateCameraForInspection call; chooseViewMode and isModeVisible
     * read it so that staying in the current phase is easier than switching.
     */
    private ViewPhase viewMode = ViewPhase.NORMAL;

    /**
     * Last reported speed; stays -1 until a fix with speed arrives, and chooseViewMode treats any
     * value below 0 or above 100 as unknown.
     */
    private float speed = -1f;

    /**
     * Latest fix given to calculateCameraForInspection or calculateCameraForPoint; while null,
     * chooseViewMode decides on speed alone and isModeVisible is never reached.
     */
    private LocationFix lastLocation;

    /**
     * Rejects null parameters, options, navigation mode and bearing mode with
     * NullPointerException, then builds the frame builder; state starts at NORMAL, unknown speed
     * and no fix.
     */
    public ObliqueCameraPositioner(ServerParameters serverparameters,
            CameraOptions cameraoptions, NavigationMode navigationmode,
            BearingMode projection, boolean unused,
            CameraConstraints cameraconstraints) {
        if (serverparameters == null) {
            throw new NullPointerException();
        }
        networkConfig = serverparameters;
        if (cameraoptions == null) {
            throw new NullPointerException();
        }
        navigationState = cameraoptions;
        if (navigationmode == null) {
            throw new NullPointerException();
        }
        if (projection == null) {
            throw new NullPointerException();
        }
        this.projection = projection;
        // The builder gets the same parameters and options, so zoom from resolveNavParams and tilt
        // from getModeZoom come from one configuration.
        cameraCalculator = new CameraFrameBuilder(serverparameters, cameraoptions, cameraconstraints);
        viewMode = ViewPhase.NORMAL;
        speed = -1f;
        lastLocation = null;
    }

    /**
     * Looks up the server ScreenPoint for the current camera type, satellite and walking flags and
     * the given phase and returns its offsetX; a missing point falls back to the default instance.
     * Every caller in this class uses the result as the camera tilt.
     */
    private final float getModeZoom(ViewPhase viewphase) {
        ScreenPoint screenpoint = networkConfig.getNavigationParameters()
                .getParameters(navigationState.getCameraType(), navigationState.isSatellite(),
                        navigationState.isWalking(), viewphase).point;

        return (screenpoint == null ? ScreenPoint.DEFAULT_INSTANCE : screenpoint).offsetX;
    }

    /**
     * Follows the user: records the fix and speed, picks and stores a phase, then takes the zoom
     * from destinationZoomLevel if given, else from a frame fitted to the current position and a
     * look-ahead point, refined by bisection against where the route crosses the visible rect.
     * Tilt comes from the chosen phase and bounds from computeCenterPoint.
     */
    @Override
    public final CameraUpdate calculateCameraForInspection(LocationFix locationfix,
            @f.a.a_2 RouteStep locationstep, @f.a.a_2 NavigationStep currentStep,
            Rect visibleRect, @f.a.a_2 Float destinationZoomLevel, int viewportWidth,
            int viewportHeight, float pixelDensity) {
        // Must be stored before chooseViewMode runs, since that method reads lastLocation and
        // speed.
        lastLocation = locationfix;

        // A fix without speed keeps the previous value, so speed can carry over from an earlier
        // fix.
        if (locationfix.hasSpeed()) {
            speed = locationfix.getSpeed();
        }

        CameraBounds cameraCoordinates1 =
                computeCenterPoint(visibleRect, viewportWidth, viewportHeight, pixelDensity);

        // Written back to viewMode, so the next call's hysteresis compares against this result.
        viewMode = chooseViewMode(locationstep != null ? locationstep.location : null, cameraCoordinates1,
                viewportWidth, viewportHeight, pixelDensity);

        float zoom;

        // An explicit destination zoom skips all framing below but still uses the newly chosen
        // phase's tilt.
        if (destinationZoomLevel != null) {
            zoom = destinationZoomLevel.floatValue();
        } else {
            CameraFrameBuilder calculator1 = cameraCalculator;
            double lat = locationfix.getLatitude();
            double lng = locationfix.getLongitude();

            WorldPoint currentPoint = new WorldPoint();
            currentPoint.setFromLatLng(lat, lng);

            if (currentStep != null && currentStep.step != null) {
                WorldPoint worldPoint;
                if (currentStep != null) {
                    Route s = currentStep.route;
                    // Time three minutes before the step start; e.g. a step starting at 600 s
                    // gives 420 s, whose route distance sets the look-ahead point.
                    int j = currentStep.getStartTimeSeconds() - (int) TimeUnit.MINUTES.toSeconds(3L);

                    double distanceAt;
                    // Prefers distanceTimes, then distanceTimesAlt; with neither the look-ahead
                    // distance is 0.
                    if (s.distanceTimes != null) {
                        distanceAt = s.distanceTimes.valueAt(j);
                    } else if (s.distanceTimesAlt != null) {
                        distanceAt = s.distanceTimesAlt.valueAt(j);
                    } else {
                        distanceAt = 0.0;
                    }

                    double stepOffset = currentStep.stepOffset;
                    int stepIndex;
                    double distanceToStep;
                    // Without a step or with stepIndex -1 the threshold reduces to stepOffset.
                    if (currentStep.step != null && (stepIndex = currentStep.stepIndex) != -1) {
                        distanceToStep = currentStep.route.totalLength - stepIndex;
                    } else {
                        distanceToStep = 0.0;
                    }

                    // The negated comparison sends a NaN distance to the pointAt branch as well;
                    // only a distance beyond the threshold falls back to the step's own location.
                    if (!(distanceAt > distanceToStep + stepOffset)) {
                        worldPoint = s.pointAt(distanceAt);
                    } else {
                        RouteStep locationStep = currentStep.step;
                        worldPoint = locationStep != null ? locationStep.location : null;
                    }
                } else {
                    worldPoint = null;
                }
                // Frames the current position and the look-ahead point with 128 dp padding and a
                // margin of 4% of the viewport height, e.g. (1920 << 2) / 100 = 76 px; NaN leaves
                // the heading to the builder.
                MapCamera mapcamera =
                        calculator1.buildFrame(currentPoint, worldPoint, null, visibleRect,
                                viewMode, viewportWidth, viewportHeight,
                                (int) (128F * pixelDensity),
                                (viewportHeight << 2) / 100, Float.NaN, pixelDensity);

                // Without a frame, the phase zoom from the parameters is used unrefined.
                if (mapcamera == null) {
                    zoom = calculator1.resolveNavParams(viewMode).zoom;
                } else {
                    // A missing segment or one spanning at most two indices keeps the fitted
                    // frame's zoom unrefined.
                    PathSegment pathsegment = currentStep.getSegment(Float.MAX_VALUE);
                    if (pathsegment == null) {
                        zoom = mapcamera.position.zoom;
                    } else if (pathsegment.end - pathsegment.start <= 2) {
                        zoom = mapcamera.position.zoom;
                    } else {
                        // Loads the builder's shared cursor with the segment's sub-polyline and
                        // the four corners of the visible rect; the edge search below reads these
                        // fields, so they must be set before the loop.
                        RouteCursor routecursor = calculator1.viewport;
                        float pathSegmentLeft = visibleRect.left;
                        float pathSegmentTop = visibleRect.top;
                        float pathSegmentRight = visibleRect.right;
                        float pathSegmentBottom = visibleRect.bottom;
                        // Sub-polyline between the segment's start and end indices; a null result
                        // throws NullPointerException with the message polyline.
                        Polyline polyline = Polyline.subPolyline(pathsegment.polyline, pathsegment.start, pathsegment.end);
                        if (polyline == null) {
                            throw new NullPointerException(String.valueOf("polyline"));
                        }
                        routecursor.polyline = polyline;
                        routecursor.bounds.setBounds(pathSegmentLeft, pathSegmentTop, pathSegmentRight, pathSegmentBottom);
                        Vector2 vector2 = routecursor.topLeft;
                        vector2.x = pathSegmentLeft;
                        vector2.y = pathSegmentTop;

                        vector2 = routecursor.bottomLeft;
                        vector2.x = pathSegmentLeft;
                        vector2.y = pathSegmentBottom;

                        vector2 = routecursor.topRight;
                        vector2.x = pathSegmentRight;
                        vector2.y = pathSegmentTop;

                        vector2 = routecursor.bottomRight;
                        vector2.x = pathSegmentRight;
                        vector2.y = pathSegmentBottom;

                        CameraPositionBuilder camerapositionbuilder1 = CameraPosition.toBuilder(mapcamera.position);
                        // Aligns the bearing with the heading from the segment's first to second
                        // vertex before any zoom is tried.
                        camerapositionbuilder1.bearing = (float) WorldPoint.headingBetween(pathsegment.getVertex(0), pathsegment.getVertex(1));
                        mapcamera.setViewport(new CameraPosition(camerapositionbuilder1.target, camerapositionbuilder1.zoom, camerapositionbuilder1.tilt, camerapositionbuilder1.bearing, camerapositionbuilder1.bounds));

                        // floatB is the upper zoom bound (the phase zoom) and floatC the lower one
                        // (the fitted frame zoom); if the phase zoom is not more than 0.01 above
                        // the frame zoom, the loop never runs.
                        float floatB = calculator1.resolveNavParams(viewMode).zoom;
                        float floatC = mapcamera.position.zoom;
                        // Vertical middle of the visible area.
                        float viewportCenterAvatarSuggestion = (visibleRect.bottom - visibleRect.top) / 2 + visibleRect.top;

                        // Index found by the previous iteration, -1 meaning none; a valid index
                        // lets the next search start near it instead of scanning from the end.
                        int intE = -1;
                        // Bisect the zoom until the route's edge crossing sits at the middle of the visible area.
                        while (true) {
                            // Stops once the bounds are within 0.01; e.g. bounds 17 and 15 halve
                            // the 2-level gap eight times, to about 0.008, before stopping.
                            float floatF = floatB - floatC;
                            if (!(floatF > 0.01d)) {
                                break;
                            }
                            CameraPositionBuilder camerapositionbuilder2 = CameraPosition.toBuilder(mapcamera.position);
                            // Tries the midpoint, e.g. 16 for bounds 15 and 17.
                            camerapositionbuilder2.zoom = floatF / 2.0f + floatC;
                            mapcamera.setViewport(new CameraPosition(camerapositionbuilder2.target, camerapositionbuilder2.zoom, camerapositionbuilder2.tilt, camerapositionbuilder2.bearing, camerapositionbuilder2.bounds));

                            int foundIndex;
                            search: {
                                // No usable hint: full scan from the last point backward.
                                if (intE < 0 || intE >= pathsegment.end - pathsegment.start) {
                                    RouteCursor routecursor1 = calculator1.viewport;
                                    Vector2 intersection1 = calculator1.center;
                                    // Half the coordinate array length is used as the point count,
                                    // so this is the last point's index.
                                    foundIndex = (routecursor1.polyline.points.length >> 1) - 1;

                                    int index;
                                    boolean previousVisible;
                                    // If the last point projects and lies inside the rect, it
                                    // becomes the crossing point directly.
                                    if (routecursor1.isVisibleAt(mapcamera, foundIndex, routecursor1.current)) {
                                        if (routecursor1.bounds.containsPoint(routecursor1.current)) {
                                            Vector2 current = routecursor1.current;
                                            intersection1.x = current.x;
                                            intersection1.y = current.y;
                                            break search;
                                        }
                                        index = foundIndex;
                                        previousVisible = false;
                                    } else {
                                        index = foundIndex;
                                        previousVisible = false;
                                    }

                                    // Walk backwards from the last point until a segment crosses the bounds.
                                    while (true) {
                                        // Reaching index 0 without a crossing gives -1.
                                        if (index <= 0) {
                                            foundIndex = -1;
                                            break;
                                        }
                                        // When the earlier point of the last edge was visible, its
                                        // projection is reused as current, avoiding a second
                                        // projection.
                                        visibleCheck: {
                                            if (previousVisible) {
                                                Vector2 current = routecursor1.current;
                                                Vector2 previous = routecursor1.previous;
                                                current.x = previous.x;
                                                current.y = previous.y;
                                            } else if (!routecursor1.isVisibleAt(mapcamera, index, routecursor1.current)) {
                                                break visibleCheck;
                                            }
                                            foundIndex = index - 1;
                                            previousVisible = routecursor1.isVisibleAt(mapcamera, foundIndex, routecursor1.previous);
                                            // && binds tighter than ||: with the earlier point
                                            // inside the rect the flagged clip is tried first,
                                            // otherwise or on failure the plain clip; either
                                            // success leaves the crossing in center and foundIndex
                                            // at the edge's start.
                                            if (previousVisible
                                                    && (routecursor1.bounds.containsPoint(routecursor1.previous)
                                                            && routecursor1.clipSegment(routecursor1.previous, routecursor1.current, true, intersection1)
                                                            || routecursor1.clipSegment(routecursor1.previous, routecursor1.current, intersection1))) {
                                                break;
                                            }
                                        }
                                        index--;
                                    }
                                } else {
                                    RouteCursor routecursor1 = calculator1.viewport;
                                    Vector2 intersection2 = calculator1.center;

                                    // The hint is rechecked against the point count, and an
                                    // out-of-range value throws IndexOutOfBoundsException naming
                                    // the index and size.
                                    int length = routecursor1.polyline.points.length >> 1;
                                    if (intE < 0 || intE >= length) {
                                        throw new IndexOutOfBoundsException(intE < 0
                                                ? ct.a("%s (%s) must not be negative", "index", Integer.valueOf(intE))
                                                : ct.a("%s (%s) must be less than size (%s)", "index",
                                                        Integer.valueOf(intE), Integer.valueOf(length)));
                                    }

                                    // A hint point that does not project gives -1 for this
                                    // iteration.
                                    if (routecursor1.isVisibleAt(mapcamera, intE, routecursor1.previous)) {
                                        // Inside the rect, findEdgeIndex continues from the hint
                                        // to the crossing.
                                        if (routecursor1.bounds.containsPoint(routecursor1.previous)) {
                                            foundIndex = routecursor1.findEdgeIndex(mapcamera, intE, routecursor1.previous, intersection2);
                                        } else {
                                            Vector2 nearPoint = routecursor1.previous;
                                            // Search earlier points for a segment crossing the bounds.
                                            backward: {
                                                // Backward search over at most 10 edges; it gives up
                                                // at index 0, at a point that does not project, or
                                                // after the tenth edge.
                                                if (intE != 0) {
                                                    Vector2 farPoint = routecursor1.current;
                                                    int j2 = 0;
                                                    foundIndex = intE;
                                                    while (j2 < 10) {
                                                        foundIndex--;
                                                        if (routecursor1.isVisibleAt(mapcamera, foundIndex, farPoint)) {
                                                            if (routecursor1.clipSegment(farPoint, nearPoint, intersection2)) {
                                                                break backward;
                                                            }
                                                            if (foundIndex != 0) {
                                                                // The far point becomes the near end of the next
                                                                // earlier edge.
                                                                nearPoint.x = farPoint.x;
                                                                nearPoint.y = farPoint.y;
                                                                j2++;
                                                                continue;
                                                            }
                                                            foundIndex = -1;
                                                            break backward;
                                                        }
                                                        foundIndex = -1;
                                                        break backward;
                                                    }
                                                    foundIndex = -1;
                                                } else {
                                                    foundIndex = -1;
                                                }
                                            }

                                            // Forward search over at most 10 edges from the hint,
                                            // ending at the last point or at a point that does not
                                            // project.
                                            if (foundIndex < 0) {
                                                // Search later points for a segment crossing the bounds.
                                                foundIndex = intE;
                                                int n = 0;
                                                while (n < 10) {
                                                    if (foundIndex != (routecursor1.polyline.points.length >> 1) - 1) {
                                                        int nextIndex = foundIndex + 1;
                                                        if (routecursor1.isVisibleAt(mapcamera, nextIndex, routecursor1.current)) {
                                                            // A next point inside the rect hands over to
                                                            // findEdgeIndex from that index, with previous set
                                                            // to its projection.
                                                            if (routecursor1.bounds.containsPoint(routecursor1.current)) {
                                                                Vector2 vector211 = routecursor1.previous;
                                                                Vector2 vector212 = routecursor1.current;
                                                                vector211.x = vector212.x;
                                                                vector211.y = vector212.y;
                                                                foundIndex = routecursor1.findEdgeIndex(mapcamera, nextIndex, vector211, intersection2);
                                                                break search;
                                                            }
                                                            // No crossing on this edge: slide the pair one point
                                                            // forward.
                                                            if (!routecursor1.clipSegment(routecursor1.previous, routecursor1.current, intersection2)) {
                                                                Vector2 vector215 = routecursor1.previous;
                                                                Vector2 vector216 = routecursor1.current;
                                                                vector215.x = vector216.x;
                                                                vector215.y = vector216.y;
                                                                n++;
                                                                foundIndex = nextIndex;
                                                                continue;
                                                            }
                                                            // Crossing found; foundIndex still holds the edge's
                                                            // start index.
                                                            break search;
                                                        }
                                                        foundIndex = -1;
                                                        break search;
                                                    }
                                                    foundIndex = -1;
                                                    break search;
                                                }
                                                foundIndex = -1;
                                            }
                                        }
                                    } else {
                                        foundIndex = -1;
                                    }
                                }
                            }

                            // A crossing above the vertical middle (smaller y) makes the tried
                            // zoom the new upper bound, otherwise the new lower bound. Example:
                            // middle 960 and center.y 700 at zoom 16 set the upper bound to 16.
                            // When no crossing was found, center holds whatever was last written
                            // to it.
                            if (calculator1.center.y < viewportCenterAvatarSuggestion) {
                                floatB = mapcamera.position.zoom;
                                intE = foundIndex;
                                continue;
                            }
                            floatC = mapcamera.position.zoom;
                            intE = foundIndex;
                        }

                        // The result is the last midpoint tried, not the midpoint of the final
                        // bounds.
                        zoom = mapcamera.position.zoom;
                    }
                }
            } else {
                // No current step, or a step without a RouteStep: phase zoom only.
                zoom = calculator1.resolveNavParams(viewMode).zoom;
            }
        }

        // Tilt for the chosen phase, applied even when the zoom came from destinationZoomLevel.
        float f9 = getModeZoom(viewMode);

        CameraPositionFactory camerapositionfactory =
                new CameraPositionFactory();
        camerapositionfactory.mapHandle = mapHandle;
        camerapositionfactory.projection = projection;
        // Offsets computed from the visible rect at the start of this call.
        camerapositionfactory.bounds = cameraCoordinates1;
        camerapositionfactory.zoom = zoom;
        camerapositionfactory.tilt = f9;

        return camerapositionfactory.build();
    }

    /**
     * Maps the visible rect to normalized offsets: twice the rect's horizontal center over the
     * viewport width minus 1, and twice the point 57 dp above the rect bottom over the viewport
     * height minus 1. Example: viewport 1080 by 1920, density 2, rect 0,0,1080,1920 gives x 0 and
     * y 2*1806/1920 - 1 = 0.88125. A zero viewport size yields infinite or NaN offsets rather than
     * an exception.
     */
    private static CameraBounds computeCenterPoint(Rect rect, int viewportWidth, int viewportHeight,
            float pixelDensity) {
        int softkpadheight = (int) (57.0F * pixelDensity);
        int softkpadY = rect.bottom - softkpadheight;

        float centeredX = (float) ((rect.exactCenterX() + rect.exactCenterX()) / (viewportWidth * 1F));
        float centeredY = (float) ((softkpadY + softkpadY) / (viewportHeight * 1F));

        return new CameraBounds(centeredX - 1f, centeredY - 1f);
    }

    /**
     * Centers a step-inspection camera on the step's location, converted from world coordinates to
     * latitude and longitude, with the step's bearing and the INSPECT_STEP zoom and tilt. Unlike
     * computeCenterPoint, the y offset uses the rect's exact vertical center without the 57 dp
     * lift; i and j are the viewport width and height. Stored state is neither read nor changed.
     */
    @Override
    public final CameraPosition calculateCameraForViewport(
            RouteStep locationstep, Rect rect, int i, int j) {
        WorldPoint worldpoint = locationstep.location;

        float f3 = (float) (rect.exactCenterX() + rect.exactCenterX());
        float f4 = (float) (rect.exactCenterY() + rect.exactCenterY());

        float centeredX = (float) (f3 / (i * 1F));
        float centeredY = (float) (f4 / (j * 1F));

        CameraBounds cameracoordinates =
                new CameraBounds(centeredX - 1f, centeredY - 1f);

        // Inverse Mercator projection of the world y coordinate, in degrees.
        double d = Math.atan(Math.exp(worldpoint.y * 5.8516723170686385e-09));
        double latitude = (d + -0.7853981633974483 + d) * 57.29577951308232;
        double longitude = WorldPoint.toLongitude(worldpoint.x);

        CameraPositionBuilder camerapositionbuilder =
                CameraPosition.builder().setTarget(new LatLng2(latitude, longitude));

        camerapositionbuilder.bearing = locationstep.bearing;
        camerapositionbuilder.zoom = cameraCalculator.resolveNavParams(ViewPhase.INSPECT_STEP).zoom;
        camerapositionbuilder.tilt = getModeZoom(ViewPhase.INSPECT_STEP);
        camerapositionbuilder.bounds = cameracoordinates;

        return new CameraPosition(camerapositionbuilder.target, camerapositionbuilder.zoom, camerapositionbuilder.tilt, camerapositionbuilder.bearing, camerapositionbuilder.bounds);
    }

    /**
     * Frames an array of path segments in INSPECT_ROUTE, together with the current fix when one is
     * given; a null or empty array, or a null frame from the builder, yields null. No side padding
     * is passed, and the margin is 65 times the density, e.g. 130 px at density 2.
     */
    @Override
    @f.a.a_2
    public final CameraPosition calculateCameraForSegments(@f.a.a_2 LocationFix locationfix,
            @f.a.a_2 PathSegment apathsegment[], Rect rect, int i, int j, float f2) {
        CameraPosition cameraposition1;
        if (apathsegment != null && apathsegment.length != 0) {
            CameraFrameBuilder calculator1 = cameraCalculator;
            WorldPoint worldpoint;
            if (locationfix == null) {
                worldpoint = null;
            } else {
                double lat = locationfix.getLatitude();
                double lng = locationfix.getLongitude();

                worldpoint = new WorldPoint();
                worldpoint.setFromLatLng(lat, lng);
            }

            MapCamera mapcamera =
                    calculator1.buildFrame(worldpoint, null, apathsegment, rect,
                            ViewPhase.INSPECT_ROUTE, i, j, 0,
                            (int) (f2 * 65F), Float.NaN, f2);

            if (mapcamera == null) cameraposition1 = null;
            else cameraposition1 = mapcamera.position;
        } else {
            cameraposition1 = null;
        }
        return cameraposition1;
    }

    /**
     * Frames the route stretch from startDistance to startDistance + segmentLength in the stored
     * viewMode. Both distances are mapped to polyline vertex indices through the cumulative
     * distance table, one PathSegment covers the indices between them, and short stretches near
     * the route's end request a zoom taken from the polyline.
     */
    @Override
    @f.a.a_2
    public final CameraPosition calculateCameraForLocation(Route route,
            float startDistance, float segmentLength, Rect rect, int viewportWidth, int viewportHeight, float pixelDensity) {

        // A start point that pointAt cannot give yields null overall; a missing end point is
        // replaced by the polyline's last coordinate pair.
        WorldPoint startPoint = route.pointAt(startDistance);
        WorldPoint endPoint = route.pointAt(startDistance + segmentLength);

        CameraPosition simplecameraplanner1;

        if (startPoint == null)
            simplecameraplanner1 = null;
        else {
            if (endPoint == null) {

                // Reads the final two entries of the flat coordinate array as integer latitude and
                // longitude.
                int lastLatLng[] = route.polyline.coords;
                int indexLatE6 = lastLatLng.length - 2;
                int lat = lastLatLng[indexLatE6++];
                int lng = lastLatLng[indexLatE6];

                endPoint = new WorldPoint(lat, lng, 0);
            }

            double startPathDistance = startDistance;

            double cumulativeDistances[] = route.cumulativeDistances;

            // For a miss, binarySearch returns -(insertion)-1; adding 2 and negating gives
            // insertion-1, the vertex at or before the distance, clamped to 0. Example: table [0,
            // 100, 250] and distance 120 returns -3, then -1, then 1; the +1 below makes the start
            // index 2.
            int startSearchDistance = Arrays.binarySearch(cumulativeDistances, startPathDistance);
            if (startSearchDistance < 0) {
                startSearchDistance += 2;
                startSearchDistance = Math.max(0, -startSearchDistance);
            }

            int startIndex = startSearchDistance + 1;

            double endPathDistance = startDistance + segmentLength;
            int endSearchDistance = Arrays.binarySearch(cumulativeDistances, endPathDistance);

            // Same mapping for the end distance.
            if (endSearchDistance < 0) {
                endSearchDistance += 2;
                endSearchDistance = Math.max(0, -endSearchDistance);
            }
            int endIndex = endSearchDistance + 1;

            float requestedZoom = Float.NaN;

            int indexRange = endIndex - startIndex;

            // Spans of one index or fewer that end at or past the second-to-last point request the
            // polyline's value at that point as zoom; a one-point polyline or an earlier end
            // leaves NaN, so the builder picks the zoom.
            if (indexRange <= 1) {
                Polyline segmentPolyline = route.polyline;
                int pointCount = segmentPolyline.coords.length >> 1;
                int n = pointCount - 2;

                if (endIndex < n) {
                    requestedZoom = Float.NaN;
                } else if (pointCount > 1) {
                    requestedZoom = segmentPolyline.getValue(n);
                }
            }

            PathSegment segments[] = null;
            int highEndIndex = endIndex;
            int lowStartIndex = startIndex;

            // Without a positive index range no segments are passed, so only the two endpoints are
            // framed.
            if (highEndIndex > lowStartIndex) {
                segments = new PathSegment[1];
                segments[0] = new PathSegment(route.polyline, lowStartIndex, highEndIndex);
            }

            int softKeyPadHeight = (int) (65.0F * pixelDensity);

            int width = viewportWidth;
            int height = viewportHeight;

            // Uses the stored viewMode, so the phase from the last inspection call decides the
            // framing here; 128 dp padding and a 65 dp margin.
            MapCamera mapcamera =
                    cameraCalculator.buildFrame(startPoint, endPoint, segments,
                            rect, viewMode, width,
                            height, (int) (128.0F * pixelDensity), softKeyPadHeight,
                            requestedZoom, pixelDensity);

            if (mapcamera == null) {
                simplecameraplanner1 = null;
            } else {
                simplecameraplanner1 = mapcamera.position;
            }
        }

        return simplecameraplanner1;
    }

    /**
     * Delegates to NavigationCameraPolicy with the INSPECT_ROUTE zoom and the picture-in-picture
     * and walking flags; the other arguments pass through unchanged.
     */
    @Override
    @f.a.a_2
    public final CameraPosition calculateCameraForPointsAndSegment(en<WorldPoint> immutablelist,
            int i, PathSegment pathsegment, Rect rect, int j, int k, float f2) {
        CameraPosition simplecameraplanner1 =
                NavigationCameraPolicy.inspectSegmentCamera(immutablelist, i, pathsegment, rect, j, k,
                        f2, cameraCalculator.resolveNavParams(ViewPhase.INSPECT_ROUTE).zoom,
                        navigationState.isInPictureInPictureMode(), navigationState.isWalking());

        return simplecameraplanner1;
    }

    /**
     * Same delegation as the segment variant, with a single target point in place of the segment.
     */
    @Override
    @f.a.a_2
    public final CameraPosition calculateCameraForPointsAndTarget(en<WorldPoint> immutablelist,
            int i, WorldPoint worldpoint, Rect rect, int j, int k, float f2) {
        CameraPosition simplecameraplanner1 =
                NavigationCameraPolicy.inspectPointCamera(immutablelist, i, worldpoint, rect,
                        j, k, f2, cameraCalculator.resolveNavParams(ViewPhase.INSPECT_ROUTE).zoom,
                        navigationState.isInPictureInPictureMode(), navigationState.isWalking());

        return simplecameraplanner1;
    }

    /**
     * Same delegation for a point list alone; the INSPECT_ROUTE zoom is resolved first and passed
     * in.
     */
    @Override
    @f.a.a_2
    public final CameraPosition calculateCameraForPoints(en<WorldPoint> immutablelist,
            int i, Rect rect, int j, int k, float f2) {
        float f3 = cameraCalculator.resolveNavParams(ViewPhase.INSPECT_ROUTE).zoom;

        CameraPosition simplecameraplanner1 =
                NavigationCameraPolicy.inspectListCamera(immutablelist, i, rect, j, k, f2, f3,
                        navigationState.isInPictureInPictureMode(), navigationState.isWalking());

        return simplecameraplanner1;
    }

    /**
     * Not supported by this positioner: logs a message and always returns null, so callers must
     * handle null.
     */
    @Override
    public final CameraPosition calculateCameraForBounds(BoundingBox latlngbounds,
            Rect rect, int i, int j, float f2) {
        Logger.logMessage("positionForBounds should not be called for ObliqueCameraPositioner");
        return null;
    }

    /**
     * Re-tilts an existing camera for the NORMAL phase, keeping its target, zoom and bearing, and
     * recomputes the screen offset for the given rect; the stored viewMode is neither read nor
     * changed.
     */
    @Override
    public final CameraPosition calculateCameraForMode(CameraPosition camera, Rect visibleRect,
            int i, int j, float f2) {

        CameraPositionBuilder simplecameraplanner1 = CameraPosition.builder().setTarget(camera.target);
        simplecameraplanner1.tilt = getModeZoom(ViewPhase.NORMAL);

        simplecameraplanner1.zoom = camera.zoom;
        simplecameraplanner1.bearing = camera.bearing;
        simplecameraplanner1.bounds = computeCenterPoint(visibleRect, i, j, f2);

        return new CameraPosition(simplecameraplanner1.target, simplecameraplanner1.zoom, simplecameraplanner1.tilt, simplecameraplanner1.bearing, simplecameraplanner1.bounds);
    }

    /**
     * Picks the phase from the last fix, the speed and an optional transition point. Unknown speed
     * (below 0 or above 100) keeps the current phase, except APPROACH falls back to NORMAL.
     * Otherwise speed below a threshold gives NORMAL; the threshold is 15 when the current phase
     * is FAR_VIEW_MODE and 20 otherwise, so speed 18 leads to the far check from FAR_VIEW_MODE but
     * gives NORMAL from any other phase. At or above it, FAR_VIEW_MODE is chosen unless the
     * transition point is within normalDistanceLimit and visible in a NORMAL framing.
     */
    private final ViewPhase chooseViewMode(@f.a.a_2 WorldPoint transitionPoint,
            CameraBounds comparisonBounds, int width, int height, float pixelDensity) {

        final ViewPhase viewPhase;

        if (lastLocation != null) {

            if (transitionPoint != null) {

                // Within approachDistanceLimit of the transition point, APPROACH wins whenever the
                // point would be visible in an APPROACH framing, whatever the speed.
                if (!(lastLocation.distanceFrom(transitionPoint) > approachDistanceLimit)) {

                    if (isModeVisible(ViewPhase.APPROACH, transitionPoint, comparisonBounds, width, height, pixelDensity)) {

                        viewPhase = ViewPhase.APPROACH;

                    } else {

                        // Close but not visible in APPROACH: the same speed rules apply as farther
                        // away.
                        if (speed < 0f || speed > 100.0f) {

                            viewPhase = (viewMode == ViewPhase.APPROACH) ? ViewPhase.NORMAL : viewMode;

                        } else {

                            float walkDriveSpeedLimit;

                            ViewPhase lastViewPhase = viewMode;
                            ViewPhase farViewPhase = ViewPhase.FAR_VIEW_MODE;
                            int pedestrianLeveledDrive = 0;
                            if (lastViewPhase == farViewPhase) {
                                pedestrianLeveledDrive = 1;
                            }

                            if (pedestrianLeveledDrive != 0) {
                                walkDriveSpeedLimit = 15.0f;
                            } else {
                                walkDriveSpeedLimit = 20.0f;
                            }

                            if (!(speed < walkDriveSpeedLimit)) {

                                if (lastLocation != null) {

                                    if (transitionPoint != null) {

                                        if (!(lastLocation.distanceFrom(transitionPoint) > normalDistanceLimit)) {

                                            if (isModeVisible(ViewPhase.NORMAL, transitionPoint, comparisonBounds, width, height, pixelDensity)) {
                                                viewPhase = ViewPhase.NORMAL;
                                            } else {
                                                viewPhase = ViewPhase.FAR_VIEW_MODE;
                                            }

                                        } else {
                                            viewPhase = ViewPhase.FAR_VIEW_MODE;
                                        }

                                    } else {
                                        viewPhase = ViewPhase.FAR_VIEW_MODE;
                                    }

                                } else {
                                    viewPhase = ViewPhase.FAR_VIEW_MODE;
                                }

                            } else {


                                viewPhase = ViewPhase.NORMAL;
                            }

                        }

                    }

                } else {

                    // Farther than approachDistanceLimit: speed rules, then the NORMAL visibility
                    // check for fast travel.
                    if (speed < 0f || speed > 100f) {

                        viewPhase = (viewMode == ViewPhase.APPROACH) ? ViewPhase.NORMAL : viewMode;

                    } else {

                        if (speed < ((viewMode == ViewPhase.FAR_VIEW_MODE) ? 15f : 20f)) {

                            viewPhase = ViewPhase.NORMAL;

                        } else {

                            if (lastLocation != null) {

                                if (transitionPoint != null) {

                                    if (!(lastLocation.distanceFrom(transitionPoint) > normalDistanceLimit)) {

                                        if (isModeVisible(ViewPhase.NORMAL, transitionPoint, comparisonBounds, width, height, pixelDensity)) {
                                            viewPhase = ViewPhase.NORMAL;
                                        } else {
                                            viewPhase = ViewPhase.FAR_VIEW_MODE;
                                        }

                                    } else {
                                        viewPhase = ViewPhase.FAR_VIEW_MODE;
                                    }

                                } else {
                                    viewPhase = ViewPhase.FAR_VIEW_MODE;
                                }

                            } else {
                                viewPhase = ViewPhase.FAR_VIEW_MODE;
                            }

                        }

                    }

                }
            } else {

                // Without a transition point, fast travel always gives FAR_VIEW_MODE.
                if (speed < 0f || speed > 100f) {
                    viewPhase = (viewMode == ViewPhase.APPROACH) ? ViewPhase.NORMAL : viewMode;
                } else if (speed < ((viewMode == ViewPhase.FAR_VIEW_MODE) ? 15f : 20f)) {
                    viewPhase = ViewPhase.NORMAL;
                } else {
                    viewPhase = ViewPhase.FAR_VIEW_MODE;
                }
            }

        } else {
            // No fix yet: speed-only rules; with speed still -1 the current phase is kept,
            // APPROACH aside.
            if (speed < 0f || speed > 100f) {
                viewPhase = (viewMode == ViewPhase.APPROACH) ? ViewPhase.NORMAL : viewMode;
            } else if (speed < ((viewMode == ViewPhase.FAR_VIEW_MODE) ? 15f : 20f)) {
                viewPhase = ViewPhase.NORMAL;
            } else {
                viewPhase = ViewPhase.FAR_VIEW_MODE;
            }
        }

        return viewPhase;
    }

    /**
     * Tests whether mandatoryPoint would appear on screen with the camera at the last fix, the
     * candidate phase's zoom and tilt and the fix's bearing. A candidate other than the current
     * phase needs the point inside a 20% inset on the left, right and top; the current phase only
     * needs it on screen, so staying is easier than switching. Example: width 1000 and a new phase
     * require 200 < x < 800. A point that does not project counts as not visible; true means
     * visible.
     */
    private final boolean isModeVisible(ViewPhase chosenViewMode, WorldPoint mandatoryPoint,
            CameraBounds comparisonBounds, int width, int height, float f3) {
        float katan;

        if ((viewMode == chosenViewMode)) {
            katan = 0f;
        } else {
            katan = 0.19999999F;
        }

        // Requires a non-null lastLocation; chooseViewMode only calls this after checking it.
        LocationFix locationfix1 = lastLocation;
        LatLng2 latlng = new LatLng2(locationfix1.getLatitude(), locationfix1.getLongitude());

        float lzoom = cameraCalculator.resolveNavParams(chosenViewMode).zoom;

        float ltilt = getModeZoom(chosenViewMode);

        CameraPosition latlngcamera = new CameraPosition(latlng, lzoom, ltilt,
                lastLocation.getBearing(), comparisonBounds);

        MapCamera mapcamera = new MapCamera(latlngcamera, width, height, f3);

        int propagatedPoint[] = mapcamera.project(mandatoryPoint);
        int i1 = mapcamera.width;
        int j1 = mapcamera.height;

        final boolean isClipped;

        if (propagatedPoint == null) {
            isClipped = false;
        } else if (propagatedPoint[0] > i1 * katan && propagatedPoint[0] < i1 * (1.0f - katan)) {
            if (propagatedPoint[1] < j1 && propagatedPoint[1] > j1 * katan) {
                isClipped = true;
            } else {
                isClipped = false;
            }
        } else {
            isClipped = false;
        }

        return isClipped;
    }

    /**
     * Frames the current fix together with templateLocation, with the heading pointing from the
     * fix toward that point. It records the fix and speed and chooses a phase like
     * calculateCameraForInspection, but the phase is used only for this frame and not stored in
     * viewMode, so hysteresis still compares against the phase from the last inspection call.
     */
    @Override
    public final CameraPosition calculateCameraForPoint(WorldPoint templateLocation, LocationFix locationfix,
            Rect rect, int width, int height, float pixelDensity) {

        lastLocation = locationfix;

        if (locationfix.hasSpeed()) {
            speed = locationfix.getSpeed();
        }

        CameraBounds comparisonBounds = computeCenterPoint(rect, width, height, pixelDensity);

        ViewPhase viewPhaseForDrawing = chooseViewMode(templateLocation, comparisonBounds, width, height, pixelDensity);

        CameraFrameBuilder cfb = cameraCalculator;

        double lat = locationfix.getLatitude();
        double lng = locationfix.getLongitude();

        WorldPoint currentPoint = new WorldPoint();
        currentPoint.setFromLatLng(lat, lng);

        // The fix is converted a second time into a separate WorldPoint, used only for the
        // heading.
        lat = locationfix.getLatitude();
        lng = locationfix.getLongitude();

        WorldPoint currentPointAgain = new WorldPoint();
        currentPointAgain.setFromLatLng(lat, lng);

        // Angle of the world-coordinate vector from the fix to templateLocation; passing it
        // replaces the NaN heading used by the other framing calls.
        float atanHeading = GeometryUtil2.angleOf((double) (templateLocation.x - currentPointAgain.x),
                (double) (templateLocation.y - currentPointAgain.y));

        // 65 dp margin, e.g. 130 px at density 2; no side padding is passed.
        int softKeyPadHeight = (int) (65.0F * pixelDensity);

        MapCamera mapcamera = cfb.buildFrame(currentPoint, templateLocation, null, rect,
                viewPhaseForDrawing, width, height, 0, softKeyPadHeight, atanHeading, pixelDensity);

        return mapcamera.position;
    }
}
