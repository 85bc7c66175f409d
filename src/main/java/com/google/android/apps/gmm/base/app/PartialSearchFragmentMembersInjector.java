/*
 * Fills the many injectable fields of a PartialSearchFragment, mixing direct values, lazies and
 * two helper objects built on providers. Direct values come from the parent component, the map
 * module and the activity component, with null checks where those methods must not return null.
 * Providers for map state, layers, stats logging, the add-a-place launcher, text formatting and
 * location service are cached on the activity or app component. The scroll helper and place slider
 * factory providers are cached on this injector and backed by PartialSearchFragmentProvider, which
 * reaches back through the public component field. A null from any checked call stops injection
 * and leaves the later fields unset.
 */
package com.google.android.apps.gmm.base.app;

import android.content.res.Resources;

import com.google.android.apps.gmm.cache.ClockProvider;
import com.google.android.apps.gmm.addaplace.api.AddAPlaceLauncher;
import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.base.camera.PlaceSliderModuleFactory;
import com.google.android.apps.gmm.base.views.scroll.ScrollHelper;
import com.google.android.apps.gmm.location.api.LocationService;
import com.google.android.apps.gmm.map.MapController;
import com.google.android.apps.gmm.map.MarkerManager;
import com.google.android.apps.gmm.search.partial.PartialResultFactory;
import com.google.android.apps.gmm.search.partial.PartialSearchDelegate;
import com.google.android.apps.gmm.search.partial.PartialSearchFragment;
import com.google.android.apps.gmm.shared.util.tasks.TaskRunner;
import com.google.android.apps.gmm.shared.util.text.TextFormatter;
import com.google.android.libraries.curvular.v7support.ViewAdapterFactory;
import com.google.common.base.Optional;
import dagger.android.AndroidInjector;
import dagger.internal.DoubleCheck;
import java.util.concurrent.Executor;
import javax.inject.Provider;

final class PartialSearchFragmentMembersInjector implements AndroidInjector {
  PartialSearchFragmentMembersInjector(ActivityComponentImpl component) {
    this.component = component;
  }

  /**
   * Public so PartialSearchFragmentProvider can reach the activity and app components when it
   * builds a place slider factory.
   */
  public final ActivityComponentImpl component;

  /**
   * Caches the index 0 PartialSearchFragmentProvider after the first inject call. Because it
   * belongs to this injector, each injector instance creates its own. Volatile so a value stored
   * on one thread is seen by another.
   */
  private volatile Provider<ScrollHelper> viewProvider;

  /**
   * Caches the index 1 PartialSearchFragmentProvider, which builds a PlaceSliderModuleFactory,
   * under the same create-once rule as the field above.
   */
  private volatile Provider<PlaceSliderModuleFactory> modelProvider;

