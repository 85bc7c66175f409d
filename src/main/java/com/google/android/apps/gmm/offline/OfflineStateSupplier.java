/*
 * Serves as the loader behind OfflineManager.statesProvider. a() takes a ComponentFactory from the
 * lazy provider, the backend's current instance id and the manager's region manager, and builds an
 * OfflineState from the clock, update scheduler and region manager. Fetching regionsProvider here
 * means building the state also builds or reuses the region manager.
 */
package com.google.android.apps.gmm.offline;

import com.google.android.apps.gmm.offline.backends.OfflineBackend;
import com.google.android.apps.gmm.offline.region.OfflineInstanceId;
import com.google.android.apps.gmm.offline.update.UpdateScheduler;
import com.google.android.libraries.time.Clock;
import com.google.common.a.cu;

/** Creates the {@link OfflineState} when it is first requested. */
final class OfflineStateSupplier implements cu {
  private final OfflineManager manager;
  /**
   * Holds the componentProvider that OfflineManager passes in, as an untyped dagger.Lazy cast to
   * ComponentFactory in a().
   */
  private final dagger.Lazy backendsProvider;
  private final OfflineBackend backends;

  @Override
  public final Object a() {
    OfflineManager manager = this.manager;
    dagger.Lazy backendsProvider = this.backendsProvider;
    OfflineBackend backends = this.backends;
    ComponentFactory factory = (ComponentFactory) backendsProvider.get();
    OfflineInstanceId instanceId = backends.instance.currentId();
    OfflineRegionManager regions = manager.regionsProvider.get();
    Object unused = OfflineState.DEFAULT;
    Clock clock = ComponentFactory.checkNotNull(factory.clockProvider.get(), 1);
    UpdateScheduler updateScheduler =
        ComponentFactory.checkNotNull(factory.updateSchedulerProvider.a(), 2);
    // The application, settings and instance id go through checkNotNull but are not passed to
    // OfflineState.
    ComponentFactory.checkNotNull(factory.applicationProvider.a(), 3);
    ComponentFactory.checkNotNull(factory.settingsProvider.a(), 4);
    ComponentFactory.checkNotNull(instanceId, 5);
    OfflineRegionManager checkedRegions = ComponentFactory.checkNotNull(regions, 6);
    return new OfflineState(clock, updateScheduler, checkedRegions);
  }

  OfflineStateSupplier(OfflineManager manager,
      dagger.Lazy backendsProvider, OfflineBackend backends) {
    this.manager = manager;
    this.backendsProvider = backendsProvider;
    this.backends = backends;
  }
}
