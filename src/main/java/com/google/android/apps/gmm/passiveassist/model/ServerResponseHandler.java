/*
 * Turns one network reply into final load states and a new cache load. Under the loader's lock it
 * stores any route guidance in the loader's queue, rewrites each type still LOADING from either
 * the network error or the payload's flag, and then posts a CacheLoadTask that receives the same
 * loadStates map. Types in any state other than LOADING keep their state.
 */
package com.google.android.apps.gmm.passiveassist.model;

import com.google.android.apps.gmm.passiveassist.api.CacheSnapshot;
import com.google.android.apps.gmm.passiveassist.api.CacheView;
import com.google.android.apps.gmm.passiveassist.api.DataType;
import com.google.android.apps.gmm.passiveassist.api.LoadState;
import com.google.android.apps.gmm.passiveassist.adapters.ContentAdapterFactory;
import com.google.android.apps.gmm.passiveassist.fetch.ResponseCallback;
import com.google.android.apps.gmm.shared.account.AccountId;
import com.google.android.apps.gmm.shared.net.NetworkError;
import com.google.android.apps.gmm.shared.util.threading.CallbackHolder;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.au.proto.RouteGuidance;
import com.google.maps.content.ContextFlags;

import java.util.Map;

/**
 * Handles server responses for the PassiveAssistModelLoader.
 */
final class ServerResponseHandler implements ResponseCallback {
  private final PassiveAssistModelLoader owner;
  private final Map<DataType<?>, LoadState> loadStates;
  private final CacheSnapshot config;
  private final CallbackHolder<CacheView> snapshots;
  private final ThreadType threadPolicy;

  ServerResponseHandler(PassiveAssistModelLoader owner, Map loadStates, CacheSnapshot config,
      CallbackHolder snapshots, ThreadType threadPolicy) {
    this.owner = owner;
    this.loadStates = loadStates;
    this.config = config;
    this.snapshots = snapshots;
    this.threadPolicy = threadPolicy;
  }

  @Override
  public final void onResponse(
      @f.a.a_2 RouteGuidance routeGuidance,
      @f.a.a_2 AccountId account,
      int bundleLength,
      @f.a.a_2 NetworkError networkError) {
    // Holding the loader's monitor makes the store, the state rewrites and the post one step
    // relative to other code synchronized on the same loader.
    synchronized (owner) {
      if (routeGuidance != null) {
        owner.modelLoadQueue.storeResponse(routeGuidance, account, bundleLength);
      }
      for (DataType<?> dataType : loadStates.keySet()) {
        if (loadStates.get(dataType) == LoadState.LOADING) {
          // A network error wins over the payload: even when guidance arrived, an error maps every
          // loading type to an error state.
          if (networkError != null) {
            // Timeout, no connectivity and IO error each get their own state; any other error
            // becomes ERROR_UNKNOWN.
            if (networkError.equals(NetworkError.REQUEST_TIMEOUT)) {
              loadStates.put(dataType, LoadState.REQUEST_TIMEOUT);
            } else if (networkError.equals(NetworkError.NO_CONNECTIVITY)) {
              loadStates.put(dataType, LoadState.NOT_CONNECTED);
            } else if (networkError.equals(NetworkError.IO_ERROR)) {
              loadStates.put(dataType, LoadState.IO_ERROR);
            } else {
              loadStates.put(dataType, LoadState.ERROR_UNKNOWN);
            }
          } else {
            // Without guidance the flag falls back to 0; only a flag equal to SECOND_FLAG counts
            // as fully loaded, and any other value becomes SERVER_ERROR.
            int type = (routeGuidance != null)
                ? ContentAdapterFactory.forType(dataType).getTypeFromPayload(routeGuidance)
                : 0;
            loadStates.put(dataType, (type == ContextFlags.SECOND_FLAG)
                ? LoadState.FULLY_LOADED
                : LoadState.SERVER_ERROR);
          }
        }
      }
      // The long clock value is narrowed to int with a plain cast, which keeps only its low 32
      // bits.
      int timestamp = (int) owner.clock.now();
      owner.modelLoadQueue.post(
          new CacheLoadTask(owner, snapshots, false, loadStates, config, threadPolicy, timestamp));
    }
  }
}
