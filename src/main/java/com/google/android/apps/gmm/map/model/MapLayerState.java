/*
 * Describes a layer's state. It has a settable visibility flag and an opacity value. It returns a
 * CameraPosition key, and it can apply a LatLng2 tile to a CameraPositionBuilder.
 */
package com.google.android.apps.gmm.map.model;

import com.google.android.apps.gmm.map.camera2.position.CameraPosition;
import com.google.android.apps.gmm.map.camera2.position.CameraPositionBuilder;
import com.google.android.apps.gmm.map.geometry.LatLng2;

public interface MapLayerState {

    boolean isVisible();

    void setVisible(boolean visible);

    CameraPosition getTileKey();

    /**
     * Takes a builder and a tile and returns a CameraPositionBuilder that carries the tile.
     */
    CameraPositionBuilder withTile(CameraPositionBuilder builder, @f.meta.RuntimeMarker LatLng2 tile);

    float getOpacity();

}
