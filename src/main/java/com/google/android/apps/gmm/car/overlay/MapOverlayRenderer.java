/*
 * Map renderer that draws nothing: update and clear2 are empty. indexOf overwrites the given
 * camera builder with the default camera state and always returns the low priority constant.
 */
package com.google.android.apps.gmm.car.overlay;

import com.google.android.apps.gmm.map.camera2.DefaultCameraStates;
import com.google.android.apps.gmm.map.camera2.position.CameraPosition;
import com.google.android.apps.gmm.map.camera2.position.CameraPositionBuilder;
import com.google.android.apps.gmm.map.model.MapConstants;
import com.google.android.apps.gmm.map.model.MapRenderer;

public final class MapOverlayRenderer implements MapRenderer {
    @Override
    public final void update(CameraPosition cameraPosition, boolean isInteractive) {}

    @Override
    public final int indexOf(CameraPositionBuilder cameraPositionBuilder) {
        // Mutates the caller's builder, replacing any position it already held with the default
        // state.
        cameraPositionBuilder.copyFrom(DefaultCameraStates.defaultState());
        return MapConstants.PRIORITY_LOW;
    }

    @Override
    public final void clear2() {}
}
