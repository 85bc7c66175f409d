/*
 * Fills the fields of a CommuteSetupFragment from an ActivityComponentImpl, its AppComponentImpl
 * and their parent component. Plain services are fetched and null-checked directly. The launcher,
 * schedule, fragment and app-level data providers are read from component fields, created on first
 * use and written back so later injections reuse them. A CommuteSetupModel is assembled from ten
 * dependencies. A CommuteSetupPreferences object is built on the first injection that finds the
 * component's cache empty and reused after that. Each null check throws NullPointerException at
 * its point, so fields assigned before a failure stay set.
 */
package com.google.android.apps.gmm.base.app;

import java.util.concurrent.Executor;

final class CommuteSetupInjector5 implements dagger.a.b_2 {

    private final ActivityComponentImpl activityComponent;

    CommuteSetupInjector5(ActivityComponentImpl activityComponentImpl) {
        this.activityComponent = activityComponentImpl;
    }

    @Override
    public final void a(Object obj) {
        // A non-CommuteSetupFragment argument fails here with ClassCastException before any field
        // is touched.
        com.google.android.apps.gmm.directions.commute.setup.CommuteSetupFragment commuteSetupFragment = (com.google.android.apps.gmm.directions.commute.setup.CommuteSetupFragment) obj;
        com.google.android.apps.gmm.ai.api.LoggingService loggingService = this.activityComponent.appComponent.parentComponent.loggingService();
        if (loggingService == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        commuteSetupFragment.baseLoggingService = loggingService;
        com.google.android.apps.gmm.map.MapController map = this.activityComponent.getMapComponentCache().getMap();
        if (map == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        if (map == null) {
            throw new NullPointerException();
        }
        // Optional.of receives a map already checked non-null, so optionalMap is always present
        // after this line.
        commuteSetupFragment.optionalMap = com.google.common.base.Optional.of(map);
        Executor executor = this.activityComponent.appComponent.parentComponent.uiThreadExecutor();
        if (executor == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        commuteSetupFragment.uiExecutor = executor;
        ActivityComponentImpl activityComponentImpl = this.activityComponent;
        f.b.b_2 launcherProvider = activityComponentImpl.commuteSetupLauncherProvider;
        // Created on first need and written back to the activity component, so later fragments
        // injected through it see the same provider.
        if (launcherProvider == null) {
            launcherProvider = new SwitchingProvider<>(activityComponentImpl, 87);
            activityComponentImpl.commuteSetupLauncherProvider = launcherProvider;
        }
        commuteSetupFragment.lazyCommuteSetupLauncher = dagger.internal.a_2.a(launcherProvider);
        ActivityComponentImpl activityComponentImpl2 = this.activityComponent;
        f.b.b_2<com.google.android.apps.gmm.base.fragments.api.FragmentLauncher> fragmentProvider = activityComponentImpl2.fragmentProvider;
        if (fragmentProvider == null) {
            fragmentProvider = new SwitchingProvider<>(activityComponentImpl2, 21);
            activityComponentImpl2.fragmentProvider = fragmentProvider;
        }
        // The feature provider comes from a component method, while the fragment launcher provider
        // above is cached in a field like the others.
        f.b.b_2 featureProvider = activityComponentImpl2.getFeatureProvider();
        // The page factory is given the two providers themselves, not the objects they yield.
        commuteSetupFragment.pageFactory = new com.google.android.apps.gmm.directions.commute.setup.binding.CommuteSetupPageFactory(fragmentProvider, featureProvider);
        ActivityComponentImpl activityComponentImpl3 = this.activityComponent;
        f.b.b_2 scheduleProvider = activityComponentImpl3.commuteScheduleProvider;
        // Fills the component's schedule provider field if it is empty. The read of the same field
        // further down then normally finds it set, so lazyCommuteSchedule and the model share one
        // provider.
        if (scheduleProvider == null) {
            scheduleProvider = new SwitchingProvider<>(activityComponentImpl3, 48);
            activityComponentImpl3.commuteScheduleProvider = scheduleProvider;
        }
        commuteSetupFragment.lazyCommuteSchedule = dagger.internal.a_2.a(scheduleProvider);
        commuteSetupFragment.commuteSettings = this.activityComponent.appComponent.commuteSettings();
        com.google.android.apps.gmm.util.reporting.api.EventReporter eventReporter = this.activityComponent.appComponent.parentComponent.eventReporter();
        if (eventReporter == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        com.google.android.apps.gmm.directions.commute.client.CommuteClient commuteClient = this.activityComponent.appComponent.commuteClient();
        com.google.android.apps.gmm.personalplaces.storage.PersonalPlacesStore personalPlacesStore = this.activityComponent.appComponent.personalPlacesStore();
        com.google.android.apps.gmm.directions.commute.api.CommuteService commuteService = this.activityComponent.appComponent.commuteService();
        com.google.android.apps.gmm.personalplaces.api.PlaceAliasService placeAliasService = this.activityComponent.appComponent.placeAliasService();
        com.google.android.apps.gmm.directions.commute.settings.CommuteSettings commuteSettings = this.activityComponent.appComponent.commuteSettings();
        com.google.android.apps.gmm.personalplaces.api.PersonalPlacesService personalPlacesService = this.activityComponent.appComponent.personalPlacesService();
        ActivityComponentImpl activityComponentImpl4 = this.activityComponent;
        // Same field as above; the earlier step has usually stored it already, so the null branch
        // is only a fallback.
        f.b.b_2 scheduleProvider2 = activityComponentImpl4.commuteScheduleProvider;
        if (scheduleProvider2 == null) {
            scheduleProvider2 = new SwitchingProvider<>(activityComponentImpl4, 48);
            activityComponentImpl4.commuteScheduleProvider = scheduleProvider2;
        }
        dagger.b_2 lazyCommuteSchedule = dagger.internal.a_2.a(scheduleProvider2);
        com.google.common.util.a.cf listeningExecutor = this.activityComponent.appComponent.parentComponent.listeningExecutor();
        if (listeningExecutor == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        Executor executor2 = this.activityComponent.appComponent.parentComponent.uiThreadExecutor();
        if (executor2 == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        // Ten arguments in constructor order; the model gets both the listening executor and the
        // UI thread executor, in that order.
        commuteSetupFragment.setupModel = new com.google.android.apps.gmm.directions.commute.setup.binding.CommuteSetupModel(eventReporter, commuteClient, personalPlacesStore, commuteService, placeAliasService, commuteSettings, personalPlacesService, lazyCommuteSchedule, listeningExecutor, executor2);
        com.google.android.apps.gmm.ai.api.LoggingService loggingService2 = this.activityComponent.appComponent.parentComponent.loggingService();
        if (loggingService2 == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        // A separate field from baseLoggingService, set at the top, and also filled from the
        // parent component's logging service.
        commuteSetupFragment.loggingService = loggingService2;
        ActivityComponentImpl activityComponentImpl5 = this.activityComponent;
        com.google.android.apps.gmm.directions.commute.setup.CommuteSetupPreferences commuteSetupPreferences = activityComponentImpl5.commuteSetupPreferences;
        // This block runs only while the activity component holds no CommuteSetupPreferences. Its
        // result is written back before use, so later injections skip straight to the assignment.
        if (commuteSetupPreferences == null) {
            com.google.android.apps.gmm.shared.prefs.Preferences preferences = activityComponentImpl5.appComponent.parentComponent.preferences();
            if (preferences == null) {
                throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            // One user-account wrapper goes to the preferences; a second one, taken from the same
            // userAccountProvider, goes to the store.
            dagger.b_2 lazyUserAccount = dagger.internal.a_2.a(activityComponentImpl5.appComponent.userAccountProvider());
            AppComponentImpl appComponentImpl = activityComponentImpl5.appComponent;
            com.google.android.apps.gmm.shared.net.parameters.ServerParameters serverParameters = appComponentImpl.parentComponent.serverParameters();
            if (serverParameters == null) {
                throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            dagger.b_2 lazyUserAccount2 = dagger.internal.a_2.a(appComponentImpl.userAccountProvider());
            f.b.b_2 commuteDataProvider = appComponentImpl.commuteDataProvider;
            // App-level providers for commute data and location are created once and stored on the
            // app component, like the cached providers elsewhere.
            if (commuteDataProvider == null) {
                commuteDataProvider = new AppSwitchingProvider<>(appComponentImpl, 19);
                appComponentImpl.commuteDataProvider = commuteDataProvider;
            }
            dagger.b_2 lazyCommuteData = dagger.internal.a_2.a(commuteDataProvider);
            f.b.b_2 locationProvider = appComponentImpl.locationProvider;
            if (locationProvider == null) {
                locationProvider = new AppSwitchingProvider<>(appComponentImpl, 280);
                appComponentImpl.locationProvider = locationProvider;
            }
            dagger.b_2 lazyLocation = dagger.internal.a_2.a(locationProvider);
            // The store is built from the server parameters and three wrapped providers, and typed
            // as the CommuteSetupStore interface it is passed as.
            com.google.android.apps.gmm.directions.commute.setup.api.CommuteSetupStore setupStore = (com.google.android.apps.gmm.directions.commute.setup.api.CommuteSetupStore) new com.google.android.apps.gmm.directions.commute.setup.CommuteSetupStoreImpl(serverParameters,
                    lazyUserAccount2, lazyCommuteData, lazyLocation);
            Executor executor3 = activityComponentImpl5.appComponent.parentComponent.backgroundThreadExecutor();
            if (executor3 == null) {
                throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            // The chained assignment caches the new object on the component and keeps it in the
            // local for the fragment. A failure before this line leaves the cache empty, so the
            // next injection retries the whole construction.
            commuteSetupPreferences = activityComponentImpl5.commuteSetupPreferences = new com.google.android.apps.gmm.directions.commute.setup.CommuteSetupPreferences(preferences, lazyUserAccount, setupStore, executor3);
        }
        commuteSetupFragment.setupPreferences = commuteSetupPreferences;
    }
}
