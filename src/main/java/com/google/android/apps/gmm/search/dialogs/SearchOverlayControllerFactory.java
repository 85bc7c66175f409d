/*
 * Injectable holder of providers whose types match several constructor parameters of the overlay
 * controller. The constructor rejects any null provider with a `NullPointerException` naming that
 * argument's position.
 */
package com.google.android.apps.gmm.search.dialogs;

import com.google.android.apps.gmm.base.layout.api.LayoutBounds;
import com.google.android.apps.gmm.directions.routing.RouteDetailsStore;
import com.google.android.apps.gmm.map.camera2.MapCamera;
import com.google.android.apps.gmm.map.model.MapController;
import com.google.android.apps.gmm.search.session.SearchSessionFactory;
import com.google.android.apps.gmm.search.session.SearchSubmitterFactory;
import com.google.android.libraries.config.api.LibraryConfig;
import dagger.Lazy;
import javax.inject.Inject;
import javax.inject.Provider;

public final class SearchOverlayControllerFactory {
  public final Provider<Lazy<MapCamera>> mapViewProvider;
  public final Provider<RouteDetailsStore> routeOverlayProvider;
  public final Provider<LibraryConfig> cameraProvider;
  public final Provider<MapController> mapControllerProvider;
  public final Provider<LayoutBounds> layoutManagerProvider;
  public final Provider<SearchSessionFactory> overlayFactoryProvider;
  public final Provider<SearchSubmitterFactory> panelFactoryProvider;

  @Inject
  public SearchOverlayControllerFactory(Provider<Lazy<MapCamera>> mapViewProvider,
      Provider<RouteDetailsStore> routeOverlayProvider,
      Provider<LibraryConfig> cameraProvider, Provider<MapController> mapControllerProvider,
      Provider<LayoutBounds> layoutManagerProvider, Provider<SearchSessionFactory> overlayFactoryProvider,
      Provider<SearchSubmitterFactory> panelFactoryProvider) {
    // Indexes 1 to 7 follow the constructor's parameter order, so an exception message points at
    // the null argument.
    this.mapViewProvider = checkNotNull(mapViewProvider, 1);
    this.routeOverlayProvider = checkNotNull(routeOverlayProvider, 2);
    this.cameraProvider = checkNotNull(cameraProvider, 3);
    this.mapControllerProvider = checkNotNull(mapControllerProvider, 4);
    this.layoutManagerProvider = checkNotNull(layoutManagerProvider, 5);
    this.overlayFactoryProvider = checkNotNull(overlayFactoryProvider, 6);
    this.panelFactoryProvider = checkNotNull(panelFactoryProvider, 7);
  }

  /**
   * Returns the reference unchanged when non-null; otherwise it throws with the 1-based argument
   * index in the message. The builder's 93 is only an initial capacity.
   */
  public static <T> T checkNotNull(T reference, int argumentIndex) {
    if (reference == null) {
      throw new NullPointerException(new StringBuilder(93).append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ").append(argumentIndex).toString());
    }
    return reference;
  }
}
