/*
 * Tracks the map camera's meters per pixel and notifies an optional listener when it changes.
 * recalculate reads zoom and center from the lazily provided MapCamera, returns early when nothing
 * significant moved, and otherwise recomputes metersPerPixel and runs listener. It is called from
 * OfflineViewfinderView.onLayout and repeatedly by ScaleUpdateRunnable; the volatile fields make
 * each write visible to reads on other threads.
 */
package com.google.android.apps.gmm.offline.select;

import com.google.android.apps.gmm.map.camera2.MapCamera;
import com.google.android.apps.gmm.map.model.MapTaskRunner;
import com.google.android.apps.gmm.map.geometry.GeoMath;
import com.google.android.apps.gmm.map.model.geometry.GeoPoint;
import com.google.android.apps.gmm.map.geometry.WorldPoint;
import dagger.Lazy;

public final class ScaleCalculator {
    public final MapTaskRunner projection;
    @f.a.a_2
    public Runnable listener = null;
    private final Lazy<MapCamera> mapProvider;
    /**
     * Starting at 0.0 means the first call with a non-zero zoom always recomputes.
     */
    private volatile double lastZoom = 0.0d;
    public volatile double metersPerPixel = 0.0d;
    @f.a.a_2
    private volatile GeoPoint lastPosition = null;
    @f.a.a_2
    public ScaleUpdateRunnable updater = null;

    @f.b.a_2
    public ScaleCalculator(Lazy<MapCamera> mapProvider, MapTaskRunner projection) {
        this.mapProvider = mapProvider;
        this.projection = projection;
    }

    public final void recalculate() {
        float zoom = this.mapProvider.get().position.zoom;
        WorldPoint center = this.mapProvider.get().eyePoint;
        GeoPoint position = new WorldPoint(center.x, center.y, center.z).toLatLng();
        double currentZoom = zoom;
        // Skip the update while the zoom is unchanged and the center moved less than 1000 m.
        if (currentZoom == this.lastZoom) {
            // With the zoom unchanged and no position to compare, the call returns without
            // updating.
            if (position == null) {
                return;
            }
            if (this.lastPosition != null) {
                GeoPoint previous = this.lastPosition;
                // For example, at the same zoom a 400 m shift returns early, while a 1500 m shift
                // recomputes.
                if (previous != null && GeoMath.distanceMeters(position, previous) < 1000.0) {
                    return;
                }
            }
        }
        this.lastZoom = currentZoom;
        MapCamera mapCamera = this.mapProvider.get();
        double tileMetersAtZero = mapCamera.position.projection.getMetersPerPixel();
        float f2 = mapCamera.zoom;
        float focalLength = mapCamera.focalLength;
        // Divides the projection's meters per pixel by zoom over dpiScale times focalLength, e.g.
        // 10 with zoom 4, dpiScale 2 and focalLength 1 gives 10 / 2 = 5.
        this.metersPerPixel = tileMetersAtZero / (f2 / (mapCamera.dpiScale * focalLength));
        this.lastPosition = position;
        // listener is read once into a local so the null check and the call use the same
        // reference.
        Runnable runnable = this.listener;
        if (runnable != null) {
            runnable.run();
        }
    }
}
