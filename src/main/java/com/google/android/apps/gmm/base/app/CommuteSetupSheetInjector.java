/*
 * Fills a CommuteSetupSheetModule passed to a(Object) with its event logger, map supplier,
 * background executor, app services, view binder provider and a CommuteSetupSheetState. The state
 * gets factories rather than objects. Some are read from the shared activity and app components,
 * or created there when absent. Three are CommuteProviderFactory instances with ids 0, 1 and 7,
 * created once per injector and kept in its private fields. One wraps the app component's sheet
 * dependency factory in dagger.internal.g_2. Null results throw NullPointerException in order,
 * before the fields after them are set.
 */
package com.google.android.apps.gmm.base.app;

import android.app.Application;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.directions.commute.fetch.CommuteDirectionsFetcher;
import com.google.android.apps.gmm.directions.commute.geofence.CommuteGeofenceModule;
import com.google.android.apps.gmm.directions.commute.setup.CommuteSetupSheetModule;
import com.google.android.apps.gmm.directions.commute.setup.binding.CommuteMapController;
import com.google.android.apps.gmm.directions.commute.setup.model.CommuteSetupSheetState;
import com.google.android.apps.gmm.directions.commute.setup.binding.RouteItemFactory;
import com.google.android.apps.gmm.directions.commute.setup.binding.SetupItemFactory;
import com.google.android.apps.gmm.directions.commute.setup.model.SetupStepFactory;
import com.google.android.apps.gmm.directions.commute.state.CommuteHome;
import com.google.android.apps.gmm.directions.routing.RouteDetailsStore;
import com.google.android.apps.gmm.map.MapController;

import java.util.concurrent.Executor;

final class CommuteSetupSheetInjector implements dagger.a.b_2 {
  public volatile f.b.b_2<RouteItemFactory> setupProvider;
  public volatile f.b.b_2<CommuteHome> commuteHomeProvider;
  public volatile f.b.b_2<CommuteDirectionsFetcher> tripProvider;
  public volatile f.b.b_2<RouteDetailsStore> directionsProvider;
  public volatile f.b.b_2<CommuteMapController> sessionProvider;
  /**
   * The three private fields cache the CommuteProviderFactory instances created in a(Object), so
   * repeated injections through one injector pass the same factory objects.
   */
  private volatile f.b.b_2<CommuteGeofenceModule> geofenceProvider;
  private volatile f.b.b_2<SetupItemFactory> routeSubmitterProvider;
  private volatile f.b.b_2<SetupStepFactory> stateProvider;
  public final ActivityComponentImpl component;

  CommuteSetupSheetInjector(ActivityComponentImpl component) {
    this.component = component;
  }

  @Override
  public final void a(Object obj) {
    // The argument is cast unchecked, so an object of another type throws ClassCastException
    // before any field is written.
    CommuteSetupSheetModule commuteSetupSheetModule = (CommuteSetupSheetModule) obj;
    f.b.b_2 provider;
    f.b.b_2 provider2;
    f.b.b_2 provider4;
    EventLogger eventLogger = this.component.appComponent.parentComponent.getEventLogger();
    if (eventLogger == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    commuteSetupSheetModule.eventLogger = eventLogger;
    MapController map = this.component.getMapComponentCache().isReady();
    if (map == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    if (map == null) {
      throw new NullPointerException();
    }
    commuteSetupSheetModule.mapSupplier = com.google.common.base.Optional.of(map);
    Executor executor = this.component.appComponent.parentComponent.getBackgroundExecutor();
    if (executor == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    commuteSetupSheetModule.executor = executor;
    commuteSetupSheetModule.appServices = this.component.appServices();
    // Unlike CommuteSetupInjector4, this module gets no separate viewBinder object, only the
    // binder provider.
    commuteSetupSheetModule.viewBinderProvider = this.component.getViewBinder();
    f.b.b_2<Application> provider5 = this.component.appComponent.applicationProvider;
    if (provider5 == null) {
      provider5 = new SwitchingProvider32(this.component.appComponent, 0);
      this.component.appComponent.applicationProvider = provider5;
    }
    ActivityComponentImpl activityComponentImpl = this.component;
    f.b.b_2 provider6 = activityComponentImpl.curvularFactoryProvider;
    if (provider6 == null) {
      provider6 = new SwitchingProvider27(activityComponentImpl, 22);
      this.component.curvularFactoryProvider = provider6;
    }
    f.b.b_2 provider7 = this.geofenceProvider;
    if (provider7 == null) {
      provider7 = new CommuteProviderFactory(this, 0);
      this.geofenceProvider = provider7;
    }
    // This factory is stored on the activity component, not the injector, so every injector for
    // the same activity shares it once it exists.
    f.b.b_2 provider8 = this.component.commuteSetupProvider;
    if (provider8 == null) {
      provider8 = new SwitchingProvider27(this.component, 872);
      this.component.commuteSetupProvider = provider8;
    }
    // The feature provider is fetched from the component on each call and is not cached here.
    f.b.b_2 featureProvider = this.component.getFeatureProvider();
    f.b.b_2 provider9 = this.routeSubmitterProvider;
    if (provider9 == null) {
      provider = new CommuteProviderFactory(this, 1);
      this.routeSubmitterProvider = provider;
    } else {
      provider = provider9;
    }
    f.b.b_2 provider10 = this.stateProvider;
    if (provider10 == null) {
      provider2 = new CommuteProviderFactory(this, 7);
      this.stateProvider = provider2;
    } else {
      provider2 = provider10;
    }
    // The raw sheet dependency factory stays in the app component field; only the state receives
    // the dagger.internal.g_2 wrapper.
    f.b.b_2 provider3 = this.component.appComponent.sheetDependencyProvider;
    if (provider3 == null) {
      provider3 = new SwitchingProvider32(this.component.appComponent, 14);
      this.component.appComponent.sheetDependencyProvider = provider3;
    }
    if (provider3 != null) {
      provider4 = new dagger.internal.g_2<>(provider3);
    } else {
      throw new NullPointerException();
    }
    // The eight arguments are positional: application, curvular factory, geofence (id 0), commute
    // setup, feature, route submitter (id 1), state (id 7), then the wrapped sheet dependency.
    commuteSetupSheetModule.commuteSetupState = new CommuteSetupSheetState(provider5,
        provider6,
        provider7,
        provider8,
        featureProvider,
        provider,
        provider2,
        provider4);
  }
}
