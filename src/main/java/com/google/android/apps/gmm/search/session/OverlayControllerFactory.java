/*
 * Builds OverlayController instances for callers that supply only a HideCallback, taking every
 * other dependency from injected providers. Each newController call asks all five providers again,
 * so each controller gets whatever the bindings yield at that moment. Providers are null-checked
 * once in the constructor and their values on every call, so a null fails here with a
 * NullPointerException naming the argument index rather than reaching the controller.
 */
package com.google.android.apps.gmm.search.session;

import com.google.android.apps.gmm.map.model.MapController;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.libraries.curvular.dh;
import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Factory for OverlayControllers.
 */
public final class OverlayControllerFactory {

  private final Provider<ExecutorProvider> schedulerProvider;
  private final Provider<EventBus> eventBusProvider;
  private final Provider<MapController> mapControllerProvider;
  private final Provider<ServerParameters> networkConfigProvider;
  private final Provider<dh> viewFactoryProvider;

  /** Default Constructor for DI. */
  @Inject
  public OverlayControllerFactory(
      Provider<ExecutorProvider> schedulerProvider,
      Provider<EventBus> eventBusProvider,
      Provider<MapController> mapControllerProvider,
      Provider<ServerParameters> networkConfigProvider,
      Provider<dh> viewFactoryProvider) {
    // Indices 1 to 5 follow the parameter order; newController reuses the same indices for the
    // provided values and adds 6 for the callback, so an index names one dependency in either
    // place.
    this.schedulerProvider = checkNotNull(schedulerProvider, 1);
    this.eventBusProvider = checkNotNull(eventBusProvider, 2);
    this.mapControllerProvider = checkNotNull(mapControllerProvider, 3);
    this.networkConfigProvider = checkNotNull(networkConfigProvider, 4);
    this.viewFactoryProvider = checkNotNull(viewFactoryProvider, 5);
  }

  /**
   * Creates a controller whose overlay notifies the given callback when clicked.
   *
   * @param callback The callback to execute when the overlay is clicked.
   * @return the new controller.
   */
  public final OverlayController newController(HideCallback callback) {
    return new OverlayController(checkNotNull(schedulerProvider.get(), 1),
            checkNotNull(eventBusProvider.get(), 2),
            checkNotNull(mapControllerProvider.get(), 3),
            checkNotNull(networkConfigProvider.get(), 4),
            checkNotNull(viewFactoryProvider.get(), 5), checkNotNull(callback, 6));
  }

  /**
   * Returns its argument unchanged so it can wrap assignments and call arguments inline; a null
   * throws with the index appended, e.g. index 3 gives a message ending in "Argument index: 3".
   * The 93 is only the builder's starting capacity.
   */
  private static <T> T checkNotNull(T reference, int argumentIndex) {
    if (reference == null) {
      throw new NullPointerException(new StringBuilder(93)
          .append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ")
          .append(argumentIndex).toString());
    }
    return reference;
  }
}
