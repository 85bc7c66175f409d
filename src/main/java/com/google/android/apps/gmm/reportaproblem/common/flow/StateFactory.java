/*
 * Factory that builds a ReportState from six injected providers plus a CompletionListener given on
 * each call. The constructor stores the providers, and create calls each provider's a method and
 * passes the results, in constructor order, to ReportState. Every reference is checked for null
 * along with its argument index.
 */
package com.google.android.apps.gmm.reportaproblem.common.flow;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.layers.state.LayerPanel;
import com.google.android.apps.gmm.layers.state.LayersController;
import com.google.android.apps.gmm.map.camera2.MapCamera;
import com.google.android.apps.gmm.map.model.MapController;

public final class StateFactory {
  private final f.b.b_2<LayersController> layerProvider;
  private final f.b.b_2<LayerPanel> layersProvider;

  private final f.b.b_2<EventLogger> eventLoggerProvider;
  private final f.b.b_2<dagger.b_2<MapCamera>> mapProvider;
  private final f.b.b_2<dagger.b_2<MapController>> mapViewProvider;
  private final f.b.b_2<ReportStateHolder> stateProvider;

  @f.b.a_2
  public StateFactory(f.b.b_2<LayersController> layerProvider,
                      f.b.b_2<LayerPanel> layersProvider,
                      f.b.b_2<EventLogger> eventLoggerProvider,
                      f.b.b_2<dagger.b_2<MapCamera>> mapProvider,
                      f.b.b_2<dagger.b_2<MapController>> mapViewProvider,
                      f.b.b_2<ReportStateHolder> stateProvider) {
    // Indexes 1 to 6 follow parameter order, so the error message names the null argument; the
    // listener in create is index 7.
    this.layerProvider = checkNotNull(layerProvider, 1);
    this.layersProvider = checkNotNull(layersProvider, 2);
    this.eventLoggerProvider = checkNotNull(eventLoggerProvider, 3);
    this.mapProvider = checkNotNull(mapProvider, 4);
    this.mapViewProvider = checkNotNull(mapViewProvider, 5);
    this.stateProvider = checkNotNull(stateProvider, 6);
  }

  public ReportState create(CompletionListener listener) {
    // Every value is checked before ReportState is built, so a null provider result fails here
    // rather than inside ReportState.
    return new ReportState(
        checkNotNull(layerProvider.a(), 1),
        checkNotNull(layersProvider.a(), 2),
        checkNotNull(eventLoggerProvider.a(), 3),
        checkNotNull(mapProvider.a(), 4),
        checkNotNull(mapViewProvider.a(), 5),
        checkNotNull(stateProvider.a(), 6),
        checkNotNull(listener, 7));
  }

  /**
   * Throws a NullPointerException naming the argument index, for example "Argument index: 3" for
   * the event logger provider, and otherwise returns the reference unchanged.
   */
  private static <T> T checkNotNull(T reference,
                                    int argumentIndex) {
    if (reference == null) {
      throw new NullPointerException("@AutoFactory method argument is null but is not marked "
          + "@Nullable. Argument index: " + argumentIndex);
    }
    return reference;
  }
}
