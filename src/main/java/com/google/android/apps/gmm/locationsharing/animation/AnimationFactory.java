/*
 * Builds RenderableAnimator instances for map markers, giving each one the shared tick
 * broadcaster, clock and label manager. The label manager is fetched once, when the factory is
 * injected.
 */
package com.google.android.apps.gmm.locationsharing.animation;

import com.google.android.apps.gmm.map.MapController;
import com.google.android.apps.gmm.map.camera.LabelManager;
import com.google.android.libraries.time.Clock;
import com.google.maps.rendering.FeatureProto;

import javax.annotation.Nullable;
import javax.inject.Inject;

import java.util.List;

public final class AnimationFactory {
    private final TimeTickBroadcaster scheduler;
    private final Clock timer;
    private final LabelManager projector;

    @Inject
    public AnimationFactory(TimeTickBroadcaster scheduler, Clock timer, MapController mapController) {
        this.scheduler = scheduler;
        this.timer = timer;
        this.projector = mapController.mapRendererProvider.get().getRenderer().getLabelManager();
    }

    public final RenderableAnimation createAnimation(FeatureProto proto, MarkerState configuration, List<SharingLayer> renderableHelpers, @Nullable AbstractRouteSnapshot routeSnapshot, @Nullable Runnable onComplete) {
        // The helper list must have at least one entry per extra on the starting state. For
        // example, two extras with one helper throw before any overlay is looked up.
        if (renderableHelpers.size() < configuration.getExtras().size()) {
            throw new IllegalStateException(String.valueOf("Missing secondary renderable?"));
        }
        return new RenderableAnimator(this.scheduler, this.timer, this.projector, proto, configuration, renderableHelpers, routeSnapshot, onComplete);
    }
}
