/*
 * Fills the fields of a CommuteSetupModule passed to a(Object): event logger, map supplier,
 * background executor, app services, view binders and a RouteItemFactoryHolder. Values are fetched
 * and null-checked in that order, so the first missing one throws NullPointerException and leaves
 * the module partly filled. The injector also owns the lazily created factories that
 * CommuteDependencyFactory case 0 reads and writes through the public volatile fields, so one
 * injector shares them across every module it fills.
 */
package com.google.android.apps.gmm.base.app;

import android.app.Application;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.directions.commute.fetch.CommuteDirectionsFetcher;
import com.google.android.apps.gmm.directions.commute.setup.CommuteSetupModule;
import com.google.android.apps.gmm.directions.commute.setup.binding.CommuteMapController;
import com.google.android.apps.gmm.directions.commute.setup.binding.RouteItemFactory;
import com.google.android.apps.gmm.directions.commute.setup.model.RouteItemFactoryHolder;
import com.google.android.apps.gmm.directions.commute.setup.binding.SetupItemFactory;
import com.google.android.apps.gmm.directions.commute.state.CommuteHome;
import com.google.android.apps.gmm.directions.routing.RouteDetailsStore;
import com.google.android.apps.gmm.map.MapController;

import java.util.concurrent.Executor;

final class CommuteSetupInjector4 implements dagger.a.b_2 {
  public volatile f.b.b_2<RouteItemFactory> setupProvider;
  public volatile f.b.b_2<CommuteHome> commuteHomeProvider;
  public volatile f.b.b_2<CommuteDirectionsFetcher> tripProvider;
  public volatile f.b.b_2<RouteDetailsStore> directionsProvider;
  public volatile f.b.b_2<CommuteMapController> sessionProvider;
  /**
   * Caches the id 0 factory that builds SetupItemFactory objects; it is created on the first
   * a(Object) call and reused afterwards.
   */
  private volatile f.b.b_2<SetupItemFactory> stateProvider;
  public final ActivityComponentImpl component;

  CommuteSetupInjector4(ActivityComponentImpl component) {
    this.component = component;
  }

  @Override
  public final void a(Object obj) {
    // The argument is cast unchecked; an object of another type throws ClassCastException before
    // any field is set.
    CommuteSetupModule commuteSetupModule = (CommuteSetupModule) obj;
    EventLogger eventLogger = this.component.appComponent.parentComponent.getEventLogger();
    if (eventLogger == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    commuteSetupModule.eventLogger = eventLogger;
    MapController map = this.component.getMapComponentCache().isReady();
    if (map == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    if (map == null) {
      throw new NullPointerException();
    }
    commuteSetupModule.mapSupplier = com.google.common.base.Optional.of(map);
    Executor executor = this.component.appComponent.parentComponent.getBackgroundExecutor();
    if (executor == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    commuteSetupModule.executor = executor;
    commuteSetupModule.appServices = this.component.appServices();
    commuteSetupModule.viewBinderProvider = this.component.getViewBinder();
    // A new object is created on every injection rather than taken from the component.
    commuteSetupModule.viewBinder = new com.google.android.libraries.curvular.bg();
    f.b.b_2<Application> provider7 = this.component.appComponent.applicationProvider;
    if (provider7 == null) {
      provider7 = new SwitchingProvider32(this.component.appComponent, 0);
      this.component.appComponent.applicationProvider = provider7;
    }
    ActivityComponentImpl activityComponentImpl = this.component;
    f.b.b_2 provider8 = activityComponentImpl.curvularFactoryProvider;
    if (provider8 == null) {
      provider8 = new SwitchingProvider27(activityComponentImpl, 22);
      this.component.curvularFactoryProvider = provider8;
    }
    // Later injections through this injector hand the same SetupItemFactory factory to each new
    // holder.
    f.b.b_2 provider9 = this.stateProvider;
    if (provider9 == null) {
      provider9 = new CommuteDependencyFactory(this, 0);
      this.stateProvider = provider9;
    }
    // Each call builds a new holder, but the three factories it receives are the shared ones
    // cached above and on the components.
    commuteSetupModule.setupItemFactory = new RouteItemFactoryHolder(provider7, provider8,
        provider9);
  }
}
