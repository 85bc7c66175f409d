/*
 * Loads a snapshot as a prefetch. execute builds request options from one request tag, the
 * data-type filters and the start future, adds the current tile info and, when known, the last
 * location fix, then asks the snapshot loader to load it. When the load future finishes,
 * ResultSetter completes the finish future with null on the given executor.
 */
package com.google.android.apps.gmm.home.prefetch;

import com.google.android.apps.gmm.location.updates.LocationProvider;
import com.google.android.apps.gmm.map.location.probability.LocationFix;
import com.google.android.apps.gmm.map.model.MapController;
import com.google.android.apps.gmm.passiveassist.api.CacheSnapshotBuilder;
import com.google.android.apps.gmm.passiveassist.api.DataType;
import com.google.android.apps.gmm.passiveassist.api.ExtendedRequestOptionsBuilderImpl;
import com.google.android.apps.gmm.passiveassist.api.RequestOptions;
import com.google.android.apps.gmm.passiveassist.api.SnapshotLoader;
import com.google.common.base.Optional;
import com.google.common.c.en;
import com.google.common.util.a.cx;

import dagger.Lazy;

import java.util.Set;
import java.util.concurrent.Executor;

/**
 * A Prefetchable implementation that loads a snapshot for a single request tag and set of data
 * types.
 */
public final class PrefetchTask implements Prefetchable {

  /**
   * Each Lazy is resolved with get() only inside execute, so nothing is created until a prefetch
   * runs.
   */
  private final Lazy<SnapshotLoader> snapshotLoader;
  private final Lazy<MapController> mapProvider;
  private final Lazy<LocationProvider> locationProvider;
  private final Executor executor;
  private final PrefetchCategory category;
  private final int priority;
  private final String requestTag;
  private final Set<DataType<?>> filters;

  public PrefetchTask(Lazy<SnapshotLoader> snapshotLoader,
      Lazy<MapController> mapProvider, Lazy<LocationProvider> locationProvider,
      Executor executor,
      PrefetchCategory category, int priority, String requestTag, Set<DataType<?>> filters) {
    this.snapshotLoader = snapshotLoader;
    this.mapProvider = mapProvider;
    this.locationProvider = locationProvider;
    this.executor = executor;
    this.category = category;
    // The given priority is not used; these tasks always run with the highest priority.
    this.priority = Integer.MAX_VALUE;
    this.requestTag = requestTag;
    this.filters = filters;
  }

  @Override
  public PrefetchCategory getCategory() {
    return category;
  }

  @Override
  public void execute(cx<Boolean> start, cx<Void> finish) {
    // The start future is handed to the loader as a started future, so this class never completes
    // it itself.
    final RequestOptions requestOptions =
        RequestOptions.builder()
            .setRequestTags(en.a(requestTag))
            .setDataTypes(filters)
            .setStartedFutures(en.a(start))
            .build();
    final CacheSnapshotBuilder snapshotBuilder =
        new ExtendedRequestOptionsBuilderImpl()
            .setEntries(en.c())
            .setRequestOptions(RequestOptions.builder().build())
            .setRequestOptions(requestOptions)
            .setTileInfo(mapProvider.get().getTileInfo());
    // A null fix leaves the camera unset, and the load still runs.
    final LocationFix startLocation = locationProvider.get().getLastLocation();
    if (startLocation != null) {
      snapshotBuilder.setCamera(startLocation);
    }
    snapshotLoader.get().load(snapshotBuilder.build()).a(new ResultSetter(finish), executor);
  }

  /**
   * MAX_VALUE is above zero, so runTopPriority never drops this task, and it shares a batch with
   * any other task of that priority.
   */
  @Override
  public int getPriority() {
    return priority;
  }

  /**
   * Absent, so PrefetchSchedulerImpl runs execute on its scheduled executor.
   */
  @Override
  public Optional getExecutor() {
    return Optional.absent();
  }
}
