/*
 * Fills a NavigationModule's fields from the activity component, its app component and the parent
 * component. Direct values such as the event logger, executor, event bus, threading manager and
 * connectivity monitor are null-checked and throw NullPointerException with a fixed message. Four
 * deferred sources (layout, layer controller, navigation UI, settings) are read from cached fields
 * on the activity component. Any missing one is created as a SwitchingProvider27 and stored back,
 * so these injectors share it with CardUiMembersInjector and CommuteSetupInjector2. Each source is
 * passed through dagger.internal.a_2.a before it is stored.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.map.MapController;
import com.google.android.apps.gmm.navigation.ui.common.NavigationModule;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.net.connectivity.api.ConnectivityMonitor;
import com.google.android.apps.gmm.shared.util.threading.ThreadingManager;

import java.util.concurrent.Executor;

final class NavCommonInjector implements dagger.a.b_2 {

  private final ActivityComponentImpl component;

  NavCommonInjector(ActivityComponentImpl component) {
    this.component = component;
  }

  @Override
  public final void a(Object target) {
    // The cast fails with ClassCastException for other targets before any field is written; later
    // null checks throw partway, leaving earlier fields set.
    NavigationModule instance = (NavigationModule) target;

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
    // Optional.of rejects null, so mapControllerOptional is always present once assigned.
    com.google.common.base.Optional<MapController> mapControllerOptional = com.google.common.base.Optional.of(mapController);
    instance.mapControllerOptional = mapControllerOptional;

    Executor executor = component.appComponent.parentComponent.executor();
    if (executor == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    instance.uiExecutor = executor;

    // Same lazily filled layoutProvider3 field that the card and commute injectors use, so all of
    // them get one source object per component.
    f.b.b_2 provider = component.layoutProvider3;
    if (provider == null) {
      provider = new SwitchingProvider27<>(component, 87);
      component.layoutProvider3 = provider;
    }
    instance.layoutProvider = dagger.internal.a_2.a(provider);

    instance.activity = component.activity;

    instance.activityStateModule = component.activityStateModule();

    EventBus eventBus = component.appComponent.parentComponent.eventBus();
    if (eventBus == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    instance.eventBus = eventBus;

    // Layer controller and settings sources are cached only through these fields. Once this call
    // stores them, later injections on the component reuse them.
    f.b.b_2 layerProvider = component.layerControllerProvider;
    if (layerProvider == null) {
      layerProvider = new SwitchingProvider27<>(component, 13);
      component.layerControllerProvider = layerProvider;
    }
    instance.layerControllerProvider = dagger.internal.a_2.a(layerProvider);

    f.b.b_2 navigationProvider = component.navigationUiProvider;
    if (navigationProvider == null) {
      navigationProvider = new SwitchingProvider27<>(component, 84);
      component.navigationUiProvider = navigationProvider;
    }
    instance.navigationUiProvider = dagger.internal.a_2.a(navigationProvider);

    f.b.b_2 settingsProvider = component.settingsProvider;
    if (settingsProvider == null) {
      settingsProvider = new SwitchingProvider27<>(component, 51);
      component.settingsProvider = settingsProvider;
    }
    instance.settingsProvider = dagger.internal.a_2.a(settingsProvider);

    instance.locationSource = component.appComponent.locationSource();

    ThreadingManager threadingManager = component.appComponent.parentComponent.threadingManager();
    if (threadingManager == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    // The threading manager object itself fills the executorProvider field.
    instance.executorProvider = threadingManager;

    instance.viewBinder = component.viewBinder();

    ConnectivityMonitor connectivityMonitor = component.appComponent.parentComponent.connectivityMonitor();
    if (connectivityMonitor == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    instance.connectivityMonitor = connectivityMonitor;
  }
}
