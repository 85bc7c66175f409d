/*
 * Creates MissingRoadOverlay instances by combining a report and display mode supplied by the
 * caller with map services taken from injected providers. Each create() call asks every provider
 * for an instance, so the overlay gets whatever each provider yields at that moment rather than
 * something captured at construction.
 */
package com.google.android.apps.gmm.reportmissingroad.ui;

import com.google.android.apps.gmm.map.MapController;
import com.google.android.apps.gmm.map.camera2.MapCamera;
import com.google.android.apps.gmm.map.model.MapTaskRunner;
import com.google.android.apps.gmm.map.polyline.MapMarkerFactory;
import com.google.android.apps.gmm.reportmissingroad.model.MissingRoadReport;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Provides {@code AutoFactory} for {@link MissingRoadOverlay}.
 */
public final class MissingRoadOverlayFactory {

  private final Provider<MapController> mapControllerProvider;
  private final Provider<MapMarkerFactory> markerFactoryProvider;
  private final Provider<MapTaskRunner> taskRunnerProvider;
  private final Provider<MapCamera> cameraProvider;

  @Inject
  public MissingRoadOverlayFactory(
      Provider<MapController> mapControllerProvider,
      Provider<MapMarkerFactory> markerFactoryProvider,
      Provider<MapTaskRunner> taskRunnerProvider,
      Provider<MapCamera> cameraProvider) {
    // Indexes 1 to 4 follow the constructor's parameter order.
    this.mapControllerProvider = checkNotNull(mapControllerProvider, 1);
    this.markerFactoryProvider = checkNotNull(markerFactoryProvider, 2);
    this.taskRunnerProvider = checkNotNull(taskRunnerProvider, 3);
    this.cameraProvider = checkNotNull(cameraProvider, 4);
  }

  /**
   * Each argument is null-checked with its position in the overlay constructor; for example, a
   * null from cameraProvider.get() throws with "Argument index: 6".
   */
  public MissingRoadOverlay create(MissingRoadReport report, DisplayMode displayMode) {
    return new MissingRoadOverlay(
        checkNotNull(report, 1),
        checkNotNull(displayMode, 2),
        checkNotNull(mapControllerProvider.get(), 3),
        checkNotNull(markerFactoryProvider.get(), 4),
        checkNotNull(taskRunnerProvider.get(), 5),
        checkNotNull(cameraProvider.get(), 6));
  }

  /**
   * Returns the reference unchanged, so the checks can sit inline in assignments and argument
   * lists.
   */
  private static <T> T checkNotNull(T reference, int argumentIndex) {
    if (reference == null) {
      throw new NullPointerException(
          "@AutoFactory method argument is null but is not marked @Nullable. Argument index: "
              + argumentIndex);
    }
    return reference;
  }
}
