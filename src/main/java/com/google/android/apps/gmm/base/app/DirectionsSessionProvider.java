/*
 * Builds a DirectionsCardFactory from providers that it reaches through the RoutePreviewInjector's
 * public activityComponent field. Each call to a() returns a new factory. Only the
 * server-parameters provider is created once and kept on the app component for later callers.
 */
package com.google.android.apps.gmm.base.app;

import android.content.res.Resources;
import com.google.android.apps.gmm.directions.avoidance.DirectionsCardFactory;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;

/**
 * Switching provider
 */
final class DirectionsSessionProvider<T>
implements f.b.b_2<T> {
    private final RoutePreviewInjector module;
    private final int switchId;

    DirectionsSessionProvider(RoutePreviewInjector module) {
        this.module = module;
        this.switchId = 0;
    }

    @Override
    public final T a() {
        RoutePreviewInjector module = this.module;
        final f.b.b_2<Resources> resources = module.activityComponent.appComponent.getResources();
        final f.b.b_2 streetViewProvider = module.activityComponent.streetViewProvider();
        // A null street-view provider fails here, before the factory is built, rather than later
        // when the factory reads it.
        if (streetViewProvider == null) {
            throw new NullPointerException();
        }
        final dagger.internal.g_2 lazyStreetViewProvider = new dagger.internal.g_2<>(streetViewProvider);
        final AppComponentImpl appComponent = module.activityComponent.appComponent;
        f.b.b_2<ServerParameters> serverParametersProvider = appComponent.serverParametersProvider;
        if (serverParametersProvider == null) {
            // SwitchingProvider23 case 0 fills this app-component slot with the same switch id 72.
            // Whichever caller runs first creates the provider, and the other then reuses it.
            serverParametersProvider = new SwitchingProvider32<>(appComponent, 72);
            appComponent.serverParametersProvider = serverParametersProvider;
        }
        return (T)new DirectionsCardFactory(resources, lazyStreetViewProvider, serverParametersProvider);
    }
}
