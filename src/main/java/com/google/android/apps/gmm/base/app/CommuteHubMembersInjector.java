/*
 * Fills the injectable fields of a CommuteHub from the activity component and its app and root
 * components. The injection method sets the provider map first. It then gathers the controller's
 * dependencies, builds the controller, and finally assigns the event tracker and executor. Shared
 * providers missing on the app component are created on first use and stored there, so later
 * injections reuse them. A null from a checked component method stops injection with a
 * NullPointerException, and fields assigned before that point stay set.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.base.fragments.host.FragmentHostActivity;
import com.google.android.apps.gmm.directions.api.DirectionsApi;
import com.google.android.apps.gmm.directions.commute.hub.CommuteHub;
import com.google.android.apps.gmm.directions.commute.hub.CommuteHubDataLoader;
import com.google.android.apps.gmm.directions.commute.hub.CommuteHubEventFactory;
import com.google.android.apps.gmm.directions.commute.hub.CommuteHubEventTracker;
import com.google.android.apps.gmm.directions.commute.hub.CommuteHubNetworkHelper;
import com.google.android.apps.gmm.directions.commute.hub.CommuteHubPresenterFactory;
import com.google.android.apps.gmm.directions.commute.hub.Controller;
import com.google.android.apps.gmm.directions.commute.places.CommutePlacesManager;
import com.google.android.apps.gmm.directions.commute.setup.CommuteSetupController;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.settings.SettingsStore;
import com.google.android.libraries.time.Clock;

import java.util.Map;
import java.util.concurrent.Executor;

final class CommuteHubMembersInjector
implements dagger.a.b_2 {
  /**
   * Source of every dependency; all app-level and root-level lookups go through its appComponent.
   */
  private final ActivityComponentImpl activityComponent;

  /**
   * The hub arrives as Object, so passing any other type fails with ClassCastException at the cast
   * below.
   */
  @Override
  public final void a(Object object) {
    CommuteHub commuteHub = (CommuteHub)object;
    ActivityComponentImpl activityComponentImpl2 = this.activityComponent;
    com.google.common.c.ev emptyMap = com.google.common.c.nw.b;
    Map injectorFactories = activityComponentImpl2.injectorFactories();
    // Assigned before any null check, so this field is filled even when a later dependency turns
    // out to be missing.
    commuteHub.providerMap = new dagger.a.e_2<>(emptyMap, injectorFactories);
    // The activity must be a FragmentHostActivity; a null one is reported as a failed provides
    // method.
    FragmentHostActivity activity = (FragmentHostActivity)this.activityComponent.activity;
    if (activity == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    AppComponentImpl appComponent = this.activityComponent.appComponent;
    Executor executor = appComponent.rootComponent.executor();
    if (executor == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    Object eventTracker = appComponent.commuteHubEventTracker();
    Clock clock = appComponent.rootComponent.clock();
    if (clock == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    // The provider is created once and stored on the app component so other injectors share it;
    // the Lazy wrapper then defers getting the schedule until the controller first asks for it.
    f.b.b_2 commuteScheduleProvider = appComponent.commuteScheduleProvider;
    if (commuteScheduleProvider == null) {
      commuteScheduleProvider = new ScopedProvider<>(appComponent, 9);
      appComponent.commuteScheduleProvider = commuteScheduleProvider;
    }
    dagger.Lazy lazyCommuteSchedule = dagger.internal.DoubleCheck.lazy(commuteScheduleProvider);
    SettingsStore settingsStore = appComponent.rootComponent.settingsStore();
    if (settingsStore == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    // Taken from the activity component, not the app component, and not null-checked here.
    DirectionsApi directionsApi = this.activityComponent.directionsApi();
    CommuteHubPresenterFactory presenterFactory = new CommuteHubPresenterFactory();
    CommuteSetupController setupController = appComponent.commuteSetupController();
    Executor loaderExecutor = appComponent.rootComponent.executor();
    if (loaderExecutor == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    // The data loader gets its own executor and setup-controller lookups, separate from the ones
    // fetched above for the controller.
    CommuteSetupController loaderSetupController = appComponent.commuteSetupController();
    CommutePlacesManager placesManager = appComponent.commutePlacesManager();
    CommuteHubDataLoader dataLoader = new CommuteHubDataLoader(loaderExecutor, loaderSetupController, placesManager);
    f.b.b_2 networkServiceProvider = appComponent.networkServiceProvider;
    if (networkServiceProvider == null) {
      networkServiceProvider = new ScopedProvider<>(appComponent, 3);
      appComponent.networkServiceProvider = networkServiceProvider;
    }
    dagger.Lazy lazyNetworkService = dagger.internal.DoubleCheck.lazy(networkServiceProvider);
    ServerParameters serverParameters = appComponent.rootComponent.serverParameters();
    if (serverParameters == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    f.b.b_2 commuteSettingsProvider = appComponent.commuteSettingsProvider;
    if (commuteSettingsProvider == null) {
      commuteSettingsProvider = new ScopedProvider<>(appComponent, 425);
      appComponent.commuteSettingsProvider = commuteSettingsProvider;
    }
    dagger.Lazy lazyCommuteSettings = dagger.internal.DoubleCheck.lazy(commuteSettingsProvider);
    // The helper receives the network service and commute settings as Lazy values, so neither is
    // built while injecting.
    CommuteHubNetworkHelper networkHelper = new CommuteHubNetworkHelper(lazyNetworkService, serverParameters,
        lazyCommuteSettings);
    f.b.b_2 unusedNetworkServiceProvider = appComponent.networkServiceProvider;
    if (unusedNetworkServiceProvider == null) {
      unusedNetworkServiceProvider = new ScopedProvider<>(appComponent, 3);
      appComponent.networkServiceProvider = unusedNetworkServiceProvider;
    }
    dagger.internal.DoubleCheck.lazy(unusedNetworkServiceProvider);
    CommuteHubEventFactory eventFactory = new CommuteHubEventFactory();
    ServerParameters controllerServerParameters = appComponent.rootComponent.serverParameters();
    if (controllerServerParameters == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    f.b.b_2 eventReporterProvider = appComponent.eventReporterProvider;
    if (eventReporterProvider == null) {
      eventReporterProvider = new ScopedProvider<>(appComponent, 56);
      appComponent.eventReporterProvider = eventReporterProvider;
    }
    // Arguments are positional and must follow Controller.create's parameter order; the event
    // reporter is wrapped in a Lazy at the call, so it is only obtained when the controller first
    // uses it.
    commuteHub.controller = Controller.create(activity, executor, eventTracker, clock, lazyCommuteSchedule,
        settingsStore, directionsApi, presenterFactory, setupController, dataLoader, networkHelper, eventFactory,
        controllerServerParameters, dagger.internal.DoubleCheck.lazy(eventReporterProvider));
    // The tracker is fetched from the app component again and cast here, while the controller
    // received it untyped.
    commuteHub.eventTracker = (CommuteHubEventTracker)appComponent.commuteHubEventTracker();
    Executor hubExecutor = appComponent.rootComponent.executor();
    if (hubExecutor == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    // Assigned last; the root executor is looked up a third time and null-checked like the earlier
    // lookups.
    commuteHub.executor = hubExecutor;
  }

  /**
   * Keeps only the activity component; every lookup happens when the injection method runs.
   */
  CommuteHubMembersInjector(ActivityComponentImpl activityComponentImpl) {
    this.activityComponent = activityComponentImpl;
  }
}