  @java.lang.Override
  public final void inject(Object instance) {
    PartialSearchFragment fragment = (PartialSearchFragment) instance;
    EventLogger eventLogger = component.appComponent.parentComponent.eventLogger();
    if (eventLogger == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    fragment.eventLogger = eventLogger;
    MapController mapController = component.mapModule().mapController();
    if (mapController == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    // Null check of the wrapped reference
    if (mapController == null) {
      throw new NullPointerException();
    }
    // The map controller goes into a present Optional here. It is also stored unwrapped further
    // down.
    fragment.mapControllerRef = Optional.of(mapController);
    Executor executor = component.appComponent.parentComponent.executor();
    if (executor == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    fragment.executor = executor;
    ActivityComponentImpl activityComponent = component;
    // Cache-or-create step: the map state provider is made once with the component and a fixed
    // index, then kept on the activity component for later injections.
    Provider mapStateProvider = activityComponent.mapStateProvider;
    if (mapStateProvider == null) {
      mapStateProvider = new ActivitySwitchingProvider<>(activityComponent, 39);
      activityComponent.mapStateProvider = mapStateProvider;
    }
    fragment.mapState = DoubleCheck.lazy(mapStateProvider);
    // The map controller is fetched again through the same map module call and stored without the
    // Optional wrapper, with its own null check.
    MapController map = component.mapModule().mapController();
    if (map == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    fragment.map = map;
    MarkerManager markerManager = component.mapModule().markerManager();
    if (markerManager == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    fragment.markerManager = markerManager;
    fragment.searchController = component.searchController();
    ClockProvider clockProvider = component.appComponent.parentComponent.clockProvider();
    if (clockProvider == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    fragment.clockProvider = clockProvider;
    TaskRunner taskRunner = component.appComponent.parentComponent.taskRunner();
    if (taskRunner == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    // The task runner is stored in the field named executorProvider.
    fragment.executorProvider = taskRunner;
    fragment.appServices = component.appServices();
    fragment.viewBinder = component.viewBinder();
    fragment.taskProvider = component.taskProvider();
    // The resources provider is taken straight from the app component and is not cached by this
    // injector.
    Provider<Resources> resourcesProvider = component.appComponent.resourcesProvider();
    // The text formatter and location service providers are cached on the app component, so they
    // are shared beyond this activity. Each is created once when missing.
    AppComponentImpl appComponent = component.appComponent;
    Provider textFormatterProvider = appComponent.textFormatterProvider;
    if (textFormatterProvider == null) {
      textFormatterProvider = new AppSwitchingProvider<TextFormatter>(appComponent, 332);
      appComponent.textFormatterProvider = textFormatterProvider;
    }
    appComponent = component.appComponent;
    Provider locationServiceProvider = appComponent.locationServiceProvider;
    if (locationServiceProvider == null) {
      locationServiceProvider = new AppSwitchingProvider<LocationService>(appComponent, 3);
      appComponent.locationServiceProvider = locationServiceProvider;
    }
    Provider<AddAPlaceLauncher> addAPlaceLauncherProvider = activityComponent.addAPlaceLauncherProvider;
    if (addAPlaceLauncherProvider == null) {
      addAPlaceLauncherProvider = new ActivitySwitchingProvider<>(activityComponent, 100);
      activityComponent.addAPlaceLauncherProvider = addAPlaceLauncherProvider;
    }
    // PartialResultFactory receives four providers rather than resolved values.
    fragment.resultFactory = new PartialResultFactory(
        resourcesProvider,
        textFormatterProvider,
        locationServiceProvider,
        addAPlaceLauncherProvider);
    Provider statsLoggerProvider = activityComponent.statsLoggerProvider;
    if (statsLoggerProvider == null) {
      statsLoggerProvider = new ActivitySwitchingProvider<>(activityComponent, 813);
      activityComponent.statsLoggerProvider = statsLoggerProvider;
    }
    // The stats logger is resolved on the fragment's first request and then reused, because of the
    // DoubleCheck.lazy wrapper.
    fragment.statsLogger = DoubleCheck.lazy(statsLoggerProvider);
    // The index 0 provider is passed to PartialSearchDelegate without a lazy wrapper. Since
    // PartialSearchFragmentProvider keeps no result, each call on it yields a new ScrollHelper.
    Provider<ScrollHelper> scrollHelperProvider = viewProvider;
    if (scrollHelperProvider == null) {
      scrollHelperProvider = new PartialSearchFragmentProvider<>(this, 0);
      viewProvider = scrollHelperProvider;
    }
    Provider<ViewAdapterFactory> viewAdapterFactoryProvider = component.viewAdapterFactoryProvider();
    fragment.headerModel = new PartialSearchDelegate(scrollHelperProvider, viewAdapterFactoryProvider);
    // Layers follow the same cache-or-create step on the activity component before being wrapped
    // in a lazy.
    f.b.b_2 layersProvider = activityComponent.layersProvider;
    if (layersProvider == null) {
      layersProvider = new ActivitySwitchingProvider<>(activityComponent, 103);
      activityComponent.layersProvider = layersProvider;
    }
    fragment.layers = DoubleCheck.lazy(layersProvider);
    fragment.layoutRenderer = component.layoutRenderer();
    // The index 1 provider is wrapped in DoubleCheck.lazy, so this fragment gets a single
    // PlaceSliderModuleFactory, built when first requested.
    Provider sliderFactoryProvider = modelProvider;
    if (sliderFactoryProvider == null) {
      sliderFactoryProvider = new PartialSearchFragmentProvider<>(this, 1);
      modelProvider = sliderFactoryProvider;
    }
    fragment.placeSliderModuleFactory = DoubleCheck.lazy(sliderFactoryProvider);
  }
}
