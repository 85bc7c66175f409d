/*
 * Helpers that read the visible map area from a MapController and queue camera moves on it. Reads
 * take the viewport bounds from the controller's projection, treating bounds equal to the single
 * point 0,0 as no location. Moves project a LatLng through a camera, shift a view-sized rect to
 * that pixel and choose one CameraUpdate, which is handed to the controller with its duration and
 * callback. isRectVisible runs the same projection test without moving anything.
 */
package com.google.android.apps.gmm.map.camerautil;

import android.graphics.Point;
import android.graphics.Rect;

import com.google.android.apps.gmm.map.camera2.MapProjection;
import com.google.android.apps.gmm.map.camera2.CameraUpdate;
import com.google.android.apps.gmm.map.camera2.CameraUpdateFactory;
import com.google.android.apps.gmm.map.camera2.MapCamera;
import com.google.android.apps.gmm.map.camera2.animation.AnimationCallback;
import com.google.android.apps.gmm.map.camera2.position.CameraPosition;
import com.google.android.apps.gmm.map.camera2.position.CameraPositionBuilder;
import com.google.android.apps.gmm.map.model.MapController;
import com.google.android.apps.gmm.map.geometry.CameraViewport;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.map.geometry.LatLngBounds2;
import com.google.android.apps.gmm.map.geometry.LatLngBoundsBuilder;
import com.google.android.apps.gmm.map.geometry.WorldPoint;
import com.google.android.apps.gmm.map.session.MapSession;

import javax.annotation.Nullable;

public class CameraUtils {

    /**
     * Sentinel compared with viewport bounds in extractLocation; the static block builds it once
     * by extending an empty builder with only the origin.
     */
    private static final LatLngBounds2 ORIGIN_LATLNG;

    static {
        LatLngBoundsBuilder builder = new LatLngBoundsBuilder();
        LatLng2 latLng = new LatLng2(0.0, 0.0);
        builder.extend(latLng.latitude, latLng.longitude);
        ORIGIN_LATLNG = builder.build();
    }

    @Nullable
    private static LatLngBounds2 extractLocation(MapController mapController) {
        CameraViewport viewport;
        com.google.android.apps.gmm.map.model.MapProjection mapProjection =
                mapController.getProjection();
        LatLngBounds2 cameraBounds = null;
        if (mapProjection != null && (viewport = mapProjection.getViewport()) != null) {
            LatLngBounds2 latLngBounds = viewport.bounds;
            if (!ORIGIN_LATLNG.equals(latLngBounds)) {
                cameraBounds = latLngBounds;
            }
        }
        return cameraBounds;
    }

    @Nullable
    public static LatLngBounds2 getCameraLocation(final MapController mapController) {
        MapSession.CURRENT.check();
        return extractLocation(mapController);
    }

    @Nullable
    public static LatLngBounds2 getCameraLocationIfSettled(final MapController mapController) {
        MapSession.CURRENT.check();
        // Returns null while the controller reports not ready, even if a viewport already exists.
        if (!mapController.isReady()) {
            return null;
        }
        return extractLocation(mapController);
    }

    public static void animateToPoint(MapController mapController, LatLng2 latLng, float zoom) {
        mapController.addVisual(CameraUpdateFactory.centerZoom(latLng, 16.0F));
    }

    /**
     * A null position is ignored; only target and zoom are passed on, so tilt and bearing are not
     * part of this update.
     */
    public static void animateToState(MapController mapController, @Nullable CameraPosition cameraPosition) {
        if (cameraPosition != null) {
            mapController.addVisual(CameraUpdateFactory.centerZoom(cameraPosition.target, cameraPosition.zoom));
        }
    }

