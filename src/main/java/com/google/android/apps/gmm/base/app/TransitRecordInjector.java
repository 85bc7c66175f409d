/*
 * Sets the dependencies of a TransitRecordFragment passed to a(Object): event logger, map
 * supplier, background executor, view binder, preference store, view model binding and start
 * point. Values are null-checked in that order, so a missing one throws NullPointerException after
 * earlier fields are already assigned. Unlike the other injectors it keeps no factories of its
 * own; the one factory it needs lives on the activity component.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.map.MapController;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.transit.go.record.TransitRecordFragment;

import java.util.concurrent.Executor;

final class TransitRecordInjector implements dagger.a.b_2 {
  private final ActivityComponentImpl component;

  TransitRecordInjector(ActivityComponentImpl component) {
    this.component = component;
  }

  @Override
  public final void a(Object obj) {
    TransitRecordFragment transitRecordFragment = (TransitRecordFragment) obj;
    EventLogger eventLogger = this.component.appComponent.parentComponent.getEventLogger();
    if (eventLogger == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    transitRecordFragment.eventLogger = eventLogger;
    MapController map = this.component.getMapComponentCache().isReady();
    if (map == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    if (map == null) {
      throw new NullPointerException();
    }
    transitRecordFragment.mapSupplier = com.google.common.base.Optional.of(map);
    Executor executor = this.component.appComponent.parentComponent.getBackgroundExecutor();
    if (executor == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    transitRecordFragment.executor = executor;
    ActivityComponentImpl activityComponentImpl = this.component;
    // The record view binder factory is created once on the activity component and reused after
    // that; the fragment gets it wrapped by dagger.internal.a_2.a, not the raw factory.
    f.b.b_2 provider = activityComponentImpl.recordViewBinderProvider;
    if (provider == null) {
      provider = new SwitchingProvider27(activityComponentImpl, 87);
      activityComponentImpl.recordViewBinderProvider = provider;
    }
    transitRecordFragment.viewBinder = dagger.internal.a_2.a(provider);
    PreferenceStore preferences =
        this.component.appComponent.parentComponent.getPreferenceStore();
    if (preferences == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    transitRecordFragment.preferences = preferences;
    // These last two values come from activity-component methods and are assigned without null
    // checks.
    transitRecordFragment.viewModelBinding = this.component.getViewBinder();
    transitRecordFragment.startPoint = this.component.provideInteractionHelper();
  }
}
