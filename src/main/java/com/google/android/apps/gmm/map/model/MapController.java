/*
 * Declares the map-facing control contract. It covers readiness and rotation checks, a projection,
 * overlay and tile info, and a MapDataProvider. Callers send camera updates, with or without an
 * animation callback, and register camera and tile listeners in add and remove pairs.
 */
package com.google.android.apps.gmm.map.model;

import com.google.android.apps.gmm.map.camera2.CameraUpdate;
import com.google.android.apps.gmm.map.camera2.MapCamera;
import com.google.android.apps.gmm.map.camera2.animation.AnimationCallback;
import com.google.android.apps.gmm.map.camera2.animation.GestureEvent;
import com.google.android.apps.gmm.map.camera2.animation.MapCameraListener;
import com.google.android.apps.gmm.map.camera2.animation.MapTileListener;
import com.google.android.apps.gmm.map.camera2.position.CameraPosition;
import com.google.android.apps.gmm.map.camera2.position.CameraPositionBuilder;
import com.google.android.apps.gmm.map.gesture.GestureConfigProvider;
import com.google.maps.geo.SegmentInfo;

/**
 * isReady and isRotating are declared as separate checks.
 */
public interface MapController {

    boolean isReady();

    /**
     * Deprecated, together with getLegacyTileInfo and getLegacySettings below.
     */
    @Deprecated
    CameraPosition getLegacyCurrentTile();

    @f.meta.RuntimeMarker MapProjection getProjection();

    @f.meta.RuntimeMarker GestureConfigProvider getOverlayInfo();

    SegmentInfo getTileInfo();

    /**
     * Returns the MapDataProvider, which declares the same four listener add and remove methods as
     * this interface.
     */
    MapDataProvider getDataProvider();

    /**
     * dispatchGesture takes a gesture event; addVisual and addVisualWithOptions take a camera
     * update, the latter with a callback.
     */
    void dispatchGesture(GestureEvent event);

    void addVisual(CameraUpdate params);

    void addVisualWithOptions(CameraUpdate frame, @f.meta.RuntimeMarker AnimationCallback callback);

    /**
     * Unlike getTileInfo, this takes a specific CameraPosition and returns the segment info for
     * that position.
     */
    SegmentInfo getTileInfoFor(@f.meta.RuntimeMarker CameraPosition position);

    boolean applyCameraPositionBuilder(CameraPositionBuilder settings);

    boolean isRotating();

    /**
     * Returns the same MapCamera type as the deprecated getLegacySettings.
     */
    MapCamera getSettings();

    @Deprecated
    SegmentInfo getLegacyTileInfo();

    @Deprecated
    MapCamera getLegacySettings();

    /**
     * Each add method here has a matching remove method for the same listener type. A listener
     * should be removed through the matching remove method.
     */
    void addEventListener(MapCameraListener listener);

    void addTileListener(MapTileListener listener);

    void removeEventListener(MapCameraListener listener);

    void removeTileListener(MapTileListener listener);

}
