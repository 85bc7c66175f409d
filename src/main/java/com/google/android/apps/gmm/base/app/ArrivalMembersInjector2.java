/*
 * Fills the dependency fields of an ArrivalFragment from the activity component and from the
 * app-level components it reaches through appComponent and parentComponent. Values are fetched,
 * null-checked and assigned one at a time in a fixed order, so a null result throws
 * NullPointerException after the fields before it are already set. The layout provider and the
 * FragmentDismisser are created on first use and cached on the activity component, so later
 * injections through the same component share them.
 */
package com.google.android.apps.gmm.base.app;

import java.util.concurrent.Executor;

final class ArrivalMembersInjector2 implements dagger.a.b_2 {
    private final ActivityComponentImpl component;

    @Override
    public final void a(final Object instance) {
        // Any other type fails this cast with ClassCastException; a null instance passes the cast
        // and fails at the first field write below.
        com.google.android.apps.gmm.navigation.ui.arrival.ArrivalFragment arrivalFragment = (com.google.android.apps.gmm.navigation.ui.arrival.ArrivalFragment) instance;
        com.google.android.apps.gmm.ai.events.EventLogger eventLogger = this.component.appComponent.parentComponent.getEventLogger();
        if (eventLogger == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        arrivalFragment.eventLogger = eventLogger;
        com.google.android.apps.gmm.map.MapController mapController = this.component.getMapComponent().getMapController();
        if (mapController == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        if (mapController == null) {
            throw new NullPointerException();
        }
        // Optional.of throws on null, so it is reached only after the controller has been checked
        // non-null.
        arrivalFragment.mapControllerHolder = com.google.common.base.Optional.of(mapController);
        Executor executor = this.component.appComponent.parentComponent.getExecutor();
        if (executor == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        arrivalFragment.uiExecutor = executor;
        ActivityComponentImpl layoutComponent = this.component;
        f.b.b_2 layoutProvider = layoutComponent.layoutProvider;
        // The first injection creates the provider and stores it on the component; later
        // injections find the stored one and reuse it.
        if (layoutProvider == null) {
            layoutProvider = new ActivityComponentProvider<>(layoutComponent, 87);
            layoutComponent.layoutProvider = layoutProvider;
        }
        arrivalFragment.layoutProvider = dagger.internal.a_2.a(layoutProvider);
        arrivalFragment.binder = this.component.getViewBinder();
        com.google.android.apps.gmm.shared.events.EventBus eventBus = this.component.appComponent.parentComponent.getEventBus();
        if (eventBus == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        arrivalFragment.eventBus = eventBus;
        ActivityComponentImpl dismisserComponent = this.component;
        com.google.android.apps.gmm.base.fragments.api.FragmentDismisser dismisser = dismisserComponent.fragmentDismisser;
        // Built from the component's activity on the first injection and then cached, so fragments
        // injected through this component get the same dismisser.
        if (dismisser == null) {
            dismisser = new com.google.android.apps.gmm.base.fragments.api.FragmentDismisser(dismisserComponent.activity);
            dismisserComponent.fragmentDismisser = dismisser;
        }
        arrivalFragment.dismisser = dismisser;
        com.google.android.apps.gmm.shared.util.threading.ExecutorProvider executorProvider = this.component.appComponent.parentComponent.getExecutorProvider();
        if (executorProvider == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        arrivalFragment.executorProvider = executorProvider;
        // Obtained by calling createGuidedNav on every injection instead of being read from a
        // cached component field like the values above.
        arrivalFragment.navigationState = this.component.appComponent.createGuidedNav();
    }

    ArrivalMembersInjector2(final ActivityComponentImpl component) {
        this.component = component;
    }
}
