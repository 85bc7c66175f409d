package com.google.android.apps.gmm.map.model;

import com.google.android.apps.gmm.map.camera2.CameraUpdate;
import com.google.android.apps.gmm.map.camera2.MapCamera;
import com.google.android.apps.gmm.map.camera2.event.AnimationCallback;
import com.google.android.apps.gmm.map.camera2.event.GestureEvent;
import com.google.android.apps.gmm.map.camera2.event.MapCameraListener;
import com.google.android.apps.gmm.map.camera2.event.MapTileListener;
import com.google.android.apps.gmm.map.camera2.position.CameraPosition;
import com.google.android.apps.gmm.map.camera2.position.CameraPositionBuilder;
import com.google.android.apps.gmm.map.gesture.GestureConfigProvider;
import com.google.maps.geo.SegmentInfo;

/**
 * isReady and isInitialized are declared as separate checks.
 */
public interface MapController {

    boolean isReady();

    /**
     * Marked deprecated, as are getLegacyTileInfo and getLegacySettings.
     */
    @Deprecated
    CameraPosition getLegacyCurrentTile();

    @f.meta.RuntimeMarker MapProjection getProjection();

    @f.meta.RuntimeMarker GestureConfigProvider getOverlayInfo();

    SegmentInfo getTileInfo();

    MapDataProvider getDataProvider();

    /**
     * addVisual is overloaded: this form takes a gesture event, and the other takes a camera
     * update plus a callback.
     */
    void addVisual(GestureEvent event);

    void addLayer(CameraUpdate params);

    void addVisual(CameraUpdate frame, @f.meta.RuntimeMarker AnimationCallback callback);

    SegmentInfo getTileInfoFor(@f.meta.RuntimeMarker CameraPosition position);

    boolean applyPosition(CameraPositionBuilder settings);

    boolean isInitialized();

    MapCamera getSettings();

    @Deprecated
    SegmentInfo getLegacyTileInfo();

    @Deprecated
    MapCamera getLegacySettings();

    /**
     * Listener methods match those on MapDataProvider; each add pairs with a remove.
     */
    void addEventListener(MapCameraListener listener);

    void addTileListener(MapTileListener listener);

    void removeEventListener(MapCameraListener listener);

    void removeTileListener(MapTileListener listener);

}