    /**
     * Moves the camera as little as needed so a view of viewportSize anchored at latLng's pixel
     * lies inside visibleBounds. If the view does not fit or the point does not project, it
     * centers latLng in visibleBounds at zoomLevel. If the view is already inside, only the
     * controller's adjustment is applied. If it overlaps the screen, the camera pans by the
     * overshoot. Otherwise it centers within a viewport-sized rect around pixelTarget.
     */
    public static void moveCameraToKeepVisible(MapController mapController,
            MapCamera mapCamera,
            LatLng2 latLng,
            @Nullable Rect viewportSize,
            Rect visibleBounds,
            Point pixelTarget,
            float zoomLevel,
            int animDurationMs,
            @Nullable AnimationCallback onAnimCompleted) {

        MapCamera copyCamera = null;
        CameraPositionBuilder b;
        if (mapCamera != null) {
            CameraPosition cameraPosition = mapCamera.position;
            // The controller may adjust a builder made from the current position. When it reports
            // a change, a new MapCamera built from mapCamera gets that position so the projection
            // below uses it. Otherwise mapCamera is used as is.
            b = CameraPosition.toBuilder(cameraPosition);
            if (mapController.applyCameraPositionBuilder(b)) {
                copyCamera = new MapCamera(mapCamera);
                copyCamera.setViewport(new CameraPosition(b.target, b.zoom, b.tilt,
                        b.bearing, b.bounds));
            } else {
                copyCamera = mapCamera;
            }
        }
        CameraUpdate update;
        // The keep-visible cases run only when the view fits inside visibleBounds in both
        // dimensions; a wider or taller view could never be contained, so it drops to the final
        // centering.
        if (viewportSize != null && viewportSize.width() <= visibleBounds.width() &&
                viewportSize.height() <= visibleBounds.height()) {
            WorldPoint worldPoint = new WorldPoint();
            worldPoint.setLatLng(latLng.latitude, latLng.longitude);
            int[] point = copyCamera.project(worldPoint);
            // A null projection means the point has no pixel on this camera, so centering in
            // visibleBounds is the only choice.
            if (point == null) {
                update = CameraUpdateFactory.centerZoomRect(latLng, zoomLevel, visibleBounds);
                update.durationMillis = animDurationMs;
                mapController.addVisualWithOptions(update, onAnimCompleted);
                return;
            }
            // rect2 is viewportSize shifted by the projected pixel: viewportSize (-50,-100,50,0)
            // at point (300,400) becomes (250,300,350,400).
            Rect rect2 = new Rect(viewportSize);
            rect2.offset(point[0], point[1]);
            if (visibleBounds.contains(rect2)) {
                // Already visible: a move is queued only if the adjusted position differs from
                // getLegacyCurrentTile; otherwise nothing is queued and onAnimCompleted is not
                // passed anywhere.
                if (!mapController.getLegacyCurrentTile().equals((copyCamera.position))) {
                    update = CameraUpdateFactory.setCamera(copyCamera.position);
                    update.durationMillis = animDurationMs;
                    mapController.addVisualWithOptions(update, onAnimCompleted);
                    return;
                }
                return;
            }
            // Not fully inside visibleBounds but still touching the camera's full screen rect, so
            // a small pan is enough.
            if (Rect.intersects(rect2, new Rect(0, 0, copyCamera.width, copyCamera.height))) {
                // Each axis takes the overshoot on one side, with left and top checked first. For
                // visibleBounds 0 to 1000 and rect2 950 to 1050, panX is 1000 - 1050 = -50, the
                // shift that brings rect2 back to 900 to 1000. panCameraByPixels receives its
                // negation, 50.
                int panX = rect2.left < visibleBounds.left ? visibleBounds.left - rect2.left
                        : rect2.right > visibleBounds.right ? visibleBounds.right - rect2.right : 0;
                int panY = rect2.top < visibleBounds.top ? visibleBounds.top - rect2.top
                        : rect2.bottom > visibleBounds.bottom
                                ? visibleBounds.bottom - rect2.bottom : 0;
                update = CameraUpdateFactory.setCamera(MapProjection.panCameraByPixels(
                        copyCamera, copyCamera.position, -panX, -panY));
                update.durationMillis = animDurationMs;
                mapController.addVisualWithOptions(update, onAnimCompleted);
                return;
            }
            // Entirely off screen: latLng is centered at zoomLevel in a viewport-sized rect around
            // pixelTarget; integer halving drops a pixel for odd sizes, so a width of 101 gives 50
            // on each side.
            update = CameraUpdateFactory.centerZoomRect(latLng, zoomLevel,
                    new Rect(pixelTarget.x - viewportSize.width() / 2,
                            pixelTarget.y - viewportSize.height() / 2,
                            pixelTarget.x + viewportSize.width() / 2,
                            pixelTarget.y + viewportSize.height() / 2));
            update.durationMillis = animDurationMs;
            mapController.addVisualWithOptions(update, onAnimCompleted);
            return;
        }

        // Reached when viewportSize is null or larger than visibleBounds in either dimension.
        update = CameraUpdateFactory.centerZoomRect(latLng, zoomLevel, visibleBounds);
        update.durationMillis = animDurationMs;
        mapController.addVisualWithOptions(update, onAnimCompleted);
    }

    /**
     * Returns false for a null latLng or a point that does not project. Otherwise it returns true
     * only when localViewport, shifted to the point's pixel, lies fully inside
     * globalViewportToFit.
     */
    public static boolean isRectVisible(MapCamera camera,
            LatLng2 latLng,
            Rect localViewport,
            Rect globalViewportToFit) {
        boolean isVisible = false;
        if (latLng != null) {
            WorldPoint worldPoint = new WorldPoint();
            worldPoint.setLatLng(latLng.latitude, latLng.longitude);
            int[] pixel = camera.project(worldPoint);
            if (pixel != null) {
                Rect rect2 = new Rect(localViewport);
                rect2.offset(pixel[0], pixel[1]);
                isVisible = globalViewportToFit.contains(rect2);
            }
        }
        return isVisible;
    }
}
