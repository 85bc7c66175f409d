/*
 * One provider class serves three bindings used by CommuteSetupMembersInjector2, and switchId
 * picks which object a() builds: 0 a SetupState, 1 a CommuteService, 2 a CommuteEventSource. Any
 * other id throws AssertionError. Every call to a() constructs a new object, and reuse comes only
 * from where the provider itself is cached. Dependencies are read through the owner's activity
 * component and its app and parent components.
 */
package com.google.android.apps.gmm.base.app;

import android.app.Application;

import java.util.concurrent.Executor;

final class SwitchingProvider10<T> implements f.b.b_2<T> {
    /**
     * The owner gives access to the component graph and holds the commuteEventProvider field that
     * the id-1 branch shares.
     */
    private final CommuteSetupMembersInjector2 owner;
    /**
     * Fixed at construction. The injector creates id 0 and id 1, and id 2 is created only inside
     * the id-1 branch.
     */
    private final int switchId;

    SwitchingProvider10(CommuteSetupMembersInjector2 owner2, int switchId2) {
        this.owner = owner2;
        this.switchId = switchId2;
    }

    /**
     * The result is cast to T without checking, so the caller must pair the id with the matching
     * type, for example id 0 with SetupState.
     */
    @Override
    public final T a() {
        int i = this.switchId;
        // Collects the ten SetupState constructor arguments. Only the metrics recorder, listening
        // executor and executor are null-checked here. The other values come from app component
        // getters and are passed on as returned.
        if (i == 0) {
            CommuteSetupMembersInjector2 commuteSetupMembersInjector2 = this.owner;
            com.google.android.apps.gmm.util.metrics.api.MetricsRecorder metricsRecorder = commuteSetupMembersInjector2.component.appComponent.parentComponent.metricsRecorder();
            if (metricsRecorder == null) {
                throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            com.google.android.apps.gmm.directions.commute.manager.CommuteManager commuteManager = commuteSetupMembersInjector2.component.appComponent.getCommuteManager();
            com.google.android.apps.gmm.personalplaces.storage.PersonalPlacesStore personalPlacesStore = commuteSetupMembersInjector2.component.appComponent.getPersonalPlacesStore();
            com.google.android.apps.gmm.directions.commute.api.CommuteStateHolder commuteStateHolder = commuteSetupMembersInjector2.component.appComponent.getCommuteStateHolder();
            com.google.android.apps.gmm.personalplaces.api.PersonalPlacesManager personalPlacesManager = commuteSetupMembersInjector2.component.appComponent.getPersonalPlacesStore2();
            com.google.android.apps.gmm.directions.commute.service.CommuteSyncer commuteSyncer = commuteSetupMembersInjector2.component.appComponent.getCommuteSyncer();
            com.google.android.apps.gmm.personalplaces.api.PlacesService placesService = commuteSetupMembersInjector2.component.appComponent.getPlacesService();
            // The personal-places provider is cached on the activity component with selector 48,
            // so SetupStates built later reuse it.
            f.b.b_2 personalPlacesProvider = commuteSetupMembersInjector2.component.personalPlacesProvider;
            if (personalPlacesProvider == null) {
                personalPlacesProvider = new SwitchingProvider27<>(commuteSetupMembersInjector2.component, 48);
                commuteSetupMembersInjector2.component.personalPlacesProvider = (f.b.b_2) personalPlacesProvider;
            }
            // Wrapped lazily, so personal places are not built until the SetupState first reads
            // them, and then only once per SetupState.
            dagger.Lazy personalPlaces = dagger.internal.DoubleCheck.lazy(personalPlacesProvider);
            com.google.common.util.a.cf listeningExecutor = commuteSetupMembersInjector2.component.appComponent.parentComponent.listeningExecutor();
            if (listeningExecutor == null) {
                throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            Executor executor = commuteSetupMembersInjector2.component.appComponent.parentComponent.executor();
            if (executor == null) {
                throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return (T) new com.google.android.apps.gmm.directions.commute.setup.model.SetupState(metricsRecorder, commuteManager, personalPlacesStore, commuteStateHolder, personalPlacesManager, commuteSyncer, placesService, personalPlaces, listeningExecutor, executor);
        } else if (i == 1) {
            CommuteSetupMembersInjector2 commuteSetupMembersInjector22 = this.owner;
            Application application = commuteSetupMembersInjector22.component.appComponent.parentComponent.application();
            // The application is fetched twice and each result is checked on its own. A null from
            // the first call reaches the outer throw at the end of this branch, and a null from
            // the second reaches the inner throw.
            if (application != null) {
                Application application2 = commuteSetupMembersInjector22.component.appComponent.parentComponent.application();
                if (application2 != null) {
                    com.google.android.apps.gmm.directions.commute.api.CommuteStateHolder commuteStateHolder = commuteSetupMembersInjector22.component.appComponent.getCommuteStateHolder();
                    com.google.android.apps.gmm.directions.commute.service.CommuteSyncer commuteSyncer = commuteSetupMembersInjector22.component.appComponent.getCommuteSyncer();
                    com.google.android.libraries.d.a_2 clock = commuteSetupMembersInjector22.component.appComponent.parentComponent.clock();
                    if (clock == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    // The raw clock is wrapped in a new CommuteClock for the scheduler. A new
                    // scheduler and clock are built for every CommuteService.
                    com.google.android.apps.gmm.directions.commute.service.CommuteClock commuteClock = new com.google.android.apps.gmm.directions.commute.service.CommuteClock(clock);
                    Executor executor = commuteSetupMembersInjector22.component.appComponent.parentComponent.executor();
                    if (executor == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    com.google.android.apps.gmm.directions.commute.service.CommuteScheduler scheduler = new com.google.android.apps.gmm.directions.commute.service.CommuteScheduler(application2, commuteStateHolder, commuteSyncer, commuteClock, executor);
                    // The event-source provider is created once on the owner with id 2 and then
                    // shared. The service gets the provider rather than an event source, so a
                    // CommuteEventSource is built only when the service calls it, and a new one on
                    // each such call.
                    if (commuteSetupMembersInjector22.commuteEventProvider == null) {
                        commuteSetupMembersInjector22.commuteEventProvider = new SwitchingProvider10<>(commuteSetupMembersInjector22, 2);
                    }
                    com.google.android.apps.gmm.directions.commute.service.CommuteStore commuteStore = commuteSetupMembersInjector22.component.commuteStore();
                    Executor executor2 = commuteSetupMembersInjector22.component.appComponent.parentComponent.executor();
                    if (executor2 == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    // The application from the first call goes to the service, and the one from
                    // the second call went to the scheduler.
                    return (T) new com.google.android.apps.gmm.directions.commute.service.CommuteService(application, scheduler, commuteSetupMembersInjector22.commuteEventProvider, commuteStore, executor2);
                }
                throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        } else if (i == 2) {
            CommuteSetupMembersInjector2 commuteSetupMembersInjector23 = this.owner;
            Object defaultSource = com.google.android.apps.gmm.directions.commute.event.CommuteEventSource.DEFAULT;
            // Only the shared settings are null-checked. The directions options and provider from
            // the app component are passed as returned.
            com.google.android.apps.gmm.shared.settings.SharedSettings sharedSettings = commuteSetupMembersInjector23.component.appComponent.parentComponent.sharedSettings();
            if (sharedSettings == null) {
                throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return (T) new com.google.android.apps.gmm.directions.commute.event.CommuteEventSource(sharedSettings, commuteSetupMembersInjector23.component.appComponent.directionsOptions(), commuteSetupMembersInjector23.component.appComponent.directionsProvider());
        } else {
            // The error carries the unknown id. A provider built with id 3, for example, fails
            // here on its first a() call.
            throw new AssertionError(this.switchId);
        }
    }
}
