/*
 * Fills a ClearCommuteDialogFragment's fields from the ActivityComponentImpl given at
 * construction. These are an event logger, a present Optional of the map controller, an executor,
 * a layout source, the activity and a view binder. Parent-component values are null-checked and
 * throw NullPointerException with a fixed message. The layout source comes from the component's
 * layoutProvider3 field. It is created as a SwitchingProvider27 on first use and stored back, so
 * other injectors on the same component reuse it.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.directions.commute.setup.ClearCommuteDialogFragment;
import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.map.MapController;

import java.util.concurrent.Executor;

final class CommuteSetupInjector2 implements dagger.a.b_2 {

  private final ActivityComponentImpl component;

  @Override
  public final void a(Object target) {
    // A target of any other type fails here with ClassCastException before any field is written.
    ClearCommuteDialogFragment instance = (ClearCommuteDialogFragment) target;

    EventLogger eventLogger = component.appComponent.parentComponent.eventLogger();
    if (eventLogger == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    instance.eventLogger = eventLogger;

    MapController mapController = component.mapModule().mapController();
    if (mapController == null)
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    if (mapController == null)
      throw new NullPointerException();
    com.google.common.base.Optional<MapController> mapControllerOptional = com.google.common.base.Optional.of(mapController);
    instance.mapControllerOptional = mapControllerOptional;

    Executor executor = component.appComponent.parentComponent.executor();
    if (executor == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    instance.uiExecutor = executor;

    // Lazy fill of the shared layoutProvider3 field; the dagger.internal.a_2.a result, not the raw
    // field, is stored on the fragment.
    f.b.b_2 provider = component.layoutProvider3;
    if (provider == null) {
      provider = new SwitchingProvider27<>(component, 87);
      component.layoutProvider3 = provider;
    }
    instance.layoutProvider = dagger.internal.a_2.a(provider);

    instance.activity = component.activity;

    instance.viewFactory = component.viewBinder();
  }

  CommuteSetupInjector2(ActivityComponentImpl component) {
    this.component = component;
  }
}
