/*
 * Loads a view of passive-assist content for a snapshot by handing the work to a background task.
 * That task reads the local store, and its callback may refetch missing types from the server.
 * loadWithCallback is the core entry point, and callbacks may receive several deliveries as types
 * finish. load and refresh wrap it in futures that ignore intermediate deliveries and complete
 * once, with success or failure, based on the per-type states. The public fields are the
 * collaborators shared with ModelFetchTask, ModelResultCallback and ModelFetchListener.
 */
package com.google.android.apps.gmm.passiveassist.model;

import com.google.android.apps.gmm.home.panel.HomeConfig;
import com.google.android.apps.gmm.passiveassist.StateHolder;
import com.google.android.apps.gmm.passiveassist.api.CacheSnapshot;
import com.google.android.apps.gmm.passiveassist.api.CacheView;
import com.google.android.apps.gmm.passiveassist.api.DataType;
import com.google.android.apps.gmm.passiveassist.api.IsFullyLoadedPredicate;
import com.google.android.apps.gmm.passiveassist.api.IsLoadingPredicate;
import com.google.android.apps.gmm.passiveassist.api.SnapshotLoader;
import com.google.android.apps.gmm.passiveassist.context.EntryUpdater;
import com.google.android.apps.gmm.passiveassist.fetch.PassiveAssistFetcher;
import com.google.android.apps.gmm.shared.util.threading.CallbackHolder;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.libraries.clock.Clock;
import com.google.common.a.ca;
import com.google.common.c.gb;
import com.google.common.c.hd;
import com.google.common.h.c_2;
import com.google.common.util.a.cc;
import com.google.common.util.a.cx;

/**
 * Implementation of {@link SnapshotLoader} which reads content from the local data store and
 * refetches missing content from the server.
 */
public class PassiveAssistModelLoader implements SnapshotLoader {

  private static final c_2 logger =
      c_2.a("com/google/android/apps/gmm/passiveassist/model/h");

  /**
   * In refresh, these types are the only ones whose ordinal-2 state can pass, and then only when
   * data is present.
   */
  private static final gb<DataType> requiredContentTypes =
      gb.a(2, DataType.RECENT_HISTORY_ITEMS, DataType.GEO_VERTICALS);

  public final PassiveAssistDataStore modelLoadQueue;
  public final PassiveAssistFetcher serviceClient;
  public final EntryUpdater contentFilter;
  public final PassiveAssistMetrics modelUtil;
  public final HomeConfig homeConfig;
  public final StateHolder passiveAssistConfig;
  public final Clock clock;
  public final ExecutorProvider taskRunner;

  @f.b.a_2
  public PassiveAssistModelLoader(
      Clock clock,
      ExecutorProvider taskRunner,
      PassiveAssistFetcher serviceClient,
      PassiveAssistDataStore modelLoadQueue,
      EntryUpdater contentFilter,
      PassiveAssistMetrics modelfactory,
      HomeConfig homeConfig,
      StateHolder passiveAssistConfig) {
    this.clock = clock;
    this.taskRunner = taskRunner;
    this.modelLoadQueue = modelLoadQueue;
    this.contentFilter = contentFilter;
    this.serviceClient = serviceClient;
    this.modelUtil = modelfactory;
    this.homeConfig = homeConfig;
    this.passiveAssistConfig = passiveAssistConfig;
  }

  @Override
  public final cc<CacheView> load(CacheSnapshot request) {
    // The future completes only once no requested type is still loading. It fails unless every
    // requested type is fully loaded.
    cx<CacheView> modelFuture = new cx<>();
    ca<CacheView> resultCallback =
        modelResult -> {
          Iterable<DataType> modelTypes = request.getSource().contentTypes();
          IsLoadingPredicate isLoadingPredicate = new IsLoadingPredicate(modelResult);
          // A result other than -1 from the search with the loading predicate means some requested
          // type is still loading. The callback returns and waits for a later delivery.
          if (hd.b(modelTypes.iterator(), isLoadingPredicate) != -1) {
            return;
          }
          IsFullyLoadedPredicate isFullyLoadedPredicate = new IsFullyLoadedPredicate(modelResult);
          for (DataType requestType : modelTypes) {
            if (!isFullyLoadedPredicate.a(requestType)) {
              modelFuture.b(new Exception("Unable to produce a fully loaded model."));
              return;
            }
          }
          modelFuture.b(modelResult);
        };

    // CURRENT means results are delivered on the thread that runs delivery, and any result delay
    // there is dropped to zero.
    loadWithCallback(request, new CallbackHolder<>(resultCallback), ThreadType.CURRENT);
    return modelFuture;
  }

  @Override
  public final cc<CacheView> refresh(CacheSnapshot request) {
    cx<CacheView> modelFuture = new cx<>();
    ca<CacheView> resultCallback =
        modelResult -> {
          gb<DataType> modelTypes = request.getSource().contentTypes();
          for (DataType requestType : modelTypes) {
            // Ordinals 0 and 3 through 7 fail the future. Ordinal 2 passes only for a required
            // type with data present and otherwise returns, leaving the future pending for a later
            // delivery. Every other ordinal passes.
            switch (modelResult.getState(requestType).ordinal()) {
              case 0:
              case 3:
              case 4:
              case 5:
              case 6:
              case 7:
                modelFuture.b(new Exception("Unable to produce a model with complete data."));
                return;
              case 2:
                if (requiredContentTypes.contains(requestType)
                    && (modelResult != null && modelResult.get(requestType).isPresent())) {
                  continue;
                }
                return;
              default:
                continue;
            }
          }
          modelFuture.b(modelResult);
        };

    loadWithCallback(request, new CallbackHolder<>(resultCallback), ThreadType.CURRENT);
    return modelFuture;
  }

  /**
   * The calling thread only queues the task. Reading, filtering and any fetch start on the
   * background pool, and results reach the holder on resultThreadType.
   */
  @Override
  public final void loadWithCallback(
      final CacheSnapshot request,
      final CallbackHolder<CacheView> modelResultCallback,
      final ThreadType resultThreadType) {
    // Move the significant work from the calling thread to the provided background
    // thread.
    taskRunner.execute(
        new ModelFetchTask(this, request, modelResultCallback, resultThreadType),
        ThreadType.BACKGROUND_THREADPOOL);
  }

  /**
   * Each of the three delivery helpers reads the holder's callback when the task runs and skips
   * delivery if it has been cleared by then.
   */
  static final void deliverModel(CallbackHolder callback, CacheView modelResult) {
    ca<CacheView> modelCallback = callback.callback;
    if (modelCallback != null) {
      modelCallback.a(modelResult);
    }
  }

  static final void deliverModelToCallback(CallbackHolder callback, CacheView modelResult) {
    ca<CacheView> modelCallback = callback.callback;
    if (modelCallback != null) {
      modelCallback.a(modelResult);
    }
  }

  static final void deliverModelCallback(CallbackHolder callback, CacheView modelResult) {
    ca<CacheView> modelCallback = callback.callback;
    if (modelCallback != null) {
      modelCallback.a(modelResult);
    }
  }
}
