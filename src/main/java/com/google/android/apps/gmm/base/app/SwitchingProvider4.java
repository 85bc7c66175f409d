/*
 * Builds one of five commute hub objects, chosen by the index fixed at construction: 0 the events
 * view model, 1 the data view model, 2 the fragments view model, 3 the presenter and 4 the route
 * view model. Each a() call constructs a new object. Other hub objects are passed on as further
 * SwitchingProvider4 instances, created when first needed and cached in the injector's fields:
 * index 0 creates 1 and 2, and index 2 creates 3. The casts to T are unchecked, so the caller must
 * pair each index with the matching type; otherwise a ClassCastException appears only where the
 * value is used.
 */
package com.google.android.apps.gmm.base.app;

import java.util.concurrent.Executor;

/**
 * Provider that builds the commute hub binding selected by {@code switchIndex}.
 */
@SuppressWarnings("unchecked")
final class SwitchingProvider4<T> implements f.b.b_2<T> {
    /**
     * Shared with the injector that created this provider; its volatile fields act as the cache
     * for sibling providers.
     */
    private final HubFragmentMembersInjector injector;
    /**
     * Only 0 to 4 are handled; any other value is accepted here and fails only when a() is called.
     */
    private final int switchIndex;

    SwitchingProvider4(HubFragmentMembersInjector injector, int switchIndex) {
        this.injector = injector;
        this.switchIndex = switchIndex;
    }

    @Override
    public final T a() {
        // The switch runs on every call and the result is not cached here, so repeated calls give
        // distinct instances.
        switch (switchIndex) {
            case 0: {
                f.b.b_2 activityProvider = injector.appComponent.activityProvider;
                f.b.b_2 dataProvider = injector.dataProvider;
                // Once set, the same data provider is passed to every events view model built
                // through this injector.
                if (dataProvider == null) {
                    dataProvider = new SwitchingProvider4<>(injector, 1);
                    injector.dataProvider = dataProvider;
                }
                f.b.b_2 hubFragmentsProvider = injector.hubFragmentsProvider;
                if (hubFragmentsProvider == null) {
                    hubFragmentsProvider = new SwitchingProvider4<>(injector, 2);
                    injector.hubFragmentsProvider = hubFragmentsProvider;
                }
                if (hubFragmentsProvider == null) {
                    throw new NullPointerException();
                }
                // Receives providers rather than built view models, so building the events view
                // model constructs neither the data nor the fragments view model.
                return (T) new com.google.android.apps.gmm.directions.commute.hub.viewmodel.HubEventsViewModel(
                        activityProvider, dataProvider, new dagger.internal.g_2<>(hubFragmentsProvider));
            }
            case 1: {
                com.google.android.apps.gmm.base.app.ActivityComponentImpl appComponent = injector.appComponent;
                android.support.v7.app.p activity = appComponent.activity;
                // The controller comes from the component's service map, and a null result throws
                // NullPointerException.
                com.google.android.apps.gmm.directions.commute.setup.api.CommuteSetupController setupController =
                        appComponent.getServiceMap().getService(
                                com.google.android.apps.gmm.directions.commute.setup.api.CommuteSetupController.class);
                if (setupController == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                }
                return (T) new com.google.android.apps.gmm.directions.commute.hub.viewmodel.HubDataViewModel(
                        activity, setupController);
            }
            case 2: {
                android.support.v7.app.p activity = injector.appComponent.activity;
                // Each fragments view model gets its own new view factory, unlike
                // CommuteHubViewModel, which takes the activity-level index-22 provider.
                com.google.android.libraries.curvular.az viewFactory = new com.google.android.libraries.curvular.az();
                f.b.b_2 hubPresenterProvider = injector.hubPresenterProvider;
                if (hubPresenterProvider == null) {
                    hubPresenterProvider = new SwitchingProvider4<>(injector, 3);
                    injector.hubPresenterProvider = hubPresenterProvider;
                }
                dagger.b_2 presenter = dagger.internal.a_2.a(hubPresenterProvider);
                dagger.b_2 account = dagger.internal.a_2.a(injector.appComponent.accountProvider());
                AppComponentImpl applicationComponent = injector.appComponent.applicationComponent;
                f.b.b_2 analyticsProvider = applicationComponent.analyticsProvider;
                // Cached on the application component rather than the activity component, so this
                // provider with index 14 is shared beyond one activity.
                if (analyticsProvider == null) {
                    analyticsProvider = new ApplicationSwitchingProvider<>(applicationComponent, 14);
                    applicationComponent.analyticsProvider = analyticsProvider;
                }
                dagger.b_2 analytics = dagger.internal.a_2.a(analyticsProvider);
                return (T) new com.google.android.apps.gmm.directions.commute.hub.viewmodel.HubFragmentsViewModel(
                        activity, viewFactory, presenter, account, analytics);
            }
            case 3: {
                // Uses the same background executor getter as the fragment's injection, with the
                // same null check.
                Executor executor = injector.appComponent.applicationComponent.baseComponent.getBackgroundExecutor2();
                if (executor == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                dagger.b_2 ugcDetails = dagger.internal.a_2.a(injector.appComponent.ugcDetailsFactory());
                dagger.b_2 account = dagger.internal.a_2.a(injector.appComponent.accountProvider());
                dagger.b_2 commuteSetup = dagger.internal.a_2.a(
                        injector.appComponent.applicationComponent.getCommuteSetupProvider());
                // A new presenter is built on each call, although the provider that leads here is
                // cached in injector.hubPresenterProvider.
                return (T) new com.google.android.apps.gmm.directions.commute.hub.presenter.CommuteHubPresenter(
                        executor, ugcDetails, account, commuteSetup);
            }
            case 4: {
                com.google.android.apps.gmm.base.app.ActivityComponentImpl appComponent = injector.appComponent;
                f.b.b_2 activityProvider = appComponent.activityProvider;
                f.b.b_2<com.google.android.apps.gmm.directions.api.DirectionsApi> directionsApiProvider =
                        appComponent.directionsApiProvider;
                // Created with index 46 on first use and cached on the activity component.
                if (directionsApiProvider == null) {
                    directionsApiProvider = new ActivitySwitchingProvider<>(appComponent, 46);
                    appComponent.directionsApiProvider = directionsApiProvider;
                }
                return (T) new com.google.android.apps.gmm.directions.commute.hub.viewmodel.HubRouteViewModel(
                        activityProvider, directionsApiProvider);
            }
            default:
                // The error message carries the unhandled index.
                throw new AssertionError(switchIndex);
        }
    }
}
