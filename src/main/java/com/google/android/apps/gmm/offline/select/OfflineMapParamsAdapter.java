/*
 * Supplies offline-area scale limits from the server's offline maps parameters, read again on
 * every call. getScale yields maxScale, and getScaleAt ignores its point and always yields
 * minScale.
 */
package com.google.android.apps.gmm.offline.select;

import com.google.android.apps.gmm.map.camera2.MapScaleProvider;
import com.google.android.apps.gmm.map.geometry.WorldPoint;

final class OfflineMapParamsAdapter implements MapScaleProvider {

    private final OfflineSelectionController controller;

    OfflineMapParamsAdapter(OfflineSelectionController controller) { this.controller = controller;}

    @Override
    public final float getScale() {return controller.networkConfig.getOfflineMapsParameters().maxScale;}

    @Override
    public final float getScaleAt(WorldPoint worldPoint) {return controller.networkConfig.getOfflineMapsParameters().minScale;}
}
