/*
 * Builds the map overlay that draws personal place labels. It combines a base-layer tile strategy,
 * a PlaceStyler and the camera into a PlaceLabelOverlay and registers that overlay at construction
 * time.
 */
package com.google.android.apps.gmm.personalplaces.styling;

import android.content.Context;

import com.google.android.apps.gmm.map.camera.LabelBitmapFactory;
import com.google.android.apps.gmm.map.camera.LabelManager;
import com.google.android.apps.gmm.map.camera2.MapCamera;
import com.google.android.apps.gmm.map.geometry.LayerType;
import com.google.android.apps.gmm.map.internal.style.FeatureStore;
import com.google.android.apps.gmm.map.internal.tiles.DefaultStrategyFactory;
import com.google.android.apps.gmm.map.internal.tiles.TileStrategy;
import com.google.android.apps.gmm.map.model.MapTaskRunner;
import com.google.android.apps.gmm.mapsactivity.api.TimelineState;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.common.util.a.cg;

import java.lang.ref.WeakReference;

public final class PlaceMarkerOverlay {
    /**
     * The overlay is already registered once the constructor returns, so each new instance adds
     * another registered overlay.
     */
    public final PlaceLabelOverlay<?> overlay;

    public PlaceMarkerOverlay(Object container, Context context, dagger.Lazy<LabelManager> labelManager,
                              dagger.Lazy<LabelBitmapFactory> labelBitmapFactory, EventBus eventBus,
                              FeatureStore featureStore, cg executorService, MapTaskRunner taskRunner,
                              final MapCamera camera, DefaultStrategyFactory defaultStrategyFactory,
                              TimelineState timelineState) {
        TileStrategy defaultStrategy = defaultStrategyFactory.createStrategy(LayerType.BASE, 256, false);
        // The context is held through a WeakReference, so the styler does not keep it reachable.
        PlaceStyler placeStyler = new PlaceStyler(new WeakReference(context), labelBitmapFactory, timelineState);
        // The camera is also passed as a WeakReference.
        overlay = new PlaceLabelOverlay(container, labelManager, eventBus, featureStore, executorService,
                taskRunner, new WeakReference(camera), defaultStrategy, placeStyler);
        // Registration happens only after the overlay field is assigned and fully constructed.
        overlay.register();
    }
}
