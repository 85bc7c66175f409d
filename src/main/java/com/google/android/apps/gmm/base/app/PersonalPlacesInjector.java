/*
 * Sets an AliasEditFragment2's base logger, map controller reference and background executor from
 * the components. It then gives the fragment a SuggestParentPresenterFactory built over the app
 * component's shared callback provider. A required getter that returns null aborts with
 * NullPointerException, and the fields already set stay set.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.map.MapController;
import com.google.android.apps.gmm.personalplaces.aliasflow.AliasEditFragment2;
import com.google.android.apps.gmm.suggest.parent.impl.SuggestParentPresenterFactory;

import java.util.concurrent.Executor;

final class PersonalPlacesInjector implements dagger.a.b_2 {
    private final ActivityComponentImpl component;

    @Override
    public final void a(Object obj) {
        AliasEditFragment2 aliasEditFragment2 = (AliasEditFragment2) obj;
        EventLogger eventLogger = this.component.appComponent.parentComponent.getEventLogger();
        if (eventLogger == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        aliasEditFragment2.baseEventLogger = eventLogger;
        MapController mapController = this.component.getMapComponent().getMapController();
        if (mapController == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        if (mapController == null) {
            throw new NullPointerException();
        }
        aliasEditFragment2.mapControllerRef = com.google.common.base.Optional.of(mapController);
        Executor backgroundExecutor = this.component.appComponent.parentComponent.getBackgroundExecutor();
        if (backgroundExecutor == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        aliasEditFragment2.backgroundExecutor = backgroundExecutor;
        AppComponentImpl appComponent = this.component.appComponent;
        // callbackProvider is created for selector 101 on first use and written back to the app
        // component, so later injections share it.
        f.b.b_2 callbackProvider = appComponent.callbackProvider;
        if (callbackProvider == null) {
            callbackProvider = new SwitchingProvider32<>(appComponent, 101);
            appComponent.callbackProvider = callbackProvider;
        }
        if (callbackProvider == null) {
            throw new NullPointerException();
        }
        // The presenter factory receives the dagger.internal.g_2 wrapper around the provider, not
        // the provider directly.
        dagger.internal.g_2 callbackFactory = new dagger.internal.g_2<>(callbackProvider);
        aliasEditFragment2.presenterFactory = new SuggestParentPresenterFactory(callbackFactory);
    }

    PersonalPlacesInjector(ActivityComponentImpl b) {
        this.component = b;
    }
}
