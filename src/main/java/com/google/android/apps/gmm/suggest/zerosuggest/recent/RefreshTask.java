/*
 * Starts one refresh of the zero-suggest cards. It marks the cards not loaded, pauses the session,
 * and then starts four loads: offline map regions, parking location, recent searches and home/work
 * items. Each load has its own future in a fixed slot of the array. When every future has
 * finished, whether it succeeded or failed, RefreshCallback runs on the given executor to mark the
 * cards loaded, resume the session and unbind the cards.
 */
package com.google.android.apps.gmm.suggest.zerosuggest.recent;

import android.net.NetworkInfo;

import com.google.android.apps.gmm.shared.net.PreferenceStore;
import com.google.android.apps.gmm.shared.util.threading.CallbackWrapper;
import com.google.android.apps.gmm.suggest.zerosuggest.homework.impl.HomeworkSuggestProvider;
import com.google.android.apps.gmm.suggest.zerosuggest.offlinemaps.impl.OfflineMapsCardProvider;
import com.google.android.apps.gmm.suggest.zerosuggest.offlinemaps.impl.OfflineMapsLoadCallback;
import com.google.android.apps.gmm.suggest.zerosuggest.parkinglocation.impl.ParkingLocationCardCallback;
import com.google.android.apps.gmm.suggest.zerosuggest.parkinglocation.impl.ParkingLocationCardFactory;
import com.google.android.apps.gmm.util.metrics.ClearcutSession;
import com.google.android.libraries.curvular.DefaultBase;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;

import java.util.concurrent.Executor;

/**
 * A task to refresh the ZeroSuggest suggestions.
 */
final class RefreshTask implements Runnable {
  private final ZeroSuggestCards state;
  private final ClearcutSession suggestState;
  private final OfflineMapsCardProvider offlineMapsProvider;
  private final ParkingLocationCardFactory parkingProvider;
  private final RecentSearchesProvider aliasProvider;
  private final HomeworkSuggestProvider homeworkProvider;
  private final DefaultBase viewRefresher;
  private final Executor executor;

  RefreshTask(ZeroSuggestCards state, ClearcutSession suggestState,
              OfflineMapsCardProvider offlineMapsProvider,
              ParkingLocationCardFactory parkingProvider,
              RecentSearchesProvider aliasProvider,
              HomeworkSuggestProvider homeworkProvider,
              DefaultBase viewRefresher, Executor executor) {
    this.state = state;
    this.suggestState = suggestState;
    this.offlineMapsProvider = offlineMapsProvider;
    this.parkingProvider = parkingProvider;
    this.aliasProvider = aliasProvider;
    this.homeworkProvider = homeworkProvider;
    this.viewRefresher = viewRefresher;
    this.executor = executor;
  }

  @Override
  public void run() {
    ZeroSuggestCards state = this.state;
    ClearcutSession suggestState = this.suggestState;
    OfflineMapsCardProvider offlineMapsProvider = this.offlineMapsProvider;
    ParkingLocationCardFactory parkingProvider = this.parkingProvider;
    RecentSearchesProvider aliasProvider = this.aliasProvider;
    HomeworkSuggestProvider homeworkProvider = this.homeworkProvider;
    DefaultBase viewRefresher = this.viewRefresher;
    Executor executor = this.executor;

    // Set before any load starts, so the cards read as not loaded until RefreshCallback sets the
    // flag back to true.
    state.loaded = false;
    suggestState.pause();

    ListenableFuture[] futures = new ListenableFuture[4];

    // Offline maps are only loaded when they are enabled and the device is not connected.
    ListenableFuture offlineMapsFuture;
    // Regions are cleared and a completed future is used when offline maps are disabled or the
    // device counts as connected. Offline mode forces connected to false, and a missing active
    // network also counts as disconnected.
    if (offlineMapsProvider.offlineSettings.isOfflineMapsEnabled()) {
      PreferenceStore connectivity = offlineMapsProvider.connectivity;
      boolean connected;
      if (!connectivity.offlineMode.isEnabled()) {
        NetworkInfo networkInfo = connectivity.activeNetworkInfo;
        connected = networkInfo != null ? networkInfo.isConnected() : false;
      } else {
        connected = false;
      }
      if (!connected) {
        // loadFuture is handed only to the load callback, so the combined wait below depends on
        // that callback completing it.
        SettableFuture loadFuture = SettableFuture.create();
        offlineMapsFuture = loadFuture;
        offlineMapsProvider.regionStore.loadRegions(
            new OfflineMapsLoadCallback(offlineMapsProvider, loadFuture));
      } else {
        offlineMapsProvider.regions = null;
        offlineMapsFuture = Futures.immediateFuture(null);
      }
    } else {
      offlineMapsProvider.regions = null;
      offlineMapsFuture = Futures.immediateFuture(null);
    }
    futures[0] = offlineMapsFuture;

    // The parking result is passed on through a separate settable future that the callback
    // completes on the provider's executor, instead of using the fetch future directly.
    SettableFuture parkingLocationFuture = SettableFuture.create();
    ListenableFuture parkingFetch = parkingProvider.parkingLocationSource.fetch();
    Futures.addCallback(parkingFetch,
        new ParkingLocationCardCallback(parkingProvider, parkingLocationFuture),
        parkingProvider.executor);
    futures[1] = parkingLocationFuture;

    ListenableFuture recentSearchesFuture;
    // When recent searches are off, this slot gets an already-completed future so the combined
    // wait is not held up.
    if (aliasProvider.recentSearchesFlag.isEnabled()) {
      SettableFuture searchesLoaded = SettableFuture.create();
      recentSearchesFuture = searchesLoaded;
      ListenableFuture historyFuture = aliasProvider.searchHistory.load();
      Futures.addCallback(historyFuture,
          new CallbackWrapper<>(new RecentSearchesCallback(aliasProvider, searchesLoaded)),
          aliasProvider.executor);
    } else {
      recentSearchesFuture = Futures.immediateFuture(null);
    }
    futures[2] = recentSearchesFuture;
    // Runs synchronously on this thread and returns an already-completed future.
    futures[3] = homeworkProvider.refresh();

    // Resume and refresh once all futures are done, whether or not they succeeded.
    Futures.whenAllComplete(futures)
        .run(new RefreshCallback(state, suggestState, viewRefresher), executor);
  }
}
