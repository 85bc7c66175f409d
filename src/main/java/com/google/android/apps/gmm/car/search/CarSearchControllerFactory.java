/*
 * Creates a CarSearchState on each a() call from the controller's event bus, clock and network
 * monitor, a SuggestManager from the controller's provider, and the map container from
 * mapViewProvider. It marks the state as in progress, which CarSearchController.a(String) requires
 * before it sends requests. It then registers a CarSuggestionListener for SuggestResultEvent, run
 * on the UI thread and bound to the state's holder, with the state's scheduler before returning
 * the state.
 */
package com.google.android.apps.gmm.car.search;

import com.google.android.apps.gmm.map.MapContainer;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.apps.gmm.suggest.events.SuggestResultEvent;
import com.google.common.a.cu;
import com.google.common.c.fn;
import com.google.common.c.ge;
import com.google.common.c.gf;

public final class CarSearchControllerFactory implements cu {
  private final CarSearchController carSearchController;
  private final dagger.b_2 mapViewProvider;

  public CarSearchControllerFactory(CarSearchController carSearchController, dagger.b_2 mapViewProvider) {
    this.carSearchController = carSearchController;
    this.mapViewProvider = mapViewProvider;
  }

  @Override
  public final Object a() {
    CarSearchController controller = this.carSearchController;
    dagger.b_2 mapViewProvider = this.mapViewProvider;
    CarSearchState state = new CarSearchState(controller.eventBus,
        (MapContainer) mapViewProvider.a(), controller.clock, controller.suggestProvider.a(),
        controller.networkMonitor);
    // A new state must not already be in progress; the flag is set only here.
    if (state.searchInProgress) {
      throw new IllegalStateException();
    }
    state.searchInProgress = true;
    EventBus eventBus = state.scheduler;
    CarSearchStateHolder carSearchStateHolder = state.holder;
    // The map holds just one handler, for SuggestResultEvent, and is registered under the holder.
    fn handlers = new gf<>();
    CarSuggestionListener carSuggestionListener =
        new CarSuggestionListener(SuggestResultEvent.class, carSearchStateHolder, ThreadType.UI_THREAD);
    handlers.a(SuggestResultEvent.class, carSuggestionListener);
    eventBus.registerHandlers(carSearchStateHolder, (ge) handlers.a());
    return state;
  }
}
