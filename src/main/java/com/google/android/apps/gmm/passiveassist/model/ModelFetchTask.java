/*
 * Starts a snapshot load on a background thread by marking every content type named in the
 * request's source as LOADING in a fresh map. It then asks the data store to read everything it
 * holds and pass the result to a ModelResultCallback. That callback is built with refetching
 * allowed, so this first pass may trigger a server refetch. The callback decides what to deliver,
 * refetch or prefetch, and it updates the map this task creates.
 */
package com.google.android.apps.gmm.passiveassist.model;

import com.google.android.apps.gmm.passiveassist.api.CacheSnapshot;
import com.google.android.apps.gmm.passiveassist.api.DataType;
import com.google.android.apps.gmm.passiveassist.api.LoadState;
import com.google.android.apps.gmm.shared.util.threading.CallbackHolder;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;

final class ModelFetchTask implements Runnable {

  private final PassiveAssistModelLoader owner;
  private final CacheSnapshot request;
  private final CallbackHolder callback;
  private final ThreadType threadType;

  ModelFetchTask(
      PassiveAssistModelLoader owner,
      CacheSnapshot request,
      CallbackHolder callback,
      ThreadType threadType) {
    this.owner = owner;
    this.request = request;
    this.callback = callback;
    this.threadType = threadType;
  }

  @Override
  public final void run() {
    // The map is mutable and handed to the callback, which rewrites the states in place as types
    // finish or fail. Any later server-response handler receives the same map.
    android.support.v4.g.a_2<DataType, LoadState> modelTypeLoadState =
        new android.support.v4.g.a_2<>();

    for (DataType requestType : request.getSource().contentTypes()) {
      modelTypeLoadState.put(requestType, LoadState.LOADING);
    }

    PassiveAssistModelLoader passiveAssistModelLoader = owner;
    CacheSnapshot cacheSnapshot = request;
    CallbackHolder callbackHolder = callback;
    ThreadType threadType = this.threadType;
    int nowSec = (int) passiveAssistModelLoader.clock.currentTimeMillis();
    // Passing true marks this as the first pass. Only then can required but missing types be
    // refetched and refetch listeners be completed.
    passiveAssistModelLoader.modelLoadQueue.storeAll(
        new ModelResultCallback(
            passiveAssistModelLoader,
            callbackHolder,
            true,
            modelTypeLoadState,
            cacheSnapshot,
            threadType,
            nowSec));
  }
}
