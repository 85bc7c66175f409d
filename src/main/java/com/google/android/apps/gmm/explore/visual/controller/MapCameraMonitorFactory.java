/*
 * Holds one provider for each MapCameraMonitor constructor dependency other than the settled
 * callback, all injected together. Any null provider is rejected with a NullPointerException.
 * checkNotNull names the failing argument by its 1-based position in constructor order, from 1 for
 * the clock provider to 6 for the executor provider.
 */
package com.google.android.apps.gmm.explore.visual.controller;

import com.google.android.apps.gmm.map.MapController;
import com.google.android.apps.gmm.mylocation.api.MyLocationHost;
import com.google.android.apps.gmm.renderer.GlSceneRenderer;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.libraries.time.Clock;

import dagger.Lazy;

/**
 * Holds the providers for the dependencies of a {@link MapCameraMonitor}.
 */
public final class MapCameraMonitorFactory  {
    public final f.b.b_2<Clock> clockProvider;
    public final f.b.b_2<EventBus> eventBusProvider;
    public final f.b.b_2<Lazy<GlSceneRenderer>> rendererProvider;
    public final f.b.b_2<Lazy<MyLocationHost>> myLocationHostProvider;
    public final f.b.b_2<MapController> mapViewProvider;
    public final f.b.b_2<ExecutorProvider> executorProviderProvider;

    @f.b.a_2
    public MapCameraMonitorFactory(f.b.b_2<Clock> clockProvider, f.b.b_2<EventBus>
        eventBusProvider, f.b.b_2<Lazy<GlSceneRenderer>> rendererProvider,
        f.b.b_2<Lazy<MyLocationHost>> myLocationHostProvider,
        f.b.b_2<MapController> mapViewProvider,
        f.b.b_2<ExecutorProvider> executorProviderProvider) {
        // Checks run in parameter order, so the first null argument decides the index in the
        // message.
        this.clockProvider = checkNotNull(clockProvider, 1);
        this.eventBusProvider = checkNotNull(eventBusProvider, 2);
        this.rendererProvider = checkNotNull(rendererProvider, 3);
        this.myLocationHostProvider = checkNotNull(myLocationHostProvider, 4);
        this.mapViewProvider = checkNotNull(mapViewProvider, 5);
        this.executorProviderProvider = checkNotNull(executorProviderProvider, 6);
    }

    /**
     * Returns the value unchanged so the check can sit inside an assignment; a null value throws
     * with the index appended to a fixed message.
     */
    public static <T> T checkNotNull(T value, int argument) {
        if (value == null) {
            throw new NullPointerException("@AutoFactory method argument is null but is not marked @Nullable. Argument index: " + argument);
        }
        return value;
    }

}
