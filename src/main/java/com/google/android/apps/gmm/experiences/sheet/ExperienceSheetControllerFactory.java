/*
 * Creates an ExperienceMapController for a search result and a dismiss callback, fetching each
 * collaborator from an injected Provider at creation time. Providers are null-checked in the
 * constructor and their values in create, and each failure names an argument index.
 */
package com.google.android.apps.gmm.experiences.sheet;

import com.google.android.apps.gmm.base.layout.api.LayoutBounds;
import com.google.android.apps.gmm.map.MapController;
import com.google.android.apps.gmm.map.MarkerManager;
import com.google.android.apps.gmm.map.camera2.MapCamera;
import com.google.android.apps.gmm.map.overlay.OverlayProvider;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.maps.fuel.SearchResult2;

import dagger.Lazy;

import javax.inject.Inject;
import javax.inject.Provider;

public final class ExperienceSheetControllerFactory {
  /**
   * Only stores the providers, checked with indexes 1 to 8 in parameter order; nothing is fetched
   * until create.
   */
  @Inject
  public ExperienceSheetControllerFactory(
      Provider<OverlayProvider> overlayController,
      Provider<MapController> mapView,
      Provider<MarkerManager> selection,
      Provider<LayoutBounds> view,
      Provider<Lazy<MapCamera>> zoomLevel,
      Provider<EventBus> eventBus,
      Provider<ExecutorProvider> scheduler,
      Provider<Ue3Logger> listener) {
    this.mapControllerProvider = checkNotNull(overlayController, 1);
    this.mapViewProvider = checkNotNull(mapView, 2);
    this.presenterProvider = checkNotNull(selection, 3);
    this.layoutProvider = checkNotNull(view, 4);
    this.overlayFactoryProvider = checkNotNull(zoomLevel, 5);
    this.eventBusProvider = checkNotNull(eventBus, 6);
    this.schedulerProvider = checkNotNull(scheduler, 7);
    this.listenerProvider = checkNotNull(listener, 8);
  }

  /**
   * Arguments take indexes 1 and 2 and provided values take 3 to 10, so a provider has different
   * indexes here and in the constructor: a null EventBus is index 6 there and 8 here.
   */
  public ExperienceMapController create(
      SearchResult2 searchResult, Runnable dismissCallback) {
    SearchResult2 request = checkNotNull(searchResult, 1);
    Runnable onDismiss = checkNotNull(dismissCallback, 2);
    checkNotNull(this.mapControllerProvider.get(), 3);
    MapController mapView = checkNotNull(this.mapViewProvider.get(), 4);
    MarkerManager selection = checkNotNull(this.presenterProvider.get(), 5);
    LayoutBounds view = checkNotNull(this.layoutProvider.get(), 6);
    Lazy<MapCamera> zoomLevel = checkNotNull(this.overlayFactoryProvider.get(), 7);
    EventBus eventBus = checkNotNull(this.eventBusProvider.get(), 8);
    ExecutorProvider scheduler =
        checkNotNull(this.schedulerProvider.get(), 9);
    Ue3Logger listener = checkNotNull(this.listenerProvider.get(), 10);
    return new ExperienceMapController(
        request, onDismiss, mapView, selection, view, zoomLevel, eventBus, scheduler, listener);
  }

  /**
   * Returns the reference so each check can sit inside an assignment; the message carries the
   * index that shows which argument was null.
   */
  private static <T> T checkNotNull(T reference, int argumentIndex) {
    if (reference == null) {
      throw new NullPointerException(
          "@AutoFactory method argument is null but is not marked @Nullable. Argument index: "
              + argumentIndex);
    }
    return reference;
  }

  /**
   * Each field holds the provider passed at the same position in the constructor.
   */
  private final Provider<OverlayProvider> mapControllerProvider;
  private final Provider<MapController> mapViewProvider;
  private final Provider<MarkerManager> presenterProvider;
  private final Provider<LayoutBounds> layoutProvider;
  private final Provider<Lazy<MapCamera>> overlayFactoryProvider;
  private final Provider<EventBus> eventBusProvider;
  private final Provider<ExecutorProvider> schedulerProvider;
  private final Provider<Ue3Logger> listenerProvider;
}
