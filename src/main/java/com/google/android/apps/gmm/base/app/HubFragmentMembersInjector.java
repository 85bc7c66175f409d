/*
 * Injects a CommuteHubFragment passed to a(Object) with values and providers taken from the
 * activity component and, through it, the application and base components. Component getters that
 * return null cause a NullPointerException before the field is set. Activity-level providers are
 * created on first use and stored back on appComponent. The hub's own view-model providers are
 * SwitchingProvider4 instances kept in this injector's volatile fields, which SwitchingProvider4
 * also reads and fills. The fragment's controller and view model are built anew on each call, from
 * those providers.
 */
package com.google.android.apps.gmm.base.app;

import java.util.concurrent.Executor;

final class HubFragmentMembersInjector implements dagger.a.b_2 {
    /**
     * Not set by this class: SwitchingProvider4 index 0 fills it with an index-1 provider the
     * first time an events view model is built, so it stays null until then.
     */
    public volatile f.b.b_2 dataProvider;
    /**
     * Filled by SwitchingProvider4 index 2 with an index-3 provider, which builds the presenter.
     */
    public volatile f.b.b_2<com.google.android.apps.gmm.directions.commute.hub.presenter.CommuteHubPresenter> hubPresenterProvider;
    /**
     * Filled by SwitchingProvider4 index 0 with an index-2 provider, which builds the fragments
     * view model.
     */
    public volatile f.b.b_2<com.google.android.apps.gmm.directions.commute.hub.viewmodel.HubFragmentsViewModel> hubFragmentsProvider;
    /**
     * Created by the first a(Object) call with index 4 and reused by later calls on this injector.
     */
    private volatile f.b.b_2<com.google.android.apps.gmm.directions.commute.hub.viewmodel.HubRouteViewModel> hubRouteProvider;
    /**
     * Created by the first a(Object) call with index 0 and reused by later calls on this injector.
     */
    private volatile f.b.b_2<com.google.android.apps.gmm.directions.commute.hub.viewmodel.HubEventsViewModel> hubEventsProvider;
    /**
     * Every SwitchingProvider4 made by this injector reaches its bindings through this field.
     */
    public final com.google.android.apps.gmm.base.app.ActivityComponentImpl appComponent;

    HubFragmentMembersInjector(
            com.google.android.apps.gmm.base.app.ActivityComponentImpl appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final void a(Object instance) {
        // Any instance other than a CommuteHubFragment fails here with a ClassCastException,
        // before any field is written.
        com.google.android.apps.gmm.directions.commute.hub.CommuteHubFragment fragment =
                (com.google.android.apps.gmm.directions.commute.hub.CommuteHubFragment) instance;
        com.google.android.apps.gmm.ai.events.EventLogger eventLogger =
                appComponent.applicationComponent.baseComponent.eventLogger();
        if (eventLogger == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        fragment.eventLogger = eventLogger;
        com.google.android.apps.gmm.map.MapController mapController = appComponent.mapComponent().mapController();
        if (mapController == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        if (mapController == null) {
            throw new NullPointerException();
        }
        // The field always holds a present Optional, because a null controller has already thrown
        // above.
        fragment.mapController = com.google.common.base.Optional.of(mapController);
        Executor executor = appComponent.applicationComponent.baseComponent.getBackgroundExecutor2();
        if (executor == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        fragment.backgroundExecutor = executor;
        fragment.settings = dagger.internal.a_2.a(appComponent.applicationComponent.settingsProvider());
        fragment.commuteSetup = dagger.internal.a_2.a(appComponent.applicationComponent.getCommuteSetupProvider());
        fragment.ugcDetailsFactory = dagger.internal.a_2.a(appComponent.ugcDetailsFactory());
        // A host binding that is not a CommuteHubHost throws ClassCastException here, after the
        // earlier fields are already set.
        fragment.host = (com.google.android.apps.gmm.directions.commute.hub.api.CommuteHubHost)
                appComponent.applicationComponent.commuteHubHost();

        // Shared providers are created on first use and cached on the activity component.
        f.b.b_2 settingsProvider = appComponent.applicationComponent.settingsProvider();
        f.b.b_2 directionsProvider = appComponent.directionsProvider();
        f.b.b_2 commuteNotificationsProvider = appComponent.commuteNotificationsProvider;
        // The first injection creates the index-99 provider and stores it on appComponent, so
        // later injections reuse the same instance.
        if (commuteNotificationsProvider == null) {
            commuteNotificationsProvider = new ActivitySwitchingProvider<>(appComponent, 99);
            appComponent.commuteNotificationsProvider = commuteNotificationsProvider;
        }
        f.b.b_2 ugcDetailsProvider = appComponent.ugcDetailsFactory();
        f.b.b_2 commuteSettingsProvider = appComponent.commuteSettingsProvider;
        if (commuteSettingsProvider == null) {
            commuteSettingsProvider = new ActivitySwitchingProvider<>(appComponent, 811);
            appComponent.commuteSettingsProvider = commuteSettingsProvider;
        }
        // The controller gets providers rather than built objects, so its dependencies are
        // resolved only when it asks for them.
        fragment.controller = new com.google.android.apps.gmm.directions.commute.hub.CommuteHubControllerImpl(
                settingsProvider, directionsProvider, commuteNotificationsProvider, ugcDetailsProvider,
                commuteSettingsProvider);
        fragment.hubActions = appComponent.hubActions();
        fragment.hubState = appComponent.hubState();

        f.b.b_2 viewFactoryProvider = appComponent.viewFactoryProvider;
        if (viewFactoryProvider == null) {
            viewFactoryProvider =
                    new ActivitySwitchingProvider<com.google.android.libraries.curvular.az>(appComponent, 22);
            appComponent.viewFactoryProvider = viewFactoryProvider;
        }
        f.b.b_2<com.google.android.apps.gmm.base.ui.UiHelper> uiHelperProvider = appComponent.uiHelperProvider();
        f.b.b_2 eventsProvider = hubEventsProvider;
        // Index 0 makes SwitchingProvider4 build a HubEventsViewModel, which in turn creates the
        // data and fragments providers it needs.
        if (eventsProvider == null) {
            eventsProvider = new SwitchingProvider4<>(this, 0);
            hubEventsProvider = eventsProvider;
        }
        if (eventsProvider == null) {
            throw new NullPointerException();
        }
        dagger.internal.g_2 lazyEvents = new dagger.internal.g_2<>(eventsProvider);
        f.b.b_2<com.google.android.apps.gmm.directions.commute.hub.viewmodel.HubRouteViewModel> routeProvider =
                hubRouteProvider;
        if (routeProvider == null) {
            // Index 4 makes SwitchingProvider4 build a HubRouteViewModel.
            routeProvider = new SwitchingProvider4<>(this, 4);
            hubRouteProvider = routeProvider;
        }
        // The view model gets providers for the events and route view models, so neither is
        // constructed during injection.
        fragment.viewModel = new com.google.android.apps.gmm.directions.commute.hub.viewmodel.CommuteHubViewModel(
                viewFactoryProvider, uiHelperProvider, lazyEvents, routeProvider);
        android.support.v7.app.p activity = appComponent.activity;
        fragment.activityWrapper = new com.google.android.apps.gmm.util.ActivityWrapper(activity);
    }
}
