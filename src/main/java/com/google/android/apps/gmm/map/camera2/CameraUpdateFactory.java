/*
 * Builds CameraUpdate objects for zooming, rotating, centering and fitting lat/lng bounds or a
 * rotated box, and holds the shared zoom and bounds-fitting math those updates call when applied.
 * Each public factory method only stores its arguments in an update object. The real work runs
 * later in that object's apply, against the controller's camera and view size at that moment. The
 * four lat/lng bounds updates all end in animateToBoundsOffset, which turns bounds plus pixel
 * padding into a target, a zoom and an optional off-center NDC point, then asks the controller to
 * animate there.
 */
package com.google.android.apps.gmm.map.camera2;

import android.animation.TimeInterpolator;
import android.graphics.Rect;

import com.google.android.apps.gmm.map.geometry.GeoMath;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.map.geometry.LatLngBounds2;
import com.google.android.apps.gmm.map.geometry.MercatorProjection;
import com.google.android.apps.gmm.map.base.geometry.RotatedBox;
import com.google.android.apps.gmm.map.geometry.WorldPoint;
import com.google.android.apps.gmm.map.camera2.position.CameraBounds;
import com.google.android.apps.gmm.map.camera2.position.CameraPosition;
import com.google.android.apps.gmm.map.camera2.position.CameraPositionBuilder;
import com.google.android.apps.gmm.renderer.ProjectionCamera;
import com.google.android.apps.gmm.renderer.ViewSize;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.common.base.Optional;

/**
 * Factory for CameraUpdates
 *
 */
public class CameraUpdateFactory {
    private static final com.google.common.h.c_2 logger =
            com.google.common.h.c_2.a("com/google/android/apps/gmm/map/e/d");

    static {
        new ZoomInUpdate();
        new ZoomOutUpdate();
    }

    /**
     * Copies the current position into a builder, replaces only the zoom, and rebuilds from
     * target, zoom, tilt, bearing and bounds, so the center, tilt, bearing and any off-center
     * bounds stay as they were. The zoom is used exactly as given, with no clamping.
     */
    static CameraPosition withZoom(MapCamera current,
                                   float desiredZoom) {
        CameraPosition position = current.position;
        CameraPositionBuilder builder =
                CameraPosition.builder(position);
        builder.zoom = desiredZoom;
        CameraPosition result =
                new CameraPosition(builder.target,
                                   builder.zoom, builder.tilt,
                                   builder.bearing,
                                   builder.bounds);
        return result;
    }

    /**
     * Relative zoom on top of withZoom: a camera at zoom 10.5 with delta -2 yields a position at
     * zoom 8.5.
     */
    static CameraPosition withZoomDelta(MapCamera current,
                                        float delta) {
        CameraPosition result = withZoom(current, current.position.zoom + delta);
        return result;
    }

    /**
     * Reads viewPadding as the visible area of the view rather than as insets. Left and top become
     * padding directly, while right and bottom padding are the distances from the rect's edges to
     * the view's edges. For example, a 1080x1920 view with rect (40, 100, 1040, 1800) gives
     * paddings left 40, right 40, top 100, bottom 120.
     */
    public static Optional<CameraUpdate> fitBoundsOptional(LatLngBounds2 bounds,
                                                     Rect viewPadding,
                                                     ViewSize viewSize) {
        int paddingLeft = viewPadding.left;
        int paddingTop = viewPadding.top;
        // paddingRight and paddingBottom are the gaps between the rect's right and bottom edges
        // and the view's edges. Despite their names, they are not rect coordinates.
        int paddingRight = viewSize.getWidth() - viewPadding.right;
        int paddingBottom = viewSize.getHeight() - viewPadding.bottom;
        // Only a rect with positive width and height yields an update; an empty or inverted rect
        // gives Optional.absent(). The rect is not checked against the view size here.
        if (viewPadding.right > paddingLeft &&
                viewPadding.bottom > paddingTop) {
            CameraUpdate fitBoundsUpdate =
                    new FitPaddedBoundsUpdate(bounds, paddingLeft,
                                              paddingRight, paddingTop,
                                              paddingBottom);
            Optional<CameraUpdate> optional = Optional.of(fitBoundsUpdate);
            return optional;
        } else {
            Optional notPresent = Optional.absent();
            return notPresent;
        }
    }

    /**
     * Absolute zoom: the target, tilt and bearing are kept, and only the zoom level is replaced
     * when the update is applied.
     */
    public static CameraUpdate zoomTo(float zoom) {
        CameraUpdate update = new ZoomToUpdate(zoom);
        return update;
    }

    /**
     * Relative zoom: the value is added to whatever zoom the camera has when the update is
     * applied, so it can be positive or negative.
     */
    public static CameraUpdate zoomBy(float zoom) {
        CameraUpdate update = new ZoomByUpdate(zoom);
        return update;
    }

    /**
     * The vertical pixel offset passed along is always zero.
     */
    public static CameraUpdate rotateTo(float bearing) {
        CameraUpdate update = new RotateToUpdate(bearing, 0);
        return update;
    }

