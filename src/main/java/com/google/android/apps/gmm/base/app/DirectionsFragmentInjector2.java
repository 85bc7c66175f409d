/*
 * Injects a TransitScheduleFragment passed to a(Object). It sets, in turn, an event logger, map
 * supplier, background executor, clock, network engine, app services, view binder, executor
 * provider, activity state, a TransitStationModelFactory, a second event logger, server
 * parameters, traffic presenter and traffic notification handler. Values are null-checked in that
 * order, so the first missing one throws NullPointerException with earlier fields already set.
 * Most factories live on the activity and app components and are created there on first use. The
 * departures builder factory is a StationPresenterFactory kept in this injector, built once and
 * reused.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.directions.TransitScheduleFragment;
import com.google.android.apps.gmm.directions.station.departures.DeparturesBuilderFactory;
import com.google.android.apps.gmm.directions.station.departures.TransitStationModelFactory;
import com.google.android.apps.gmm.map.MapController;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.traffic.notification.api.TrafficNotificationHandler;

import java.util.concurrent.Executor;

final class DirectionsFragmentInjector2 implements dagger.a.b_2 {
  /**
   * Filled on the first a(Object) call with a StationPresenterFactory, then reused by each later
   * injection through this injector.
   */
  private volatile f.b.b_2<DeparturesBuilderFactory> stationProvider;
  public final ActivityComponentImpl component;

  DirectionsFragmentInjector2(ActivityComponentImpl component) {
    this.component = component;
  }

  @Override
  public final void a(Object obj) {
    TransitScheduleFragment transitScheduleFragment = (TransitScheduleFragment) obj;
    f.b.b_2 provider;
    EventLogger eventLogger = this.component.appComponent.parentComponent.getEventLogger();
    if (eventLogger == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    transitScheduleFragment.eventLogger = eventLogger;
    MapController map = this.component.getMapComponentCache().isReady();
    if (map == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    if (map == null) {
      throw new NullPointerException();
    }
    transitScheduleFragment.mapSupplier = com.google.common.base.Optional.of(map);
    Executor executor = this.component.appComponent.parentComponent.getBackgroundExecutor();
    if (executor == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    transitScheduleFragment.executor = executor;
    com.google.android.libraries.d.a_2 clock =
        this.component.appComponent.parentComponent.getClock();
    if (clock == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    transitScheduleFragment.clock = clock;
    transitScheduleFragment.transitRequestFactory = this.component.appComponent.getNetworkEngine();
    transitScheduleFragment.bottomSheet = this.component.appServices();
    transitScheduleFragment.viewFactory = this.component.getViewBinder();
    ExecutorProvider uiScheduler =
        this.component.appComponent.parentComponent.getExecutorProvider();
    if (uiScheduler == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    transitScheduleFragment.uiScheduler = uiScheduler;
    transitScheduleFragment.navigationState = this.component.provideActivityStateModule();
    ActivityComponentImpl activityComponentImpl = this.component;
    // activityProvider is read directly, without the null check and lazy creation the fields below
    // get.
    f.b.b_2 activityProvider = activityComponentImpl.activityProvider;
    f.b.b_2 featureProvider = activityComponentImpl.getFeatureProvider();
    // The clock factory is cached on the app component, and StationPresenterFactory reads the same
    // field, so both share one factory object.
    f.b.b_2 clockProvider2 = this.component.appComponent.clockProvider2;
    if (clockProvider2 == null) {
      provider = new SwitchingProvider32(this.component.appComponent, 1);
      this.component.appComponent.clockProvider2 = provider;
    } else {
      provider = clockProvider2;
    }
    f.b.b_2 directionsController = this.component.appComponent.getDirectionsController();
    f.b.b_2 provider2 = this.component.appComponent.assistantProvider;
    if (provider2 == null) {
      provider2 = new SwitchingProvider32(this.component.appComponent, 56);
      this.component.appComponent.assistantProvider = provider2;
    }
    f.b.b_2 provider3 = this.stationProvider;
    if (provider3 == null) {
      provider3 = new StationPresenterFactory(this);
      this.stationProvider = provider3;
    }
    // CommuteDependencyFactory and StationPresenterFactory fill this same field too, so whichever
    // runs first creates the one factory they all share.
    f.b.b_2 provider4 = this.component.appComponent.networkConfigProvider2;
    if (provider4 == null) {
      provider4 = new SwitchingProvider32(this.component.appComponent, 72);
      this.component.appComponent.networkConfigProvider2 = provider4;
    }
    // Seven factories in constructor order: activity, feature, clock, directions controller,
    // assistant, departures builder, network config.
    transitScheduleFragment.stationFactory = new TransitStationModelFactory(activityProvider,
        featureProvider, provider, directionsController, provider2, provider3, provider4);
    // The parent-component getter is called again here, and ue3Logger receives whatever this
    // second call returns.
    EventLogger ue3Logger = this.component.appComponent.parentComponent.getEventLogger();
    if (ue3Logger == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    transitScheduleFragment.ue3Logger = ue3Logger;
    ServerParameters configProvider =
        this.component.appComponent.parentComponent.getServerParameters();
    if (configProvider == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    transitScheduleFragment.configProvider = configProvider;
    transitScheduleFragment.notificationTracker = this.component.appComponent.getTrafficPresenter();
    // The traffic notification factory is created on the app component if absent. The object
    // returned by dagger.internal.a_2.a(provider5) then has a() called at once, so the handler is
    // obtained during injection and cast to TrafficNotificationHandler.
    f.b.b_2 provider5 = this.component.appComponent.trafficNotificationProvider;
    if (provider5 == null) {
      provider5 = new SwitchingProvider32(this.component.appComponent, 427);
      this.component.appComponent.trafficNotificationProvider = provider5;
    }
    transitScheduleFragment.transitNotifier =
        (TrafficNotificationHandler) dagger.internal.a_2.a(provider5).a();
  }
}
