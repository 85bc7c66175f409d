/*
 * Fills in a CommuteSetupFragment's dependencies from the activity component and the app and
 * parent components reached through it. Single services are fetched and null-checked, then
 * assigned straight to fragment fields. The setup factory gets thirteen providers instead of built
 * objects. Each provider is looked up in a cache field and created only when that field is null,
 * then stored back so later injections reuse it. Two of those providers are SwitchingProvider10
 * instances that read their dependencies back through this injector's component and share its
 * commuteEventProvider field.
 */
package com.google.android.apps.gmm.base.app;

import java.util.concurrent.Executor;

final class CommuteSetupMembersInjector2 implements dagger.a.b_2 {
    /**
     * Filled in by SwitchingProvider10 the first time it builds a CommuteService, then shared by
     * every later CommuteService built through this injector.
     */
    public volatile f.b.b_2<com.google.android.apps.gmm.directions.commute.event.CommuteEventSource> commuteEventProvider;
    /**
     * Cached SwitchingProvider10 with id 1, which builds a CommuteService on each call; it is
     * created on the first injection and reused after that.
     */
    private volatile f.b.b_2<com.google.android.apps.gmm.directions.commute.service.CommuteService> commuteServiceProvider;
    public final ActivityComponentImpl component;
    /**
     * Cached SwitchingProvider10 with id 0, which builds a SetupState on each call.
     */
    private volatile f.b.b_2<com.google.android.apps.gmm.directions.commute.setup.model.SetupState> setupStateProvider;

    CommuteSetupMembersInjector2(ActivityComponentImpl activityComponent) {
        this.component = activityComponent;
    }

    /**
     * Casts the instance to CommuteSetupFragment, so any other type throws ClassCastException.
     * Fields are assigned in order, so a null from a later component method throws
     * NullPointerException after the earlier fields are already set.
     */
    @Override
    public final void a(Object instance) {
        com.google.android.apps.gmm.directions.commute.setup.CommuteSetupFragment fragment = (com.google.android.apps.gmm.directions.commute.setup.CommuteSetupFragment) instance;
        com.google.android.apps.gmm.ai.api.UiEventLogger eventLogger = this.component.appComponent.parentComponent.uiEventLogger();
        if (eventLogger == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        fragment.eventLogger = eventLogger;
        com.google.android.apps.gmm.map.MapController mapController = this.component.mapComponent().mapController();
        if (mapController == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        if (mapController == null) {
            throw new NullPointerException();
        }
        // Optional.of rejects null, and the check just above ensures the map controller is
        // present.
        fragment.optionalMap = com.google.common.base.Optional.of(mapController);
        Executor executor = this.component.appComponent.parentComponent.executor();
        if (executor == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        fragment.executor = executor;
        fragment.navigator = this.component.appServices();
        fragment.viewBinder = this.component.getViewBinder();
        // If the app component has no provider yet, one is created with its selector number and
        // stored back, so this and other injectors then share the same provider object.
        f.b.b_2 applicationProvider = this.component.appComponent.applicationProvider;
        if (applicationProvider == null) {
            applicationProvider = new ScopedProvider<>(this.component.appComponent, 0);
            this.component.appComponent.applicationProvider = (f.b.b_2) applicationProvider;
        }
        f.b.b_2 networkProvider = this.component.appComponent.networkConfigProvider2;
        if (networkProvider == null) {
            networkProvider = new ScopedProvider<>(this.component.appComponent, 72);
            this.component.appComponent.networkConfigProvider2 = (f.b.b_2) networkProvider;
        }
        f.b.b_2 commuteSetupControllerProvider = this.component.appComponent.getCommuteSetupProvider();
        f.b.b_2 personalPlacesEpProvider = this.component.appComponent.personalPlacesEpProvider;
        if (personalPlacesEpProvider == null) {
            personalPlacesEpProvider = new ScopedProvider<>(this.component.appComponent, 11);
            this.component.appComponent.personalPlacesEpProvider = (f.b.b_2) personalPlacesEpProvider;
        }
        f.b.b_2 viewFactoryProvider = this.component.viewFactoryProvider;
        if (viewFactoryProvider == null) {
            viewFactoryProvider = new SwitchingProvider27<>(this.component, 22);
            this.component.viewFactoryProvider = (f.b.b_2) viewFactoryProvider;
        }
        f.b.b_2 commuteHelperProvider = this.component.appComponent.commuteHProvider;
        if (commuteHelperProvider == null) {
            commuteHelperProvider = new ScopedProvider<>(this.component.appComponent, 441);
            this.component.appComponent.commuteHProvider = (f.b.b_2) commuteHelperProvider;
        }
        // The other providers here are cached by this injector or by the components, but the
        // component hands this one back directly.
        f.b.b_2 setupControllerProvider = this.component.commuteSetupHelper();
        // The same cache-or-create step on this injector's own field: the first injection creates
        // SwitchingProvider10 id 0, and later injections reuse it.
        f.b.b_2 setupStateProvider = this.setupStateProvider;
        if (setupStateProvider == null) {
            setupStateProvider = new SwitchingProvider10<>(this, 0);
            this.setupStateProvider = (f.b.b_2) setupStateProvider;
        }
        f.b.b_2 commuteServiceProvider2 = this.commuteServiceProvider;
        if (commuteServiceProvider2 == null) {
            commuteServiceProvider2 = new SwitchingProvider10<>(this, 1);
            this.commuteServiceProvider = (f.b.b_2) commuteServiceProvider2;
        }
        if (commuteServiceProvider2 == null) {
            throw new NullPointerException();
        }
        // The commute-service provider is passed to the factory wrapped in dagger.internal.g_2
        // rather than directly.
        dagger.internal.g_2 commutePlacesDataStoreProvider = new dagger.internal.g_2<>(commuteServiceProvider2);
        f.b.b_2 executorProvider = this.component.appComponent.getIoExecutorProvider();
        f.b.b_2 uiThreadExecutorProvider = this.component.appComponent.executorProvider;
        if (uiThreadExecutorProvider == null) {
            uiThreadExecutorProvider = new ScopedProvider<>(this.component.appComponent, 105);
            this.component.appComponent.executorProvider = (f.b.b_2) uiThreadExecutorProvider;
        }
        // This provider is cached on the activity component, not the app component, so it lasts
        // only as long as the activity component.
        f.b.b_2 commuteSetupControllerProvider5 = this.component.commuteSetupProvider2;
        if (commuteSetupControllerProvider5 == null) {
            commuteSetupControllerProvider5 = new SwitchingProvider27<>(this.component, 871);
            this.component.commuteSetupProvider2 = (f.b.b_2) commuteSetupControllerProvider5;
        }
        f.b.b_2 personalPlacesProvider = this.component.appComponent.personalPlacesProvider2;
        if (personalPlacesProvider == null) {
            personalPlacesProvider = new ScopedProvider<>(this.component.appComponent, 59);
            this.component.appComponent.personalPlacesProvider2 = (f.b.b_2) personalPlacesProvider;
        }
        // The factory takes providers, not instances, so no SetupState or CommuteService is built
        // during injection; they are built only when the factory calls a() on them.
        fragment.setupComponent = new com.google.android.apps.gmm.directions.commute.setup.binding.CommuteSetupFactory(applicationProvider, networkProvider, commuteSetupControllerProvider, personalPlacesEpProvider, viewFactoryProvider, commuteHelperProvider, setupControllerProvider, setupStateProvider, commutePlacesDataStoreProvider, executorProvider, uiThreadExecutorProvider, commuteSetupControllerProvider5, personalPlacesProvider);
    }
}
