package com.google.android.apps.gmm.map.internal.styling.request;

import com.google.android.apps.gmm.map.camera.settings.MapDataProvider;
import com.google.android.apps.gmm.map.internal.stats.limits.TileRequestLimits;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.common.c.en;

import java.util.List;

/**
 * A RequestFactory that decides how to batch requests depending on stored batch and the batch
 * that's being decided on. Includes a list of filters.
 */
public final class FilteredRequestFactory implements TileRequestFactory {

  /** A list of statically known request modifiers */
  private final en<PaintStep> modifiers;
  /** The tile source configuration. */
  private final TileRequestLimits source;

  private final dagger.b_2<PreferenceStore> settingsProvider;

  private final f.b.b_2<MapDataProvider> configProvider;

  public FilteredRequestFactory(
      final TileRequestLimits source,
      en<PaintStep> modifiers,
      f.b.b_2<MapDataProvider> configProvider,
      dagger.b_2<PreferenceStore> settingsProvider) {
    this.source = source;
    this.modifiers = modifiers;
    this.configProvider = configProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public final TileRequestLimits getTileSource() {
    return this.source;
  }

  @Override
  public final boolean canBatch(
      List<TileRequest2> tileRequests,
      TileRequest2 newTileRequest) {

    // The first request sets the zoom for the whole batch; every later request must match it.
    if (!tileRequests.isEmpty()) {
      if (tileRequests.get(0).coords.zoom != newTileRequest.coords.zoom) {
        // Requests with different zoom levels cannot be batched.
        return false;
      }
    }

    // Every modifier must accept; the first refusal ends the check.
    for (PaintStep modifier : modifiers) {
      if (!modifier.accept(tileRequests, newTileRequest)) {
        return false;
      }
    }
    // If all of the specific checks pass, then we can batch it.
    return true;
  }

  @Override
  public final PaintBatch createRequest(
      List<TileRequest2> requests) {
    // The batch is built with the same modifiers that canBatch consulted, so every request was
    // accepted by the steps that will paint it.
    return new PaintBatchRequest(
        requests, modifiers, this.configProvider.a().getPaintParameters(), this.settingsProvider.a());
  }
}