    /**
     * Returns an update that moves the camera to the given position; the
     * update does nothing if the position is null.
     */
    public static CameraUpdate setCamera(
            @f.a.a_2 CameraPosition cameraPosition) {
        CameraUpdate update = new SetCameraUpdate(cameraPosition);
        return update;
    }

    /**
     * Returns an update that fits the given rotated box into the view inside
     * the given padding and turns the camera to the box's bearing.
     */
    public static CameraUpdate fitRotatedBox(RotatedBox viewport,
                                             int left,
                                             int right,
                                             int top,
                                             int bottom) {
        CameraUpdate update =
                new FitRotatedBoxUpdate(viewport, left, right, top, bottom);
        return update;
    }

    /**
     * Keeps the current zoom, tilt and bearing, and drops any off-center bounds so the target ends
     * up at the view center.
     */
    public static CameraUpdate centerOn(LatLng2 target) {
        CameraUpdate update = new CenterOnUpdate(target);
        return update;
    }

    /**
     * Like centerOn, but also replaces the zoom.
     */
    public static CameraUpdate centerZoom(LatLng2 target, float zoom) {
        CameraUpdate update = new CenterZoomUpdate(target, zoom);
        return update;
    }

    /**
     * visualBounds must not be null, because its center is read unconditionally when the update is
     * applied. Tilt and bearing come from the current camera.
     */
    public static CameraUpdate centerZoomRect(LatLng2 target, float zoom,
                                              Rect visualBounds) {
        CameraUpdate update =
                new CenterZoomRectUpdate(visualBounds, target, zoom);
        return update;
    }

    /**
     * Starts from a fresh builder, so tilt and bearing come from the builder's defaults, not from
     * the current camera. Without a rect, the target is placed at the view center.
     */
    public static CameraUpdate centerZoomNoRect(LatLng2 target, float zoom) {
        CameraUpdate update = new CenterZoomPaddingUpdate(target, zoom, null);
        return update;
    }

    /**
     * visualBounds may be null, which centers the target in the whole view. Otherwise the target
     * is placed at the rect's center.
     */
    public static CameraUpdate centerZoomWithRect(LatLng2 target, float zoom,
                                                  @f.a.a_2
                                                          Rect visualBounds) {
        CameraUpdate update =
                new CenterZoomPaddingUpdate(target, zoom, visualBounds);
        return update;
    }

    /**
     * Paddings are pixel insets from each view edge. The fit uses zero tilt and zero bearing.
     */
    public static CameraUpdate fitPaddedBounds(LatLngBounds2 bounds,
                                               int paddingLeft,
                                               int paddingRight,
                                               int paddingTop,
                                               int paddingBottom) {
        CameraUpdate update =
                new FitPaddedBoundsUpdate(bounds, paddingLeft,
                                          paddingRight, paddingTop,
                                          paddingBottom);
        return update;
    }

    /**
     * The rect is read at apply time as the visible area, in the same way as in fitBoundsOptional.
     */
    public static CameraUpdate fitRectBounds(LatLngBounds2 bounds,
                                             Rect viewPadding) {
        CameraUpdate update =
                new FitRectBoundsUpdate(viewPadding, bounds);
        return update;
    }

    /**
     * Equal padding on all four sides leaves the fitted center at the view center, so no
     * off-center bounds are set.
     */
    public static CameraUpdate fitSquareBounds(LatLngBounds2 bounds,
                                               int padding) {
        CameraUpdate update =
                new FitPaddedBoundsUpdate(bounds, padding, padding,
                                          padding, padding);
        return update;
    }

    /**
     * Fails fast on a zero dimension, because the fit later divides by these values. The given
     * width and height are used instead of the controller's view size, and no padding is applied.
     */
    public static CameraUpdate fitSizeBounds(LatLngBounds2 bounds,
                                             int width, int height) {
        if (width == 0 || height == 0) {
            throw new IllegalStateException(String.valueOf(
                    "Map size should not be 0"));
        }
        CameraUpdate update =
                new FitSizeBoundsUpdate(bounds, width, height, 0,
                                        0, 0, 0);
        return update;
    }

    /**
     * Uses fixed pixel paddings, with more room at the top than at the other three edges, and
     * applies the given tilt and bearing.
     */
    public static CameraUpdate fitWithOffset(LatLngBounds2 bounds,
                                             float tilt,
                                             float bearing) {
        CameraUpdate update =
                new FitOffsetBoundsUpdate(bounds, 100, 100, 150,
                                          100, tilt,
                                          bearing);
        return update;
    }

    /**
     * Bounds fit with tilt and bearing both zero; it delegates to animateToBoundsOffset.
     */
    static void animateToBounds(CameraController controller,
                                int durationMillis,
                                @f.a.a_2
                                        TimeInterpolator interpolator,
                                LatLngBounds2 latLngBounds,
                                int mapWidth,
                                int mapHeight,
                                int paddingLeft,
                                int paddingRight,
                                int paddingTop,
                                int paddingBottom) {
        CameraUpdateFactory.animateToBoundsOffset(controller, durationMillis,
                                                  interpolator, latLngBounds,
                                                  mapWidth, mapHeight,
                                                  paddingLeft, paddingRight,
                                                  paddingTop, paddingBottom,
                                                  0, 0);
    }

    /**
     * Fits latLngBounds into the view area left after padding, then animates the controller there.
     * The center is taken in world coordinates so that bounds crossing the horizontal wrap still
     * get a correct midpoint. When paddings are uneven, the fitted center is moved off the view
     * center by recording where the padded area's center sits in NDC. If padding consumes the
     * whole width or height, nothing animates and a message is logged instead.
     */
    static void animateToBoundsOffset(CameraController controller,
                                      int durationMillis,
                                      @f.a.a_2
                                              TimeInterpolator interpolator,
                                      LatLngBounds2 latLngBounds,
                                      int mapWidth,
                                      int mapHeight,
                                      int paddingLeft,
                                      int paddingRight,
                                      int paddingTop,
                                      int paddingBottom,
                                      float tilt,
                                      float bearing) {
        ProjectionCamera projection = controller.getCamera();
        // Both padded sizes must be positive; for example, a 1000 px wide map with 600 px of
        // padding on each side has no room left, and falls through to the log branch.
        int paddedWidth = mapWidth - (paddingLeft + paddingRight);
        int paddedHeight = mapHeight - (paddingTop + paddingBottom);
        if (paddedWidth > 0 && paddedHeight > 0) {
            // Zoom is chosen so that the bounds fill the padded size at the camera's pixel
            // density.
            double zoom = GeoMath.zoomToFit(latLngBounds, paddedHeight,
                                            paddedWidth,
                                            projection.pixelDensity);
            LatLng2 northEast = latLngBounds.northeast;
            // Both corners are converted to world points so that the midpoint can be computed in
            // linear integer units.
            WorldPoint northEastW = new WorldPoint();
            northEastW.setFromLatLng(northEast.latitude,
                                     northEast.longitude);
            LatLng2 southWest = latLngBounds.southwest;
            WorldPoint southWestW = new WorldPoint();
            southWestW.setFromLatLng(southWest.latitude,
                                     southWest.longitude);
            // The world wraps around horizontally at 2^30 units.
            int xDiff = northEastW.x < southWestW.x ?
                    northEastW.x + (1073741824 - southWestW.x) :
                    northEastW.x - southWestW.x;
            // Wrap example: with southwest x at 2^30 - 100 and northeast x at 50, xDiff is 150 and
            // centerX is (2^30 - 100 + 75) mod 2^30 = 2^30 - 25. The modulo brings a center that
            // passes the wrap back into range.
            int centerX = (southWestW.x + xDiff / 2) % 1073741824;
            // Vertical midpoint, with no wrapping in that direction.
            int yDiff = northEastW.y - southWestW.y;
            int centerY = southWestW.y + yDiff / 2;
            WorldPoint centerPoint =
                    new WorldPoint(centerX, centerY);
            // Starts from a fresh builder, so none of the current camera's position carries over.
            CameraPositionBuilder builder =
                    CameraPosition.builder();
            builder.targetPoint = centerPoint;
            // The target is converted back from the world-space center, so the wrapped x value
            // turns into a valid longitude.
            LatLng2 geoCoordinates =
                    MercatorProjection.pointToLatLng(builder.targetPoint);
            builder.target = geoCoordinates;
            builder.zoom = (float) zoom;
            builder.bearing = bearing;
            builder.tilt = tilt;
            // Uneven padding moves the padded area's center away from the view center, and that
            // center is stored in NDC, where -1 to 1 spans the view. For example, left 100, right
            // 0 and width 1000 give centerXPx 550, which is -1 + 1100/1000 = 0.1.
            if (paddingLeft != paddingRight ||
                    paddingTop != paddingBottom) {
                float centerXPx = (float) paddingLeft + (float) paddedWidth * 0.5f;
                float centerYPx = (float) paddingTop + (float) paddedHeight * 0.5f;
                float centerXNdc = -1 + 2 * centerXPx / (float) mapWidth;
                float centerYNdc = -1 + 2 * centerYPx / (float) mapHeight;
                CameraBounds bounds =
                        new CameraBounds(centerXNdc, centerYNdc);
                builder.bounds = bounds;
            } else {
                // With symmetric padding, the padded center is the view center, so no offset is
                // needed.
                CameraBounds noBounds = CameraBounds.NONE;
                builder.bounds = noBounds;
            }
            CameraPosition position =
                    new CameraPosition(builder.target,
                                       builder.zoom, builder.tilt,
                                       builder.bearing, builder.bounds);
            controller.animateTo(position, durationMillis, interpolator);
        } else {
            // The camera is left unchanged in this case. Only the sizes and paddings are logged.
            Logger
                    .logMessage("Not animating to bounds. View size is too small after padding." +
                                        " Map width: %d" +
                                        " Map height: %d" +
                                        " Padding[l,r,t,b]: [%d, %d, %d, %d]",
                                mapWidth, mapHeight, paddingLeft,
                                paddingRight, paddingTop, paddingBottom);
        }
    }
}
